package unnamed;

// Stands in for a state holder whose effects run while its key stays the same.
public class EffectHost {
    public EffectKey key;
}
