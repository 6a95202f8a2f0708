package unnamed;

// Stands in for the key a host's launched effects restart on.
public class EffectKey {
}
