package unnamed;

// Stands in for Compose's FontWeight as the obfuscated code names it: k SemiBold, l Bold.
public final class bv0 {
    public static final bv0 k = new bv0(600);
    public static final bv0 l = new bv0(700);
    public final int weight;

    public bv0(int weight) {
        this.weight = weight;
    }
}
