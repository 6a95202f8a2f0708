package unnamed;

// Stand-in for a kotlin base class that its subclasses use only as a supertype.
public abstract class BaseHolder {
}
