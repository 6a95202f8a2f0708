package unnamed;

import android.net.Uri;

// Stands in for material3's IconButton and an image shown from a uri.
public final class IconButtonKt {
    /** A clickable node holding its content (an icon). */
    public static void IconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        LayoutNode node = composer.emit(modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        Composer.call(content, composer, 0);
        composer.endNode();
    }

    public static void Image(Uri uri, String description, Modifier modifier, Composer composer) {
        LayoutNode node = composer.emit(modifier);
        node.image = String.valueOf(uri);
        node.props.put("contentDescription", description);
        composer.endNode();
    }
}
