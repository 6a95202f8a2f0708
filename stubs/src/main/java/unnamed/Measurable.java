package unnamed;

/** Stands in for Compose's Measurable: measuring under constraints gives a placeable. */
public interface Measurable {
    DrawTarget measure(long constraints);
}
