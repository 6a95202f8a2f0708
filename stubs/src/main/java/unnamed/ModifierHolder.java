package unnamed;

// Stands in for a modifier element built from a controller adapter (nothing is drawn, so it is kept as it is).
public final class ModifierHolder implements Modifier {
    public final Object adapter;

    public ModifierHolder(Object adapter) {
        this.adapter = adapter;
    }
}
