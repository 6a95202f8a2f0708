package unnamed;

// Stand-in for kotlin Unit under another name; the same instance as Unit.INSTANCE.
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
    UnitValue instance = INSTANCE;
}
