/*
 * Links keys into a chain that starts at a node with no parent and prints the chain as a path such
 * as $.items[2].name. Each node caches the string it builds.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;

public final class PathNode {
    public transient String cachedPath;
    public final Object key;
    public final int depth;
    public final PathNode parent;
    public Object root;
    public ParameterizedType type;

    public PathNode(PathNode pathNode, Object obj, Object obj2) {
        this.parent = pathNode;
        this.root = obj;
        this.key = obj2;
        // Depth counts the steps from the root: the root is 0 and its child is 1.
        this.depth = pathNode == null ? 0 : pathNode.depth + 1;
    }

    @Override
    public final String toString() {
        String str = this.cachedPath;
        if (str != null) {
            return str;
        }
        if (this.parent == null) {
            this.cachedPath = "$";
            return "$";
        }
        Object obj = this.key;
        // Integer keys print as indexes, so key 2 under the root gives $[2]; any other key,
        // including null, is appended after a dot.
        if (obj instanceof Integer) {
            String str2 = this.parent.toString() + "[" + obj + "]";
            this.cachedPath = str2;
            return str2;
        }
        String str3 = this.parent.toString() + "." + obj;
        this.cachedPath = str3;
        return str3;
    }
}
