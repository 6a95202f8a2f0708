package unnamed;

// Stand-in for a mixed holder: kotlin AbstractList index checks and viewModelScope.
public final class Painter2 {
    private Painter2() {
    }

    /** viewModelScope. */
    public static CoroutineScope scopeOf(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    public static CoroutineScope scope(AccountViewModel viewModel) {
        return viewModel.viewModelScope;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
