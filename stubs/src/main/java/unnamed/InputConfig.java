// Stands in for Compose's ImeOptions (a text field's input configuration).
package unnamed;

public interface InputConfig {
}
