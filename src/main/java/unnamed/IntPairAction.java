/*
 * Adapts a two-argument callback to ListSource.update: it unboxes both arguments as Integers and
 * forwards them with the stored dispatcher, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class IntPairAction implements BiCallable {
	public final int tag;
	public final ListSource listSource;

	public final TaskDispatcher taskDispatcher;

	public IntPairAction(ListSource listSource, TaskDispatcher taskDispatcher, int tag) {
		this.tag = tag;
		this.listSource = listSource;
		this.taskDispatcher = taskDispatcher;
	}

	@Override
	public final Object invoke(Object obj, Object number) {
		int tag = this.tag;
		UnitValue unit = UnitValue.INSTANCE;
		TaskDispatcher taskDispatcher = this.taskDispatcher;
		ListSource listSource = this.listSource;
		// A non-Integer argument makes these casts throw ClassCastException, and a null one makes
		// unboxing throw NullPointerException.
		int first = (Integer) obj;
		int second = (Integer) number;
		switch (tag) {
			case 0:
				listSource.update(taskDispatcher, first, second);
				return unit;
			default:
				listSource.update(taskDispatcher, first, second);
				return unit;
		}
	}
}
