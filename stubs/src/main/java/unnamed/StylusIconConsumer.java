package unnamed;

/** Stands in for Compose's PointerIconModifierLocal consumer. */
public interface StylusIconConsumer {
    void setIcon(StylusIcon icon);
}
