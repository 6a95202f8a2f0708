package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's SuspendingPointerInputModifierNode: its handlers, size, coroutine scope and
 * Density (a TextUnit packs the sp type bit above the float value).
 */
public class PointerInputNode extends ModifierNode {
    static final long SP = 1L << 32;
    public final Object lock = new Object();
    public final List<Object> pointerHandlers = new ArrayList<>();
    public long size;
    public float density = 1f;
    public float fontScale = 1f;
    private kotlinx.coroutines.CoroutineScope scope;

    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Composer.MAIN);
        }
        return scope;
    }

    public float density() {
        return density;
    }

    public float fontScale() {
        return fontScale;
    }

    public int roundDpToPx(float dp) {
        return Math.round(dp * density);
    }

    public long toSp(float dp) {
        return SP | (Float.floatToRawIntBits(dp / fontScale) & 0xffffffffL);
    }

    public long pxToSp(float px) {
        return toSp(px / density);
    }

    /**
     * Reads only the low 32 bits as the sp value and never checks the type bit; Compose rejects a
     * TextUnit that is not sp.
     */
    public float textUnitToDp(long textUnit) {
        return Float.intBitsToFloat((int) textUnit) * fontScale;
    }

    public float textUnitToPx(long textUnit) {
        return textUnitToDp(textUnit) * density;
    }

    public float intToDp(int px) {
        return px / density;
    }

    public long dpSizeToSize(long dpSize) {
        return Offset.pack(Offset.x(dpSize) * density, Offset.y(dpSize) * density);
    }

    public long sizeToDpSize(long size) {
        return Offset.pack(Offset.x(size) / density, Offset.y(size) / density);
    }
}
