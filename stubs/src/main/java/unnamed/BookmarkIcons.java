package unnamed;

// Stands in for the cache of Icons.Filled.Bookmark, built on first use.
public final class BookmarkIcons {
    public static ImageVector filledBookmark;
}
