package unnamed;

// Stands in for Compose's LookaheadPassDelegate: relayout requests and alignment-line changes.
public class LookaheadPassState {
    public boolean relayoutRequested;
    public final Lines alignmentLines = new Lines();

    public void requestRelayout() {
        relayoutRequested = true;
    }

    // Stands in for Compose's AlignmentLines.
    public static class Lines {
        public boolean dirty;

        public void onAlignmentsChanged() {
            dirty = true;
        }
    }
}
