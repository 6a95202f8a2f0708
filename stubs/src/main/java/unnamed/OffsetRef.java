package unnamed;

/** Stands in for kotlin's Ref.LongRef holding a packed velocity. */
public class OffsetRef {
    public long value;
}
