package unnamed;

// Stands in for a view's IME insets handler (kept as the view's tag).
public final class AndroidInsetsHandler implements ViewInsetsHandler {
    public final android.view.View view;

    public AndroidInsetsHandler(android.view.View view) {
        this.view = view;
    }
}
