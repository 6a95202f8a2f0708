/*
 * Adapts a captured object to TwoArgFunction, with kind choosing the behaviour. Kind 0 reads a
 * RemoteAction title inside a composer group. Kinds 1 and 2 align one axis of a size packed into a
 * long, with the horizontal value in the high 32 bits and the vertical value in the low 32 bits,
 * and return an IntOffsetValue with only that axis filled. Any other kind hands the whole packed
 * value to a FullAlign.
 */
package unnamed;

import android.app.RemoteAction;

public final class ComposeLambda implements TwoArgFunction {
    public final int kind;
    public final Object captured;

    public ComposeLambda(int id, Object ref) {
        this.kind = id;
        this.captured = ref;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object target = this.captured;
        switch (i) {
            case 0:
                RemoteAction remoteAction = (RemoteAction) target;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The group opened here is closed before the title is returned, so the composer's
                // group nesting stays balanced.
                composer.startGroup(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer.endGroup(false);
                return title;
            case 1:
                HorizontalAlign horizontalAlign = (HorizontalAlign) target;
                IntOffsetKey intOffsetKey = (IntOffsetKey) obj;
                ActionContext actionContext = (ActionContext) obj2;
                // the x position goes into the upper 32 bits
                int x = horizontalAlign.align(0, (int) (intOffsetKey.packed >> 32), actionContext);
                // Only the x half is set; an x of 5 gives a packed value with 5 in the upper 32
                // bits and 0 in the lower.
                return new IntOffsetValue(((long) x) << 32);
            case 2:
                VerticalAlign verticalAlign = (VerticalAlign) target;
                IntOffsetKey intOffsetKey2 = (IntOffsetKey) obj;
                ActionContext actionContext2 = (ActionContext) obj2;
                // the y position goes into the lower 32 bits
                int y = verticalAlign.align(0, (int) (intOffsetKey2.packed & 4294967295L));
                // Masking keeps a negative y from sign-extending into the x half: y = -1 becomes
                // 0xFFFFFFFF with 0 above it.
                return new IntOffsetValue(y & 4294967295L);
            default:
                FullAlign fullAlign = (FullAlign) target;
                IntOffsetKey intOffsetKey3 = (IntOffsetKey) obj;
                ActionContext actionContext3 = (ActionContext) obj2;
                long packed = intOffsetKey3.packed;
                return new IntOffsetValue(fullAlign.align(0L, packed, actionContext3));
        }
    }
}
