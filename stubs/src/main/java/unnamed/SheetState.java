package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands in for material3's SheetState: the sheet's anchored value and the callbacks its sheet hands gestures to.
public final class SheetState {
    public StateCallback primaryCallback;
    public StateCallback secondaryCallback;
    public StateCallback tertiaryCallback;
    public final Anchored swipeState = new Anchored();
    public final Anchored draggable = swipeState;

    /** The anchored-drag state: the value the sheet rests at and the values it may rest at. */
    public static final class Anchored {
        public final StateCell<Object> currentValue = new StateCell<>(ExpandedState.Expanded);
        public final SheetLayout anchors;

        Anchored() {
            Map<Object, Float> map = new LinkedHashMap<>();
            map.put(ExpandedState.Hidden, 1f);
            map.put(ExpandedState.Expanded, 0f);
            anchors = new SheetLayout(map);
        }

        public SheetLayout getLayout() {
            return anchors;
        }
    }

    /** Moves the sheet to value (hide is Hidden), as its animations end. */
    public void settle(ExpandedState value) {
        swipeState.currentValue.setValue(value);
    }
}
