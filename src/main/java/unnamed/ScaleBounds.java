/*
 * Supplies sizing defaults (minimum scale 2, a packed 48 by 48 minimum size, an unbounded maximum,
 * padding 16), while each implementer must give both colours and the thickness.
 */
package unnamed;

public interface ScaleBounds {
    default float getMinScale() {
        return 2.0f;
    }

    default long getMinSize() {
        return BluetoothIcons.packSize(48.0f, 48.0f);
    }

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default float getPadding() {
        return 16.0f;
    }

    long getStartColor();

    long getEndColor();

    float getThickness();
}
