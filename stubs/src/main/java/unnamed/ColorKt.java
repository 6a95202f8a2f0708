package unnamed;

/** Stands in for an obfuscated holder; here the phone icon getter. */
public final class ColorKt {
    private ColorKt() {
    }

    public static d31 phoneIcon() {
        return j21.PHONE;
    }
}
