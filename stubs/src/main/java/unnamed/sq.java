package unnamed;

/** Stands in for an obfuscated Icons.* getter; which icon it is is not in the tree. */
public final class sq {
    private static d31 icon;

    public static d31 E() {
        if (icon == null) {
            icon = new d31("Icon", new java.util.ArrayList<>());
        }
        return icon;
    }
}
