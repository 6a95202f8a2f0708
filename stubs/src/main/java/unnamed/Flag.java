package unnamed;

// Stands in for Kotlin's Ref.BooleanRef.
public final class Flag {
    public boolean value;
}
