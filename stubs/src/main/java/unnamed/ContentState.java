package unnamed;

// Stands in for a Compose state holder a pane is handed (nothing of it is read here).
public interface ContentState {
}
