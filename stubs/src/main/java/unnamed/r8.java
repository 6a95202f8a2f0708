package unnamed;

// Stands in for material ButtonDefaults (obfuscated): c is the content padding.
public final class r8 {
    public static final Padding c = new Padding(24.0F, 8.0F, 24.0F, 8.0F);
}
