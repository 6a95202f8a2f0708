package unnamed;

// Stands in for the reply row's image-click handler: called with the reply's images and the index tapped.
public interface KeyHandler extends kotlin.jvm.functions.Function2 {
}
