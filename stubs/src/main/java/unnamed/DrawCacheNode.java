package unnamed;

// Stands in for Compose's CacheDrawModifierNode; nothing is drawn here, so there is no cache to drop.
public class DrawCacheNode extends ModifierNodeBase {
    public void invalidateCache() {
    }
}
