/*
 * A BaseNode that also implements NodeCallbacks and carries a mutable NodeState.
 */
package unnamed;

public final class StateHolderNode extends BaseNode implements NodeCallbacks {
    public NodeState state;
}
