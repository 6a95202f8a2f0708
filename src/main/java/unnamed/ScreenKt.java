package unnamed;

/** The app theme around its content; the screens read their colours and type from their own locals' defaults. */
public final class ScreenKt {
    private ScreenKt() {
    }

    public static void themed(Object content, vw0 composer, int changed) {
        Composer.call(content, composer, 0);
    }
}
