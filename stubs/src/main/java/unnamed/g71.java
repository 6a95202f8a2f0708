package unnamed;

/** Stands in for an obfuscated holder of a Compose default (icon flags). */
public final class g71 {
    public static final int a = 0;

    private g71() {
    }
}
