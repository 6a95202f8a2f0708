package unnamed;

// Stands in for Compose's LookaheadLayoutCoordinates of a delegate.
public final class LookaheadCoordinates extends Coordinates {
    public final LookaheadMeasureDelegate delegate;

    public LookaheadCoordinates(LookaheadMeasureDelegate delegate) {
        this.delegate = delegate;
    }
}
