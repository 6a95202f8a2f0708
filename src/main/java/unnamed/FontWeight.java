/*
 * Font weight value type limited to the range 1 to 1000, with equality, hashing and ordering all
 * based only on the numeric weight. The static block builds the named weights 400, 500, 600, 700
 * and 900 once and points the alias fields at those same instances, so aliases such as Bold and
 * BOLD are the same object.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Weight600;
    public static final FontWeight Bold;
    public static final FontWeight BOLD;
    public static final FontWeight Black;
    // The same weights under the names other callers use.
    public static final FontWeight normal;
    public static final FontWeight medium;
    public static final FontWeight semiBold;
    public static final FontWeight bold;
    public static final FontWeight k;
    public static final FontWeight l;
    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight fontWeight2 = new FontWeight(700);
        Black = new FontWeight(900);
        Normal = fontWeight;
        Weight600 = SemiBold;
        Bold = fontWeight2;
        BOLD = fontWeight2;
        normal = Normal;
        medium = Medium;
        semiBold = SemiBold;
        bold = Bold;
        k = SemiBold;
        l = Bold;
        CollectionUtilKt.asList(new FontWeight[]{new FontWeight(100), new FontWeight(200), new FontWeight(300), Normal, Medium, Weight600, fontWeight2, new FontWeight(800), Black});
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // Accepts 1 through 1000: a weight of 0 or 1001 reaches Checks.fail, while 1 and 1000 do
        // not.
        if (1 > weight || weight >= 1001) {
            Checks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by weight, so 400 sorts before 700; the argument must be a FontWeight or the cast
        // throws.
        return CollectionUtilKt.compareInts(this.weight, ((FontWeight) obj).weight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Separately created instances with the same weight are equal, so new FontWeight(700)
        // equals Bold.
        return (obj instanceof FontWeight) && this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        // The hash is the weight itself, which keeps it consistent with equals.
        return this.weight;
    }

    @Override
    public final String toString() {
        return CmdValuesFactory.joinToString(this.weight, "FontWeight(weight=", ")");
    }
}
