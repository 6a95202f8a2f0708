/*
 * Forwards each call unchanged, including the composer and both flag words, to the CommonWidgets
 * function of the same role.
 */
package unnamed;

// The service section's parts under another holder (CommonWidgets'): its label, action button and card.
public final class SectionParts {
    public static void label(String text, long color, vw0 composer, int changed, int defaults) {
        CommonWidgets.sectionLabel(text, color, composer, changed, defaults);
    }

    /**
     * busy and modifier pass through as given; what they do to the button is decided by
     * CommonWidgets.primaryButton.
     */
    public static void actionButton(String text, boolean busy, Object modifier, Action onClick, vw0 composer, int changed, int defaults) {
        CommonWidgets.primaryButton(text, busy, modifier, onClick, composer, changed, defaults);
    }

    public static void card(Object modifier, Object colors, float elevation, Object content, vw0 composer, int changed, int defaults) {
        CommonWidgets.card(modifier, colors, elevation, content, composer, changed, defaults);
    }
}
