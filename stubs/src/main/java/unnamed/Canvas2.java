package unnamed;

/** The composer under the name some callers use (see vw0). */
public abstract class Canvas2 extends NodeComposer implements ComposerHandle {
}
