package unnamed;

/** The composer under the name some callers use (see vw0). */
public abstract class NodeComposer extends CompositionRecorder {
}
