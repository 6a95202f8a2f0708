package unnamed;

// Stand-in for a Compose object whose field h Defaults2 reads to load it (obfuscated name).
public final class oy {
    public static int h;
}
