package unnamed;

// Stands in for Compose's FillElement (fillMaxSize/Width/Height): nothing is measured here, so it only marks the chain.
public final class FillModifier implements Modifier, RenderConfig {
    public static final FillModifier MAX_SIZE = new FillModifier();
}
