package unnamed;

// Stands in for the modifier element that ties a text field to its input session.
public final class SessionElement implements Modifier {
    public final Object session;

    public SessionElement(Object session) {
        this.session = session;
    }
}
