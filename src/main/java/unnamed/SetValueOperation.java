/*
 * Change operation that snapshots the manager's pending values for the scope in operand 0. It
 * stores the snapshot in valuesByScope under that scope and appends it to the manager's effects as
 * RecordedValues.
 */
package unnamed;

import java.util.Set;

public final class SetValueOperation extends ChangeOperation {
    public static final SetValueOperation INSTANCE = new SetValueOperation(0, 1, 1);

    public SetValueOperation(int size, int constOperands, int rawOperands) {
        super(size, constOperands, rawOperands);
    }

    @Override
    public final void execute(ValueReader operands, NodeApplier applier, SlotEditor slots, ChangeManager manager, ErrorContext errorContext) {
        ScopeEntry scope = (ScopeEntry) operands.objectAt(0);
        Set pendingValues = manager.pendingValues;
        // With no pending values, nothing is stored or recorded.
        if (pendingValues == null) {
            return;
        }
        ScopeValueSet values = new ScopeValueSet(pendingValues);
        ScopeValueMap map = manager.valuesByScope;
        // valuesByScope is created on first use and kept on the manager for later operations.
        if (map == null) {
            long[] emptyGroups = ScatterDefaults.EMPTY_GROUPS;
            map = new ScopeValueMap();
            manager.valuesByScope = map;
        }
        map.put(scope, values);
        manager.effects.append(new RecordedValues(values, -1));
    }
}
