package unnamed;

// Stands in for Compose's LayoutDirection.
public enum LayoutDirectionValue {
    Ltr, Rtl
}
