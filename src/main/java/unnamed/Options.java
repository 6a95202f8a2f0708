package unnamed;

/** A type the screens hand around and cast to; nothing of it is called. */
public interface Options {
}
