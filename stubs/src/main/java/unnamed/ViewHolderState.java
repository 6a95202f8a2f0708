package unnamed;

// Stands in for the scope a result's content is shown in.
public class ViewHolderState {
    public Holder holder;

    /** What the scope's content is loaded from. */
    public static class Holder {
        public StateSource source;
    }
}
