package unnamed;

// Stand-in for kotlin Unit under another name; the same instance as Unit.INSTANCE.
public interface UnitResult {
    Unit INSTANCE = Unit.INSTANCE;
}
