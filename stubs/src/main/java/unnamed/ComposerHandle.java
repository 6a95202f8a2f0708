package unnamed;

/** Composer under another name (every Canvas2 is one). */
public interface ComposerHandle {
}
