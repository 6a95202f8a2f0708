package unnamed;

// Stands in for the callback that fills a text field's transform matrix.
public interface MatrixCallback {
}
