package unnamed;

import java.util.List;

/** Stands in for Compose's ImageVector (obfuscated name): a named icon and its paths' commands. */
public class d31 {
    public final String name;
    public final List<List<String>> paths;

    public d31(String name, List<List<String>> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }
}
