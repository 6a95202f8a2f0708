/*
 * Wraps another SizeResolver and forwards parent data and all four intrinsic-size queries to it
 * unchanged. Only resolveSize does its own work. It uses boundType and dimension to pick one
 * intrinsic query on the delegate: min or max, width or height. It then packs that measurement
 * with either a value from the constraints j or the fixed 32767 into a SpanVariant. variant
 * decides which pair of enum types the two Enum fields are cast to, and it is passed on as the
 * SpanVariant's third argument.
 */
package unnamed;

public final class DelegatingSizeResolver implements SizeResolver {
    /**
     * Picks the resolveSize branch and the enum pair it casts to. 0 means IntrinsicSize/Dimension,
     * 1 means LayoutIntrinsic/LayoutDimension, and any other value means
     * ContentIntrinsic/ContentDimension.
     */
    public final int variant;
    public final SizeResolver delegate;
    /**
     * Stored as plain Enum so one class serves all three families. A value from the family that
     * variant does not expect makes the cast in resolveSize throw ClassCastException.
     */
    public final Enum boundType;
    public final Enum dimension;

    public DelegatingSizeResolver(SizeResolver delegate, Enum boundType, Enum dimension, int i) {
        this.variant = i;
        this.delegate = delegate;
        this.boundType = boundType;
        this.dimension = dimension;
    }

    @Override
    public final Object getParentData() {
        // Every branch forwards the same way, as in the four intrinsic methods below, so variant
        // only changes behaviour in resolveSize.
        switch (this.variant) {
            case 0:
                return this.delegate.getParentData();
            case 1:
                return this.delegate.getParentData();
            default:
                return this.delegate.getParentData();
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.minIntrinsicHeight(i);
            case 1:
                return this.delegate.minIntrinsicHeight(i);
            default:
                return this.delegate.minIntrinsicHeight(i);
        }
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.maxIntrinsicHeight(i);
            case 1:
                return this.delegate.maxIntrinsicHeight(i);
            default:
                return this.delegate.maxIntrinsicHeight(i);
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.minIntrinsicWidth(i);
            case 1:
                return this.delegate.minIntrinsicWidth(i);
            default:
                return this.delegate.minIntrinsicWidth(i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (this.variant) {
            case 0:
                return this.delegate.maxIntrinsicWidth(i);
            case 1:
                return this.delegate.maxIntrinsicWidth(i);
            default:
                return this.delegate.maxIntrinsicWidth(i);
        }
    }

    @Override
    public final DrawTarget resolveSize(long j) {
        switch (this.variant) {
            case 0:
                Dimension dimension = (Dimension) this.dimension;
                IntrinsicSize intrinsicSize = (IntrinsicSize) this.boundType;
                // Encodes "use max" for the chosen dimension. Max with Width gives Width, so
                // maxIntrinsicWidth is used. Min with Width gives Height, so minIntrinsicWidth is
                // used. Max with Height gives Height, so maxIntrinsicHeight is used. Min with
                // Height gives Width, so minIntrinsicHeight is used.
                Dimension dimension2 = (IntrinsicSize.Max == intrinsicSize) == (dimension == Dimension.Width) ? Dimension.Width : Dimension.Height;
                SizeResolver sizeResolver = this.delegate;
                SpanVariant spanVariant = null;
                if (dimension == Dimension.Width) {
                    int maxIntrinsicWidth = dimension2 == Dimension.Width ? sizeResolver.maxIntrinsicWidth(Constraints.g(j)) : sizeResolver.minIntrinsicWidth(Constraints.g(j));
                    // When Constraints.c(j) holds, the second slot is Constraints.g(j), the same
                    // value the width was measured at. Otherwise it is 32767. For example, a
                    // measured width of 120 with c false gives SpanVariant(120, 32767, 0).
                    if (Constraints.c(j)) {
                        spanVariant = new SpanVariant(maxIntrinsicWidth, Constraints.g(j), 0);
                    }
                    if (spanVariant != null) {
                        return spanVariant;
                    }
                    return new SpanVariant(maxIntrinsicWidth, 32767, 0);
                }
                // The height path mirrors the width path with the slots swapped. The measured
                // height goes second, and the first slot is Constraints.h(j) when Constraints.d(j)
                // holds, else 32767.
                int maxIntrinsicHeight = dimension2 == Dimension.Height ? sizeResolver.maxIntrinsicHeight(Constraints.h(j)) : sizeResolver.minIntrinsicHeight(Constraints.h(j));
                if (Constraints.d(j)) {
                    spanVariant = new SpanVariant(Constraints.h(j), maxIntrinsicHeight, 0);
                }
                if (spanVariant != null) {
                    return spanVariant;
                }
                return new SpanVariant(32767, maxIntrinsicHeight, 0);
            case 1:
                // Same steps as case 0, done over LayoutDimension and LayoutIntrinsic, with every
                // SpanVariant tagged 1.
                LayoutDimension layoutDimension = (LayoutDimension) this.dimension;
                LayoutIntrinsic layoutIntrinsic = (LayoutIntrinsic) this.boundType;
                LayoutDimension layoutDimension2 = (LayoutIntrinsic.Max == layoutIntrinsic) == (layoutDimension == LayoutDimension.Width) ? LayoutDimension.Width : LayoutDimension.Height;
                SpanVariant spanVariant2 = null;
                if (layoutDimension == LayoutDimension.Width) {
                    int maxIntrinsicWidth2 = layoutDimension2 == LayoutDimension.Width ? this.delegate.maxIntrinsicWidth(Constraints.g(j)) : this.delegate.minIntrinsicWidth(Constraints.g(j));
                    if (Constraints.c(j)) {
                        spanVariant2 = new SpanVariant(maxIntrinsicWidth2, Constraints.g(j), 1);
                    }
                    if (spanVariant2 != null) {
                        return spanVariant2;
                    }
                    return new SpanVariant(maxIntrinsicWidth2, 32767, 1);
                }
                int maxIntrinsicHeight2 = layoutDimension2 == LayoutDimension.Height ? this.delegate.maxIntrinsicHeight(Constraints.h(j)) : this.delegate.minIntrinsicHeight(Constraints.h(j));
                if (Constraints.d(j)) {
                    spanVariant2 = new SpanVariant(Constraints.h(j), maxIntrinsicHeight2, 1);
                }
                if (spanVariant2 != null) {
                    return spanVariant2;
                }
                return new SpanVariant(32767, maxIntrinsicHeight2, 1);
            default:
                // Same steps again over ContentDimension and ContentIntrinsic, tagged 2. This
                // branch also receives any variant other than 0 and 1.
                ContentDimension contentDimension = (ContentDimension) this.dimension;
                ContentIntrinsic contentIntrinsic = (ContentIntrinsic) this.boundType;
                ContentDimension contentDimension2 = (ContentIntrinsic.Max == contentIntrinsic) == (contentDimension == ContentDimension.Width) ? ContentDimension.Width : ContentDimension.Height;
                SpanVariant spanVariant3 = null;
                if (contentDimension == ContentDimension.Width) {
                    int maxIntrinsicWidth3 = contentDimension2 == ContentDimension.Width ? this.delegate.maxIntrinsicWidth(Constraints.g(j)) : this.delegate.minIntrinsicWidth(Constraints.g(j));
                    if (Constraints.c(j)) {
                        spanVariant3 = new SpanVariant(maxIntrinsicWidth3, Constraints.g(j), 2);
                    }
                    if (spanVariant3 != null) {
                        return spanVariant3;
                    }
                    return new SpanVariant(maxIntrinsicWidth3, 32767, 2);
                }
                int maxIntrinsicHeight3 = contentDimension2 == ContentDimension.Height ? this.delegate.maxIntrinsicHeight(Constraints.h(j)) : this.delegate.minIntrinsicHeight(Constraints.h(j));
                if (Constraints.d(j)) {
                    spanVariant3 = new SpanVariant(Constraints.h(j), maxIntrinsicHeight3, 2);
                }
                if (spanVariant3 != null) {
                    return spanVariant3;
                }
                return new SpanVariant(32767, maxIntrinsicHeight3, 2);
        }
    }
}
