/*
 * One class serves two roles, chosen by kind. Kind 0 turns an Action into a magnifier handle. Any
 * other kind converts a magnifier position to whole pixels and stores it in offsetState. The
 * kind-0 path builds a second instance with kind 1 as the position provider, sharing the same
 * density and holder.
 */
package unnamed;

import android.os.Build;

public final class MagnifierSupplier implements MutationBody {
    public final int kind;
    public final DensityScope density;
    public final ValueHolder offsetState;

    public MagnifierSupplier(DensityScope density, ValueHolder offsetState, int kind) {
        this.kind = kind;

        this.density = density;
        this.offsetState = offsetState;
    }

    @Override
    public final Object apply(Object p1) {
        final int n = kind;
        ValueHolder withValue = this.offsetState;
        DensityScope density = this.density;
        switch (n) {
            case 0:
            {
                Action onMockEvent = (Action) p1;
                final ResponseCallback resp = new ResponseCallback(17, onMockEvent);
                MagnifierSupplier provider = new MagnifierSupplier(density, withValue, 1);
                // When MagnifierSupport reports no support, an error is reported and null is
                // returned.
                if (!MagnifierSupport.isSupported()) {
                    ErrorLogger.report("Magnifier is only supported on API level 28 and higher.");
                    return null;
                }
                // SDK level 28 exactly gets the Api28 factory; every other supported level uses
                // the platform factory.
                MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? Api28MagnifierSupplier.INSTANCE : PlatformMagnifierFactory.INSTANCE;
                if (MagnifierSupport.isSupported()) {
                    return new MagnifierHandle(resp, provider, factory);
                }
                return Colors.DEFAULT;
            }
            default:
            {
                PackedOffset magnifierPositionInRoot = (PackedOffset) p1;
                long info = magnifierPositionInRoot.packed;
                // Each coordinate is rounded by density.roundToPx before packing. Example: x = 3
                // and y = -1 pack to 0x00000003FFFFFFFF, because masking keeps the negative y out
                // of the high 32 bits.
                int x = density.roundToPx(PackedOffset.unpackX(info));
                int y = density.roundToPx(PackedOffset.unpackY(info));
                // x goes into the high 32 bits, y into the low 32 bits
                withValue.setValue(new IntOffsetKey((((long) x) << 32) | (((long) y) & 0xffffffffL)));
                return UnitValue.INSTANCE;
            }
        }
    }
}
