package unnamed;

// Stands in for the state held for a queued entry (a movable content state).
public class EntryState {
}
