package unnamed;

// Stand-in for protobuf GeneratedMessageLite.
public abstract class GeneratedLiteMessage {
    public static GeneratedLiteMessage defaultInstanceOf(Class<? extends GeneratedLiteMessage> type) {
        try {
            // Needs a public static getDefaultInstance on the type.
            return type.cast(type.getMethod("getDefaultInstance").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No default instance of " + type.getName(), e);
        }
    }
}
