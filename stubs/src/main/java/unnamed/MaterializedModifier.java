package unnamed;

import java.util.List;

// Stands in for the modifier materializeModifier hands back: the elements of the one it wraps.
public final class MaterializedModifier implements Modifier {
    final Modifier inner;

    MaterializedModifier(Modifier inner) {
        this.inner = inner;
    }

    @Override
    public void elements(List<Modifier> out) {
        inner.elements(out);
    }
}
