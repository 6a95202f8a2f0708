package unnamed;

// Stands in for a scroll delta handed to a text field's scroller.
public final class DeltaEvent {
    public final float delta;

    public DeltaEvent(float delta) {
        this.delta = delta;
    }
}
