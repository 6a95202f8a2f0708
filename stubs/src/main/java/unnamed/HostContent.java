package unnamed;

// Stands in for the content a host renders under its effect key.
public interface HostContent {
    void render(EffectKey key, ContentSlot content, Composer composer, int changed);
}
