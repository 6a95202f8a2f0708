package unnamed;

// Stands in for Compose's PagerState: the page shown and how many there are.
public class PagerState {
    public int currentPage;
    public final int pageCount;
    public Density density;
    /** The layout info a snapping fling reads: the paging axis and one page's size. */
    public Orientation orientation = Orientation.Horizontal;
    public int pageSize;

    public PagerState(int initialPage, int pageCount) {
        this.currentPage = initialPage;
        this.pageCount = pageCount;
    }

    /** How many pages there are; a pager state whose count comes from a provider overrides this. */
    public int pageCount() {
        return pageCount;
    }

    public int currentPage() {
        return currentPage;
    }

    public PagerState getLayoutInfo() {
        return this;
    }

    public float pageExtent() {
        return 0f;
    }
}
