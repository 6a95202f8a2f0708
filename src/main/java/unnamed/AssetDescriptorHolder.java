/*
 * Wraps an Android AssetFileDescriptor so it can be passed wherever an AssetSource is expected.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetDescriptorHolder extends AssetSource {
    public final AssetFileDescriptor descriptor;

    public AssetDescriptorHolder(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
