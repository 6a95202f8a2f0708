package unnamed;

// Stand-in for a Compose packed-size mapper.
public interface Bits {
    long packedSize();

    long map(Bits source, long packed);
}
