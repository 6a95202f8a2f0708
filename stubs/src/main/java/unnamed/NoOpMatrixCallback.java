package unnamed;

// Stands in for the matrix callback that leaves the matrix as it is.
public final class NoOpMatrixCallback implements MatrixCallback {
    public static final NoOpMatrixCallback INSTANCE = new NoOpMatrixCallback();
}
