package unnamed;

// Stand-in for a kotlin function from a float.
public interface FloatProvider {
    Object invoke(float value);
}
