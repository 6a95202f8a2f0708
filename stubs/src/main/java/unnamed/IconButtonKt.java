package unnamed;

import android.net.Uri;

// Stands in for material3's IconButton (IconFactory.iconButton under another name) and an image shown from a uri.
public final class IconButtonKt {
    public static void IconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        IconFactory.iconButton(onClick, modifier, enabled, null, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void Image(Uri uri, String description, Modifier modifier, Composer composer) {
        LayoutNode node = composer.emit(modifier);
        node.image = String.valueOf(uri);
        node.props.put("contentDescription", description);
        composer.endNode();
    }
}
