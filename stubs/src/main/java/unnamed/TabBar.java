package unnamed;

// Stands in for a bar a sheet draws under its content, closed through the action it is given.
public interface TabBar {
    void render(Action onClose, vw0 composer, int changed);
}
