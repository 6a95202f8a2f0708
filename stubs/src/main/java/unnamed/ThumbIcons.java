package unnamed;

// Stands in for the cache of Icons.Outlined.ThumbUpOffAlt, built on first use.
public final class ThumbIcons {
    public static ImageVector outlinedThumbUpOffAlt;
}
