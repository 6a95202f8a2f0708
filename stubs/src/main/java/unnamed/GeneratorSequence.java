package unnamed;

// Stands in for kotlin's GeneratorSequence: a seed function, then next(previous) until null.
public final class GeneratorSequence implements Iterable {
    public final Object seedFunction;
    public final Object nextFunction;

    public GeneratorSequence(Action seedFunction, Feature nextFunction) {
        this.seedFunction = seedFunction;
        this.nextFunction = nextFunction;
    }

    @Override
    public java.util.Iterator iterator() {
        return new PersistentSetIterator(this);
    }
}
