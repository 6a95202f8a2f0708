package unnamed;

/** Stands in for an exception reading text input. */
public class InputException extends Exception {
}
