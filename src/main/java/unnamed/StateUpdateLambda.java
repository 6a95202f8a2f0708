/*
 * Node-update lambdas bound to a SubcomposeHost and chosen by tag. Tag 0 attaches the host to the
 * node's subcompose state, creating it once and applying the host's policy. Tag 1 sets that
 * state's composition parent. Any other tag installs a measure policy built from the state and a
 * given block.
 */
package unnamed;

public final class StateUpdateLambda implements BiCallable {
	public final int a;

	public final SubcomposeHost state;

	public StateUpdateLambda(SubcomposeHost state, int tag) {
		this.a = tag;
		this.state = state;
	}

	@Override
	public final Object invoke(Object defaults, Object obj2) {
		int tag = this.a;
		UnitValue unit = UnitValue.INSTANCE;
		SubcomposeHost state = this.state;
		switch (tag) {
			case 0: {
				SlotPolicy adapter = state.policy;
				UiNode node = (UiNode) defaults;
				SubcomposeHost host = (SubcomposeHost) obj2;
				NodeState composeState = node.subcomposeState;
				// The state is created only once per node and stored on it, so later calls share
				// the same NodeState.
				if (composeState == null) {
					composeState = new NodeState(node, adapter);
					node.subcomposeState = composeState;
				}
				state.nodeState = composeState;
				state.requireNodeState().resetSlots();
				NodeState owners = state.requireNodeState();
				// Invalidation and a remeasure request happen only when the policy actually
				// changed. Reapplying the same adapter costs nothing.
				if (owners.policy != adapter) {
					owners.policy = adapter;
					owners.invalidate(false);
					UiNode.requestRemeasure(owners.root, false, 7);
				}
				return unit;
			}
			case 1: {
				UiNode composeUi = (UiNode) defaults;
				CompositionParent parent = (CompositionParent) obj2;
				state.requireNodeState().parent = parent;
				return unit;
			}
			default: {
				UiNode element = (UiNode) defaults;
				BiCallable listener = (BiCallable) obj2;
				NodeState imeState = state.requireNodeState();
				String debugLabel = imeState.debugLabel;
				// The measure block captures the node state, the listener and the state's debug
				// label at this moment.
				element.setMeasurePolicy(new MeasureBlock(imeState, listener, debugLabel));
				return unit;
			}
		}
	}
}
