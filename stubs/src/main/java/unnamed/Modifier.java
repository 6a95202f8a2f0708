package unnamed;

import java.util.List;

/** Stands in for Compose's Modifier: a chain (then) of plain elements; UiModifier and xn1 are its other names. */
public interface Modifier extends UiModifier {
    default Modifier then(Modifier other) {
        return other == null || other instanceof EmptyModifier ? this : new Chain(this, other);
    }

    default Modifier d(Modifier other) {
        return then(other);
    }

    /** Adds this modifier's elements, outer first. */
    default void elements(List<Modifier> out) {
        out.add(this);
    }

    /** An element that tells the node what a person sees or uses (clicks, input, selection). */
    interface Trait extends Modifier {
        void applyTo(LayoutNode node);
    }

    final class Chain implements Modifier {
        final Modifier outer;
        final Modifier inner;

        Chain(Modifier outer, Modifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void elements(List<Modifier> out) {
            outer.elements(out);
            inner.elements(out);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Chain && ((Chain) o).outer.equals(outer) && ((Chain) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }
}
