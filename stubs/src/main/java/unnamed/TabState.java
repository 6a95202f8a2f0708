package unnamed;

// Stands in for a pager/tab state: the selected page.
public class TabState {
    public final StateCell<Integer> selected = new StateCell<>(0);

    public void select(int page) {
        selected.setValue(page);
    }
}
