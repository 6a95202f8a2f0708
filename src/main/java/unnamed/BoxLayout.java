/*
 * Builds widgets by emitting layout nodes through a Composer. Each widget opens a node with emit
 * or CommonWidgets.leaf and closes it with endNode, so children such as texts or a slot's content
 * land between those two calls. Many public methods are aliases that forward unchanged to a few
 * builders here (e, primaryButton, boxLayout, image, labeledValue, Label) or to CommonWidgets and
 * Painter2. Where a vw0 argument is cast to Composer, callers must pass a Composer. A modifier
 * that is not a Modifier reaches the node as null.
 */
package unnamed;

/**
 * The app's shared widgets under the names its screens use (empty and loading states, labels, section titles, buttons,
 * avatars, remote images, labelled values). Filed with them and standing in for material and Compose: phoneIcon, draw,
 * content, boxLayout and its card, surface and box names, spacer, box, showIcon, measurePolicy and scopeOf.
 */
public final class BoxLayout {
    public static d31 phoneIcon() {
        return j21.PHONE;
    }

    /** An empty or loading state: its title, an optional hint, and a progress indicator while loading. */
    public static void e(String title, String hint, boolean loading, Object modifier, vw0 composer, int changed, int defaults) {
        // The container opened here is closed by the final endNode. That makes the progress node,
        // the title and the hint its children.
        Composer c = (Composer) composer;
        c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        if (loading) {
            // The progress marker is its own child node, opened and closed at once. With loading
            // false no such node is emitted and only the texts remain.
            c.emit(null).props.put("progress", "indeterminate");
            c.endNode();
        }
        ResponseCloser.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        // A null hint leaves only the title, but an empty string still emits a text node.
        if (hint != null) {
            ResponseCloser.text(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
        }
        c.endNode();
    }

    /** HorizontalDivider: an empty node a person sees as a line. */
    public static void draw(Object modifier, Object thickness, float width, long color, Composer composer, int changed, int defaults) {
        // Only the modifier reaches the node. Thickness, width and color are not passed on.
        composer.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        composer.endNode();
    }

    /** An empty list's message. */
    public static void emptyMessage(String message, Object modifier, boolean loading, Object action, vw0 composer, int changed, int defaults) {
        // Forwards every argument unchanged to CommonWidgets.emptyState.
        CommonWidgets.emptyState(message, modifier, loading, action, composer, changed, defaults);
    }

    /** Calls a content slot: a composable of (composer, changed) or of (scope, composer, changed). */
    static void content(Object content, vw0 composer) {
        // A Function3 slot is called with a null scope, so such slots must not rely on their
        // scope. Any other non-null content goes through Composer.call, and null content emits
        // nothing.
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
        } else if (content != null) {
            Composer.call(content, composer, 0);
        }
    }

    /**
     * showText, loadingText, loadingIndicator, notice and StatusMessage all forward to e with the
     * same arguments, so they render identically.
     */
    public static void showText(String title, String hint, boolean loading, Object modifier, vw0 composer, int changed, int defaults) {
        e(title, hint, loading, modifier, composer, changed, defaults);
    }

    public static void loadingText(String title, String hint, boolean loading, Object modifier, vw0 composer, int changed, int defaults) {
        e(title, hint, loading, modifier, composer, changed, defaults);
    }

    public static void loadingIndicator(String title, String hint, boolean loading, Object modifier, vw0 composer, int changed, int defaults) {
        e(title, hint, loading, modifier, composer, changed, defaults);
    }

    public static void notice(String title, String hint, boolean loading, Object modifier, vw0 composer, int changed, int defaults) {
        e(title, hint, loading, modifier, composer, changed, defaults);
    }

    public static void StatusMessage(String title, String hint, boolean loading, Object modifier, vw0 composer, int changed, int defaults) {
        e(title, hint, loading, modifier, composer, changed, defaults);
    }

    /**
     * Label and caption both hand off to CommonWidgets.sectionLabel. showLabel, sectionTitle,
     * sectionLabel and coloredText below reach the same place through Label.
     */
    public static void Label(String text, long color, vw0 composer, int changed, int defaults) {
        CommonWidgets.sectionLabel(text, color, composer, changed, defaults);
    }

    public static void caption(String text, long color, vw0 composer, int changed, int defaults) {
        CommonWidgets.sectionLabel(text, color, composer, changed, defaults);
    }

    /**
     * SectionTitle and title forward to CommonWidgets.sectionHeader unchanged, including the
     * action text and its click handler.
     */
    public static void SectionTitle(String label, String title, String actionText, Action onClick, vw0 composer, int changed, int defaults) {
        CommonWidgets.sectionHeader(label, title, actionText, onClick, composer, changed, defaults);
    }

    public static void title(String label, String title, String actionText, Action onClick, vw0 composer, int changed, int defaults) {
        CommonWidgets.sectionHeader(label, title, actionText, onClick, composer, changed, defaults);
    }

    /** A button showing label; defaults bit 1 means enabled was left to its default (true). */
    public static void primaryButton(String label, boolean enabled, Object modifier, Action onClick, vw0 composer, int changed, int defaults) {
        // Example: enabled false with defaults 2 gives 2 & 2 = 2, which is non-zero, so the button
        // is enabled. Enabled false with defaults 0 stays disabled.
        Painter2.actionButton(label, enabled || (defaults & 2) != 0, modifier instanceof Modifier ? (Modifier) modifier : null, onClick, composer, changed, defaults);
    }

    /**
     * actionButton and button forward to primaryButton, so the same defaults rule for enabled
     * applies to them.
     */
    public static void actionButton(String label, boolean enabled, Object modifier, Action onClick, vw0 composer, int changed, int defaults) {
        primaryButton(label, enabled, modifier, onClick, composer, changed, defaults);
    }

    public static void button(String label, boolean enabled, Object modifier, Action onClick, vw0 composer, int changed, int defaults) {
        primaryButton(label, enabled, modifier, onClick, composer, changed, defaults);
    }

    /**
     * Forwards to CommonWidgets.avatar with the profile object and sizes and colours passed as
     * they are.
     */
    public static void avatar(org.json.JSONObject profile, Object modifier, long textSize, long background, long foreground, vw0 composer, int changed, int defaults) {
        CommonWidgets.avatar(profile, modifier, textSize, background, foreground, composer, changed, defaults);
    }

    /** A box (clickable when onClick is given) holding its content. */
    public static void boxLayout(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        // The node is opened before the content runs so the content's nodes nest inside it, and it
        // is closed after. A null onClick leaves the node with no click handler.
        LayoutNode node = ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.onClick = onClick;
        content(content, composer);
        ((Composer) composer).endNode();
    }

    /** A remote image by its url, described by text. */
    public static void image(String url, String description, Object modifier, vw0 composer, int changed) {
        // The url and description are stored on the node that leaf returns, and the endNode below
        // closes that node.
        LayoutNode node = CommonWidgets.leaf(composer, modifier, null);
        node.image = url;
        node.props.put("description", description);
        ((Composer) composer).endNode();
    }

    /**
     * productImage, remoteImage, coverImage, networkImage and RemoteImage all forward to image.
     * Their contentScale or loader arguments are not passed on.
     */
    public static void productImage(String url, String description, Object modifier, vw0 composer, int changed) {
        image(url, description, modifier, composer, changed);
    }

    public static void remoteImage(String url, String description, Object modifier, Object contentScale, vw0 composer, int changed, int defaults) {
        image(url, description, modifier, composer, changed);
    }

    /** A label and its value side by side. */
    public static void labeledValue(String label, String value, Object modifier, vw0 composer, int changed) {
        ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        // Two leaf nodes, each closed right after it opens, sit inside the container opened above.
        // The third endNode closes that container.
        CommonWidgets.leaf(composer, null, label);
        ((Composer) composer).endNode();
        CommonWidgets.leaf(composer, null, value);
        ((Composer) composer).endNode();
        ((Composer) composer).endNode();
    }

    /** A divider. */
    public static void spacer(boolean vertical, Object modifier, vw0 composer, int changed, int defaults) {
        ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        ((Composer) composer).endNode();
    }

    /**
     * Returns the viewModelScope field of the given view model.
     */
    public static CoroutineScope scopeOf(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    /**
     * Only the alignment reaches BoxPolicy; propagateMinConstraints is not passed on.
     */
    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }

    /** A box with no content: one empty node holding the modifier. */
    public static void box(Object modifier, vw0 composer, int changed) {
        ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        ((Composer) composer).endNode();
    }

    /**
     * Forwards to labeledValue, so it shows the same label and value pair.
     */
    public static void labeledText(String label, String value, Object modifier, vw0 composer, int changed) {
        labeledValue(label, value, modifier, composer, changed);
    }

    /**
     * Surface, Box, card, box with content, surface and Card all forward to boxLayout unchanged.
     * Each is a node that nests its content and takes the click handler.
     */
    public static void Surface(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        boxLayout(modifier, onClick, elevation, content, composer, changed, defaults);
    }

    public static void Box(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        boxLayout(modifier, onClick, elevation, content, composer, changed, defaults);
    }

    public static void showLabel(String text, long color, vw0 composer, int changed, int defaults) {
        Label(text, color, composer, changed, defaults);
    }

    public static void sectionTitle(String text, long color, vw0 composer, int changed, int defaults) {
        Label(text, color, composer, changed, defaults);
    }

    public static void sectionLabel(String text, long color, vw0 composer, int changed, int defaults) {
        Label(text, color, composer, changed, defaults);
    }

    public static void coverImage(String url, String description, Object modifier, Object contentScale, vw0 composer, int changed, int defaults) {
        image(url, description, modifier, composer, changed);
    }

    public static void networkImage(String url, String description, Object modifier, Object loader, vw0 composer, int changed, int defaults) {
        image(url, description, modifier, composer, changed);
    }

    /** A title and its subtitle over the modifier's area. */
    public static void titleBlock(String title, String subtitle, Object modifier, Object style, vw0 composer, int changed, int defaults) {
        ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        // Same shape as labeledValue: a container holding the title and subtitle as two closed
        // leaf nodes. The style argument is not passed on.
        CommonWidgets.leaf(composer, null, title);
        ((Composer) composer).endNode();
        CommonWidgets.leaf(composer, null, subtitle);
        ((Composer) composer).endNode();
        ((Composer) composer).endNode();
    }

    public static void card(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        boxLayout(modifier, onClick, elevation, content, composer, changed, defaults);
    }

    public static void box(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        boxLayout(modifier, onClick, elevation, content, composer, changed, defaults);
    }

    public static void coloredText(String text, long color, vw0 composer, int changed, int defaults) {
        Label(text, color, composer, changed, defaults);
    }

    /** An image (a picked uri or a url) in the modifier's area. */
    public static void drawLayout(Object image, Object modifier, long textSize, long background, long foreground, vw0 composer, int changed, int defaults) {
        // A null image is stored as the string "avatar". Anything else, such as a Uri, is stored
        // by its String.valueOf form. Sizes and colours do not reach the node.
        LayoutNode node = CommonWidgets.leaf(composer, modifier, null);
        node.image = image == null ? "avatar" : String.valueOf(image);
        ((Composer) composer).endNode();
    }

    public static void RemoteImage(String url, String description, Object modifier, Object contentScale, vw0 composer, int changed, int defaults) {
        image(url, description, modifier, composer, changed);
    }

    /** A box showing an icon (a vector) or other content. */
    public static void showIcon(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        // A d31 content is wrapped in a NodeContent built from its toString before it reaches
        // boxLayout. Any other content passes through unchanged.
        boxLayout(modifier, onClick, elevation, content instanceof d31 ? new NodeContent(content.toString(), null) : content, composer, changed, defaults);
    }

    public static void surface(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        boxLayout(modifier, onClick, elevation, content, composer, changed, defaults);
    }

    public static void Card(Object modifier, Action onClick, float elevation, Object content, vw0 composer, int changed, int defaults) {
        boxLayout(modifier, onClick, elevation, content, composer, changed, defaults);
    }
}
