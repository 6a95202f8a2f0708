package unnamed;

/** Stands in for the text a TextSource reads from. */
public interface TextInput {
}
