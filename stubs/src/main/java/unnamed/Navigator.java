package unnamed;

// Stands in for Compose's SlotReader (or a snapshot list) as inlined runtime code holds it: the current group's slot range.
public class Navigator {
    public int startIndex;
    public int endIndex;
    public int currentIndex;

    public void advance() {
        currentIndex = endIndex;
    }
}
