package unnamed;

// Stands in for a Compose content holder a pane is handed (nothing of it is read here).
public interface ContentHolder {
}
