/*
 * Holds UTF-8 bytes made by fromString, wraps okio's encodeUtf8 result, and reads a package's
 * signing certificates.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.nio.charset.StandardCharsets;

// Stand-in for a mixed holder: okio ByteString.encodeUtf8 and the androidx signature lookup base.
public class AlphabetSource implements CoroutineKey, EmptySentinel, SlotMarker {
    public final int kind;
    public byte[] bytes;

    public AlphabetSource(int kind) {
        this.kind = kind;
    }

    public static AlphabetSource fromString(String text) {
        AlphabetSource source = new AlphabetSource(0);
        source.bytes = text.getBytes(StandardCharsets.UTF_8);
        return source;
    }

    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }

    public static StaticInitHolder encodeUtf8(String text) {
        return new StaticInitHolder(okio.ByteString.encodeUtf8(text));
    }
}
