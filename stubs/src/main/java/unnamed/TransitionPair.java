package unnamed;

// Stands in for Compose's connector between sRGB and Oklab.
public final class TransitionPair extends TransitionEntry {
    public TransitionPair(ColorSpace source, ColorSpace destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
