package unnamed;

// Stand-in for a Compose holder of lazy-list item content.
public class LazyContentHolder {
    public ItemContent content;
}
