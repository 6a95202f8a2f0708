package unnamed;

/** Modifier under another name (every Modifier is one). */
public interface UiModifier {
}
