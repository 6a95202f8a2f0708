package unnamed;

// Stands in for a holder of a scatter set (set).
public class SlotSetSource {
    public final SlotSet set;

    public SlotSetSource(SlotSet set) {
        this.set = set;
    }
}
