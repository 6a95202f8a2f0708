package unnamed;

public final class SuspendingContinuation extends SuspendFrame {
	public Object value;

	public int label;

	public final NavigationState owner;

	public SuspendingContinuation(NavigationState navSource, SuspendFrame completion) {
		super(completion);
		this.owner = navSource;
	}

	@Override
	public final Object resumeStep(Object obj) {
		// Stores the resumed result for the owner to read when it re-enters.
		this.value = obj;
		// Flag the frame as resumed before re-entering the owner's state machine
		this.label |= Integer.MIN_VALUE;
		return this.owner.execute(null, this);
	}
}
