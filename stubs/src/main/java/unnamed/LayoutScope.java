package unnamed;

// Stands in for material3's NavigationBarItemColors.
public class LayoutScope {
}
