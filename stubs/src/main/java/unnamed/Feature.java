package unnamed;

// Stand-in for kotlin Function1 under its renamed name; implementers override one of invoke, apply, get_signal or applyOffset.
public interface Feature extends kotlin.jvm.functions.Function1 {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return get_signal(value);
    }

    default Object get_signal(Object value) {
        return applyOffset(value);
    }

    default Object applyOffset(Object value) {
        return resume(value);
    }

    default Object resume(Object value) {
        return transform(value);
    }

    /** A navigation callback told where to go: a destination or a path. */
    default Object navigate(Object destination) {
        return invoke(destination);
    }

    /** An event or result handed to the callback. */
    default Object emit(Object value) {
        return invoke(value);
    }

    default Object onResult(Object value) {
        return invoke(value);
    }

    default Object transform(Object value) {
        return invoke(value);
    }

    // A layout node told its pointer icon changed (the node is held as a function of the icon).
    default Object onIconChanged(Object icon) {
        return invoke(icon);
    }
}
