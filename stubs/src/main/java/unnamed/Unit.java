package unnamed;

// Stand-in for kotlin Unit as the Java files of this package use it (a value of this type); Kotlin files here that mean kotlin.Unit import it.
public final class Unit implements UnitValue, UnitResult, c33, VoidResult {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;
    public static final Unit instance = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
