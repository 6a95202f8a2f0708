package unnamed;

/** Stands in for a modifier node that holds an action (an on-click or on-release handler). */
public class ActionNode extends ModifierNode {
    public Action action;

    public ActionNode(Action action) {
        this.action = action;
    }
}
