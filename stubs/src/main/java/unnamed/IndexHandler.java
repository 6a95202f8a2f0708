package unnamed;

// Stand-in for a receiver of an index.
public interface IndexHandler {
    void onIndex(int index);
}
