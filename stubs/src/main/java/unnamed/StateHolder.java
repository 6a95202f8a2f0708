package unnamed;

// Stand-in for Compose State: a value read by composition.
public interface StateHolder extends ValueSource {
    @Override
    Object getValue();
}
