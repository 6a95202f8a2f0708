package unnamed;

/** Stands in for an obfuscated holder; here the Icons.Outlined.LocationOn getter. */
public final class ab3 {
    private static d31 location;

    private ab3() {
    }

    public static d31 x() {
        if (location == null) {
            location = new d31("Outlined.LocationOn", new java.util.ArrayList<>());
        }
        return location;
    }
}
