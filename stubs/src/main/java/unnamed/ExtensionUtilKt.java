package unnamed;

// Stands in for Compose's materializeModifier and the cached Outlined.ChatBubbleOutline icon, under one holder.
public final class ExtensionUtilKt {
    public static ImageVector outlinedChatBubble;

    public static Modifier materialize(vw0 composer, Object modifier) {
        return ModifierUtils.materialize(composer, modifier);
    }
}
