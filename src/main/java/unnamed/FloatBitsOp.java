/*
 * Maps one float through a Bits pair by packing it into a long together with half of one half of
 * the source's packed size; kind picks which half carries the value.
 */
package unnamed;

public final class FloatBitsOp {
    public final int kind;
    public final Lambda2 function;

    public FloatBitsOp(int kind, Lambda2 function) {
        this.kind = kind;
        this.function = function;
    }

    // Packs the value with half of the source size into one long, maps it and unpacks one half.
    public final float resolve(float value, Bits source, Bits target) {
        switch (kind) {
            case 0:
                {
                    // Puts the value in the low 32 bits and half of the high-half size above it;
                    // for example, a high half of 100 packs 50.0F. The low half of the mapped
                    // result is returned.
                    long half = Float.floatToRawIntBits((int) (source.packedSize() >> 32) / 2.0F);
                    return Float.intBitsToFloat((int) (target.map(source,
                            Float.floatToRawIntBits(value) & 0xffffffffL | half << 32) & 0xffffffffL));
                }
            default:
                {
                    // Mirrors case 0: the value goes high, half of the low-half size goes low, and
                    // the high half of the result is returned.
                    float half = (int) (source.packedSize() & 0xffffffffL) / 2.0F;
                    long bits = Float.floatToRawIntBits(value);
                    return Float.intBitsToFloat((int) (target.map(source,
                            Float.floatToRawIntBits(half) & 0xffffffffL | bits << 32) >> 32));
                }
        }
    }
}
