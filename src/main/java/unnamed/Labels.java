package unnamed;

// The app's small section label (an upper-case caption above a title).
public final class Labels {
    public static void sectionLabel(String text, long color, Composer composer, int changed, int defaults) {
        new NodeContent(null, text).invoke(composer, changed);
    }
}
