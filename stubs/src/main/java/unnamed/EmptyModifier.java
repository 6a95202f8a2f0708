package unnamed;

import java.util.List;

/** Stands in for Compose's Modifier.Companion: the empty modifier a chain starts from. */
public class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;
    public static final EmptyModifier EMPTY = INSTANCE;

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public void elements(List<Modifier> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
