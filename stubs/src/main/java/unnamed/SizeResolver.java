package unnamed;

// Stands in for Compose's IntrinsicMeasurable/Measurable: intrinsic sizes, parent data and measuring to a placeable.
public interface SizeResolver {
    Object getParentData();

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    DrawTarget resolveSize(long constraints);
}
