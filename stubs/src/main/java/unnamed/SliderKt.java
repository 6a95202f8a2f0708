package unnamed;

// Stands in for material3's Slider: a node holding the value (as text) whose change handler takes the new value.
public final class SliderKt {
    public static void slider(float value, Feature onValueChange, Object modifier, boolean enabled, Range range, int steps, Object onFinished, Object colors, vw0 composer, int changed) {
        Composer c = (Composer) composer;
        LayoutNode node = c.emit(modifier instanceof Modifier ? (Modifier) modifier : null);
        node.value = String.valueOf(value);
        node.enabled = enabled;
        node.onValueChange = new Feature() {
            @Override
            public Object invoke(Object text) {
                float v = Float.parseFloat(String.valueOf(text));
                return onValueChange.invoke(Math.max(range.start, Math.min(range.endInclusive, v)));
            }
        };
        c.endNode();
    }
}
