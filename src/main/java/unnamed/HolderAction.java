package unnamed;

/** Opens what holder stands for (a confirmation dialog): sets it true. Kind says which button made it (23, 24). */
public final class HolderAction implements Action {
    public final ValueHolder holder;
    public final int kind;

    public HolderAction(ValueHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
