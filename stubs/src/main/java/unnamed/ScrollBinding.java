package unnamed;

// Stands in for a scrollable's node holding its scroll logic.
public class ScrollBinding {
    public ScrollState logic;
}
