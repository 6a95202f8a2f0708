package unnamed;

// Stand-in for a Compose base class (obfuscated name) that its subclasses use only as a supertype.
public abstract class ib2 {
}
