/*
 * Holds a file to upload as bytes, a file name and a MIME type, and compares instances by array
 * content rather than array identity. `bytes` and `fileName` refer to the same objects as `data`
 * and `filename`.
 */
package unnamed;

import java.util.Arrays;

public final class UploadData {
    public final byte[] data;
    public final String filename;
    public final String mimeType;
    /** The same bytes and name under the names the avatar upload reads. */
    public final byte[] bytes;
    public final String fileName;

    public UploadData(String filename, String mimeType, byte[] data) {
        // The alias fields share the caller's array rather than copying it, so changing its
        // contents is visible through both fields.
        this.bytes = data;
        this.fileName = filename;
        this.data = data;
        this.filename = filename;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof UploadData) {
            UploadData other = (UploadData) object;
            // The arrays are compared by content. `filename` and `mimeType` must be non-null, or
            // `equals` throws.
            return Arrays.equals(this.data, other.data)
                    && this.filename.equals(other.filename)
                    && this.mimeType.equals(other.mimeType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // `Arrays.hashCode` works on content, so arrays with equal contents give equal hash
        // inputs. The file name is mixed in with factor 31, and the MIME type hash is added last.
        int hash1 = 31 * Arrays.hashCode(this.data);
        int hash2 = CmdValuesFactory.mixHash(filename, hash1, 31);
        int hash3 = mimeType.hashCode();
        return hash2 + hash3;
    }

    @Override
    public final String toString() {
        // Every byte is printed, for example "[1, 2]", so large files produce very long strings.
        String dataString = Arrays.toString(this.data);
        StringBuilder r = ComposeHelper.openBuilder("UploadData(data=", dataString, ", filename=", filename, ", mimeType=");
        String mimeType = this.mimeType;
        String out = ComposeHelper.closeBuilder(r, mimeType, ")");
        return out;
    }
}
