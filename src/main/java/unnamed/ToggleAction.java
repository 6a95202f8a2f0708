package unnamed;

/** Opens the comment sheet's mention (kind 27) or emoji (kind 28) panel, or closes it when it is open. */
public final class ToggleAction implements Action {
    private final StateHolder panel;
    private final String name;

    public ToggleAction(StateHolder panel, int kind) {
        this.panel = panel;
        this.name = kind == 27 ? "mention" : "emoji";
    }

    @Override
    public Object invoke() {
        ((ValueHolder) panel).setValue(name.equals(panel.getValue()) ? "" : name);
        return Unit.INSTANCE;
    }
}
