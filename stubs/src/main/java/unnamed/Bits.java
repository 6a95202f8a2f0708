package unnamed;

// Stand-in for a Compose packed-size mapper.
public interface Bits {
    long[] words = {};

    long packedSize();

    long map(Bits source, long packed);
}
