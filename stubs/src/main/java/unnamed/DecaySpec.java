package unnamed;

// Stands in for Compose's DecayAnimationSpec: its float decay (friction as in exponentialDecay).
public class DecaySpec {
    public final float floatSpec;

    public DecaySpec(float friction) {
        this.floatSpec = friction;
    }

    public DecaySpec() {
        this(4.2f);
    }
}
