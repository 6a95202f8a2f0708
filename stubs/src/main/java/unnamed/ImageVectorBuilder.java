package unnamed;

import java.util.List;

// Stands in for Compose's ImageVector.Builder under its own name (c31 is the obfuscated one).
public class ImageVectorBuilder extends c31 {
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, defaults);
    }

    public static void addPath(c31 builder, List<String> nodes, oo2 fill) {
        a(builder, nodes, fill);
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
