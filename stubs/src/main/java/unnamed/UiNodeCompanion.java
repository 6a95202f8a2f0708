package unnamed;

// Stands in for ComposeUiNode.Companion, read only to load its class.
public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();
}
