/*
 * No-argument action whose result depends on which constructor built it. Kind 0 builds a
 * ResizableMeasure from the index and the wrapped action; kind 1 returns the item at the index
 * from the holder content's intervals.
 */
package unnamed;

public final class SwitchableFunction0 implements Action {
    public final int kind;
    public final Object source;
    public final int index;

    public SwitchableFunction0(int i, LazyContentHolder holder) {
        this.kind = 1;
        this.source = holder;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        int i2 = this.index;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new ResizableMeasure(i2, 0.0f, (Action) obj);
            default:
                ItemContent e = ((LazyContentHolder) obj).content;
                return e.intervals.itemAt(i2);
        }
    }

    public SwitchableFunction0(int i, Action action) {
        this.kind = 0;
        this.index = i;
        this.source = action;
    }
}
