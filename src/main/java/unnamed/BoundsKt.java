package unnamed;

// A mixed holder whose larger part is the app's own: the payment-method choice (firstOption, resolvePayChannel) and the
// form checks with their messages (validateContact, validateComment). The rest stands in for Compose's icons, size
// modifiers, spacer and box, snapshotFlow's collect, and the suspend call that Continuation re-enters (execute).
public final class BoundsKt {
    public static final NodeContent clearIcon = new NodeContent("Default.Clear", null);
    // Size modifiers: nothing is measured here, so each leaves the chain as it is.
    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return modifier;
    }

    // Re-entered after a resume, the call has no further step: its result is the value resumed with.
    public static Object execute(Object argument, Continuation continuation) {
        return continuation.value;
    }

    /** snapshotFlow(reader).collect(collector), emitting what the reader reads now (as ObservedFlow does). */
    public static Object collectChanges(Action reader, Feature collector) {
        return collector.invoke(reader.invoke());
    }

    /** The picture a screen shows where an image has not loaded. */
    public static final d31 PLACEHOLDER_CONTENT = new d31("Outlined.Image", new java.util.ArrayList<>());

    /** Spacer(modifier). */
    public static void spacer(UiComposer composer, Object modifier) {
        Spacer.place((Composer) composer, modifier);
    }

    public static void applyBounds(UiComposer composer, Object modifier) {
        spacer(composer, modifier);
    }

    /** Box(modifier) with no content: one empty node. */
    public static void box(UiComposer composer, Object modifier) {
        ((Composer) composer).emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        ((Composer) composer).endNode();
    }

    /** The first available payment method's name, "" when none is. */
    public static String firstOption(Object unused, java.util.List methods) {
        for (Object m : methods) {
            org.json.JSONObject method = (org.json.JSONObject) m;
            if (method.optBoolean("available", true)) {
                return method.optString("method", "");
            }
        }
        return "";
    }

    /** The chosen payment method when it is available, else the first available one. */
    public static String resolvePayChannel(String chosen, java.util.List methods) {
        for (Object m : methods) {
            org.json.JSONObject method = (org.json.JSONObject) m;
            if (method.optBoolean("available", true) && method.optString("method").equals(chosen)) {
                return chosen;
            }
        }
        String first = firstOption(null, methods);
        return first.isEmpty() ? chosen : first;
    }

    /** Why the contact cannot be used for the channel (sms: a mainland mobile number, email: an address), null when it can. */
    public static String validateContact(String channel, String contact) {
        if ("sms".equals(channel)) {
            if (contact == null || contact.trim().isEmpty()) {
                return "\u8bf7\u8f93\u5165\u624b\u673a\u53f7";
            }
            return contact.trim().matches("1\\d{10}") ? null : "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7";
        }
        return contact != null && contact.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? null : "请输入正确的邮箱地址";
    }

    /** Why a comment cannot be sent (2 to 500 characters, as the comment screen says), null when it can. */
    public static String validateComment(String text) {
        int length = text == null ? 0 : text.trim().length();
        return length < 2 ? "评论内容过短" : length > 500 ? "评论内容过长" : null;
    }
}
