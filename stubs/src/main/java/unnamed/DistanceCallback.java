package unnamed;

// Stands in for a (Float) -> Unit callback told the distance an approach has left.
public interface DistanceCallback extends FloatCallback {
}
