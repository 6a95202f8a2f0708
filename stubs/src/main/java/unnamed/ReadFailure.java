package unnamed;

/** Stands in for a failure reading text. */
public class ReadFailure extends Exception {
}
