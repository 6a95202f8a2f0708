package unnamed;

// Stands in for Compose's Modifier under the name a screen holds a fill modifier by.
public interface RenderConfig extends Modifier {
}
