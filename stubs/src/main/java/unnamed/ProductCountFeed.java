package unnamed;

// Stands in for kotlin's String.plus under a renamed holder.
public final class ProductCountFeed {
    public static String concat(String first, String second) {
        return first + second;
    }
}
