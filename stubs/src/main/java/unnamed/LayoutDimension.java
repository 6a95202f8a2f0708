package unnamed;

// Stands in for Compose's IntrinsicWidthHeight (which dimension an intrinsic measure asks for).
public enum LayoutDimension {
    Width, Height
}
