package unnamed;

// Stand-in for Compose lazy-list item content.
public class ItemContent {
    public final IntervalList intervals = new IntervalList();
}
