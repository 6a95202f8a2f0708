package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's ImageVector.Builder (obfuscated name); only the name and paths are kept. */
public class c31 {
    public final String name;
    final List<List<String>> paths = new ArrayList<>();

    public c31(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /** addPath(pathData, fill). */
    public static void a(c31 builder, List<String> path, oo2 fill) {
        builder.paths.add(path);
    }

    /** build(). */
    public d31 b() {
        return new d31(name, paths);
    }
}
