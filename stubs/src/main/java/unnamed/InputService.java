// Stands in for Compose's TextInputService as a legacy text field's session is given it.
package unnamed;

public interface InputService {
}
