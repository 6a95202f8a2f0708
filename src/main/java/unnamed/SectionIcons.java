package unnamed;

// The service cards' icons: after-sales (a wrench) and delivery address (a place pin).
public final class SectionIcons {
    public static final ContentSlot afterSales = icon("Outlined.Build");
    public static final ContentSlot deliveryAddress = icon("Outlined.Place");

    private static ContentSlot icon(String name) {
        d31 vector = new d31(name, new java.util.ArrayList<>());
        return new ContentSlot(0, (Function2) (composer, changed) -> {
            j21.a(vector, null, null, ColorTokens.accentDark, (vw0) composer, 48, 4);
            return Unit.INSTANCE;
        }, false);
    }
}
