// Stands in for a lazy item's DisposableEffect body; the item holds nothing to release, so it answers no dispose action.
package unnamed;

public class ItemCallback implements Feature {
    public final ItemState state;

    public ItemCallback(int kind, ItemState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
