package unnamed;

// Stands in for ComposeUiNode (obfuscated): the node type setters take; g is its companion, read only to load the class.
public interface w20 {
    w20 g = new w20() {
    };
}
