package unnamed;

/** The community's edit screen as a navigation target. */
public final class EditDestination {
    public static final EditDestination INSTANCE = new EditDestination();

    private EditDestination() {
    }

    @Override
    public String toString() {
        return "edit";
    }
}
