/*
 * Presents another BitmapData with every pixel byte inverted, so value v becomes 255 − v. It keeps
 * no pixels of its own and reads the source on each call.
 */
package unnamed;

public final class InvertedBitmapData extends BitmapData {
    public final BitmapData source;

    public InvertedBitmapData(BitmapData bitmapData) {
        // Takes width and height from the source. Those sizes bound both inversion loops below.
        super(bitmapData.width, bitmapData.height, 0, (byte) 0);
        this.source = bitmapData;
    }

    @Override // unnamed.BitmapData
    public final byte[] getPixels() {
        byte[] pixels = this.source.getPixels();
        int i = this.width * this.height;
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Masking with 255 reads the signed byte as 0–255 first. For example, byte −1 (255)
            // becomes 0.
            bArr[i2] = (byte) (255 - (pixels[i2] & 255));
        }
        return bArr;
    }

    @Override // unnamed.BitmapData
    public final byte[] getRow(int y, byte[] bArr) {
        // Inverts in place the array the source returns, which may be the caller's buffer. Only
        // the first width bytes change.
        byte[] row = this.source.getRow(y, bArr);
        for (int i = 0; i < this.width; i++) {
            row[i] = (byte) (255 - (row[i] & 255));
        }
        return row;
    }

    @Override // unnamed.BitmapData
    public final boolean hasAlpha() {
        return this.source.hasAlpha();
    }

    @Override // unnamed.BitmapData
    public final BitmapData copy() {
        // Copies the source and wraps it again, so the copy is still inverted.
        return new InvertedBitmapData(this.source.copy());
    }
}
