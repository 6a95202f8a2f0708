package unnamed;

// Stands in for Compose's change-list Operation: sizes of its operands and execute.
public abstract class ChangeOperation {
    public final int ints;
    public final int objects;
    public final int rawOperands;

    public ChangeOperation(int ints, int objects, int rawOperands) {
        this.ints = ints;
        this.objects = objects;
        this.rawOperands = rawOperands;
    }

    public abstract void execute(ValueReader operands, NodeApplier applier, SlotEditor slots, ChangeManager manager, ErrorContext errorContext);
}
