package unnamed;

// Stand-in for kotlin.math (MathKt), the owner class that IntMinFunction refers to.
public final class MathFunctions {
}
