package unnamed;

// Stands in for Compose's ConstraintsKt.offset: the maximum sizes shrunk by the given room (never below zero).
public final class ConstraintsKt {
    public static long constrain(int horizontal, int vertical, long constraints) {
        int maxW = Constraints.maxWidth(constraints);
        int maxH = Constraints.g(constraints);
        return Constraints.of(0, maxW == Constraints.INFINITY ? maxW : Math.max(0, maxW - horizontal),
                0, maxH == Constraints.INFINITY ? maxH : Math.max(0, maxH - vertical));
    }
}
