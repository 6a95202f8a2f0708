// Stands in for Compose's Recomposer as its runRecomposeAndApplyChanges body reads it; the stand-in composer recomposes on state writes, so it keeps no work of its own.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Recomposer {
    /** The recomposers whose loop is running (RecomposerInfo, here the Recomposer itself). */
    public static final MutableStateFlow _runningRecomposers = new MutableStateFlow(PersistentOrderedSet.EMPTY);

    public final Object stateLock = new Object();
    public final MutableStateFlow _state = new MutableStateFlow(RecomposerState.Inactive);
    public final Object recomposerInfo = this;
    public final List<Object> knownCompositions = new ArrayList<>();
    public Throwable closeCause;
    public Job runnerJob;

    public List<Object> getKnownCompositions() {
        return new ArrayList<>(knownCompositions);
    }

    /** The continuation waiting for work, if any: none, as nothing waits here. */
    public Object deriveStateLocked() {
        return null;
    }
}
