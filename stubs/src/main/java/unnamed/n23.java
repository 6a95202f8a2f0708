package unnamed;

// Stands in for material3's Typography (obfuscated name): e headlineMedium, g titleLarge, h titleMedium, j bodyLarge.
public final class n23 {
    public final py2 e = new py2("headlineMedium");
    public final py2 g = new py2("titleLarge");
    public final py2 h = new py2("titleMedium");
    public final py2 j = new py2("bodyLarge");
}
