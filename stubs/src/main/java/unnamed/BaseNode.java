package unnamed;

// Stand-in for a Compose node base class that its subclasses use only as a supertype.
public abstract class BaseNode {
}
