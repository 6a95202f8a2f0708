package unnamed;

/** The screen that writes a new community post. */
public final class CreateDestination {
    @Override
    public String toString() {
        return "create";
    }
}
