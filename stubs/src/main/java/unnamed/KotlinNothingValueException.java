// Stands in for kotlin's KotlinNothingValueException (internal to the standard library).
package unnamed;

public class KotlinNothingValueException extends RuntimeException {
}
