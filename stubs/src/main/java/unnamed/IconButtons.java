package unnamed;

// Stands in for material's IconButton under another holder.
public final class IconButtons {
    public static void iconButton(Action onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content, vw0 composer, int changed, int defaults) {
        IconFactory.iconButton(onClick, modifier, enabled, null, colors, interaction, content, composer, changed, defaults);
    }
}
