package unnamed;

/** The composer under the name the Kotlin callers use (see vw0). */
public abstract class ComposerScope extends vw0 {
}
