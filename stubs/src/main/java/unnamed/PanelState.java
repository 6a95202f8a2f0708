package unnamed;

// Stands in for a Compose runtime type (named PanelState here) that callers only declare or cast to.
public interface PanelState {
}
