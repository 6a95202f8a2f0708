package unnamed;

import java.util.List;

// Stands in for Compose's ImageVector under its own name (d31 is the obfuscated one).
public class ImageVector extends d31 implements VectorIcon, VectorAsset {
    public ImageVector(String name, List<List<String>> paths) {
        super(name, paths);
    }
}
