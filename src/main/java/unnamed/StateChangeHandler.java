/*
 * Ties a resource's lifetime to state changes. On one state it launches the resource from `source`
 * and stores it in `holder`; on another it releases the stored resource and clears the holder.
 */
package unnamed;

public final class StateChangeHandler implements StateObserver {

    public final StateSource source;
    public final ObjectHolder holder;
    public final Feature launcher;

    public StateChangeHandler(StateSource source, ObjectHolder holder, Feature launcher) {
        this.source = source;
        this.holder = holder;
        this.launcher = launcher;
    }

    @Override
    public final void onStateChanged(StateEvent event, StateKind state) {
        // Dispatch depends on the `StateKind` ordinal: 1 launches, 4 releases, and every other
        // ordinal is ignored. Reordering the enum changes which states act.
        int ordinal = state.ordinal();
        ObjectHolder holder = this.holder;
        switch (ordinal) {
            case 1:
                // The new result replaces whatever the holder held, without releasing the old one.
                holder.value = launcher.invoke(source);
                return;
            case 4: {
                Releasable cur = (Releasable) holder.value;
                // A null holder value, for example when release comes before launch, is tolerated
                // and simply cleared.
                if (cur != null) {
                    cur.release();
                }
                holder.value = null;
                return;
            }
            default:
                return;
        }
    }
}
