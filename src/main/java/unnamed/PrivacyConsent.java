/*
 * Builds the consent screen as one outer node holding five text lines. Only the last two lines
 * react to taps, running accept and decline respectively.
 */
package unnamed;

/** The privacy consent shown before anything else until the user accepts it. */
public final class PrivacyConsent {
    /**
     * Only static members are used.
     */
    private PrivacyConsent() {
    }

    public static void screen(Action accept, Action decline, vw0 composer) {
        Composer c = (Composer) composer;
        // Every line below is emitted before the endNode that closes this outer node.
        c.emit(null);
        line(c, "\u9690\u79c1\u4fdd\u62a4\u63d0\u793a", null);
        line(c, "\u6b22\u8fce\u4f7f\u7528\u7ef4\u62d3", null);
        line(c, "\u8bf7\u5148\u4e86\u89e3\u6211\u4eec\u5982\u4f55\u5904\u7406\u4e2a\u4eba\u4fe1\u606f\u4e0e\u8c03\u7528\u7cfb\u7edf\u6743\u9650\u3002", null);
        line(c, "\u540c\u610f\u5e76\u7ee7\u7eed", accept);
        line(c, "\u4e0d\u540c\u610f\u5e76\u9000\u51fa", decline);
        c.endNode();
    }

    /**
     * onClick is always assigned, null for the three plain text lines.
     */
    private static void line(Composer c, String text, Action onClick) {
        LayoutNode node = c.emit(null);
        node.text = text;
        node.onClick = onClick;
        c.endNode();
    }
}
