package unnamed;

// Stand-in for Compose Modifier.Element.
public interface ModifierPart {
}
