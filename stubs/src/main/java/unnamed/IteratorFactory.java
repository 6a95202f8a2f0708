package unnamed;

// Stands in for kotlin's iterator { } builder: the block's elements, one by one.
public final class IteratorFactory {
    public static SequenceIterator buildIterator(Iterable block) {
        return new SequenceIterator(block.iterator());
    }
}
