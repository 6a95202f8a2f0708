package unnamed;

// Stands in for Compose's TextAlign (obfuscated): 3 is center.
public final class pu2 {
    public final int value;

    public pu2(int value) {
        this.value = value;
    }
}
