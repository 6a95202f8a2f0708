/*
 * Layout result that asks the wrapped PathHolder for its bounds on every call instead of storing
 * them.
 */
package unnamed;

public final class DelegatingNode extends LayoutResult {
    public final PathHolder provider;

    public DelegatingNode(PathHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Bounds getBounds() {
        return this.provider.getBounds();
    }
}
