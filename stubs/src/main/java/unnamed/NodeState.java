package unnamed;

// Stand-in for the Compose layout-node state held by StateHolderNode.
public class NodeState {
}
