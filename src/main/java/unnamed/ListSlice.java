/*
 * Read-only view over a window of a ListSource with indices shifted by a fixed start offset;
 * slicing a slice builds a new view on the same source rather than stacking views.
 */
package unnamed;

import java.util.List;

public final class ListSlice extends BaseList
{
    public ListSlice(final ListSource list, final int offset, final int n) {
        super(0);
        this.list = list;
        this.offset = offset;
        Painter2.checkRange(offset, n, list.getSize());
        // The constructor's third argument is an exclusive end, not a length: offset 2 and end 5
        // give size 3.
        this.size = n - offset;
    }
    
    @Override
    public final int getSize() {
        return this.size;
    }
    
    @Override
    public final Object get(final int n) {
        Painter2.checkIndex(n, this.size);
        // Local index n maps to source index offset + n, so with offset 2, get(0) reads source
        // element 2.
        return this.list.get(this.offset + n);
    }
    
    @Override
    public final List subList(final int n, final int n2) {
        Painter2.checkRange(n, n2, this.size);
        final int offset = this.offset;
        // Local bounds are rebased onto the shared source, so subList(1, 3) of a slice starting at
        // 2 becomes a slice over source positions 3 up to 5 exclusive.
        return new ListSlice(this.list, offset + n, offset + n2);
    }
    
    public final ListSource list;
    public final int offset;
    public final int size;
}
