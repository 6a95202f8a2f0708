package unnamed;

// Stands in for Compose's ImeOptions (no members are called).
public class InputOptions {
}
