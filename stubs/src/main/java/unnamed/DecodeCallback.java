package unnamed;

// Stands in for zxing-android-embedded's decode handler callback of a DecoderThread; also androidx's
// ViewModelProvider, whose holder does the lookups.
public final class DecodeCallback {
    public final int kind;
    public final ScanController controller;

    public DecodeCallback(int kind, ScanController controller) {
        this.kind = kind;
        this.controller = controller;
        this.holder = null;
    }

    public final MatchHolder holder;
    /** The capture manager a decode result is handed to. */
    public Object capture;

    public DecodeCallback(StoreHandle store, ViewModelStoreProvider factory, CreationExtras extras) {
        this(0, null, new MatchHolder(store, factory, extras));
    }

    private DecodeCallback(int kind, ScanController controller, MatchHolder holder) {
        this.kind = kind;
        this.controller = controller;
        this.holder = holder;
    }
}
