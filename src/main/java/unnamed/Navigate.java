package unnamed;

/** Push a destination on the app's stack. */
public final class Navigate {
    public final Destination destination;

    public Navigate(Destination destination) {
        this.destination = destination;
    }
}
