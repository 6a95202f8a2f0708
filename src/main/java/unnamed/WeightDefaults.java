/*
 * Builds a static map once, at class load, from nine WeightKeys constants to Float weights. The
 * map is created by StringTableRegistry.mapOf from BilingualString pairs.
 */
package unnamed;

import java.util.Map;

public abstract class WeightDefaults {
    public static final Map weights;

    static {
        WeightKey intKey = WeightKeys.INT_KEY;
        Float full = Float.valueOf(1.0f);
        WeightKey intSizeKey = WeightKeys.INT_SIZE_KEY;
        WeightKey intOffsetKey = WeightKeys.INT_OFFSET_KEY;
        WeightKey floatKey = WeightKeys.FLOAT_KEY;
        Float fine = Float.valueOf(0.01f);
        WeightKey rectKey = WeightKeys.RECT_KEY;
        WeightKey sizeKey = WeightKeys.SIZE_KEY;
        WeightKey offsetKey = WeightKeys.OFFSET_KEY;
        WeightKey dpKey = WeightKeys.DP_KEY;
        Float partial = Float.valueOf(0.4f);
        // The three integer keys and the rect, size and offset keys map to 1.0; the float key maps
        // to 0.01; and both dp keys map to 0.4. For example, DP_OFFSET_KEY pairs with 0.4.
        weights = StringTableRegistry.mapOf(new BilingualString[]{new BilingualString(intKey, full), new BilingualString(intSizeKey, full), new BilingualString(intOffsetKey, full), new BilingualString(floatKey, fine), new BilingualString(rectKey, full), new BilingualString(sizeKey, full), new BilingualString(offsetKey, full), new BilingualString(dpKey, partial), new BilingualString(WeightKeys.DP_OFFSET_KEY, partial)});
    }
}
