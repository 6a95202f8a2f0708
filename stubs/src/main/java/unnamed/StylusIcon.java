package unnamed;

/** Stands in for Compose's PointerIcon. */
public class StylusIcon {
}
