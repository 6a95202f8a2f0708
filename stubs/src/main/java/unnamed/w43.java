package unnamed;

/** Stands in for an obfuscated holder of a Compose default (PathFillType.NonZero). */
public final class w43 {
    public static final int a = 0;

    private w43() {
    }
}
