package unnamed;

// Stand-in for a three-step mode whose number getMode gives.
public enum ModeState {
    NONE, PENDING, READY;

    public int getMode() {
        return ordinal();
    }
}
