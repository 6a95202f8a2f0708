package unnamed;

// Stands in for a remembered lambda answering a state's current value.
public final class HolderLambda implements Action {
    private final StateHolder holder;

    public HolderLambda(StateHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return holder.getValue();
    }
}
