package unnamed;

/** Kind 6: the profile's edit button opens the profile editor. */
public final class NavigateAction implements Action {
    final Feature onNavigate;

    public NavigateAction(Feature onNavigate, int kind) {
        this.onNavigate = onNavigate;
    }

    @Override
    public Object invoke() {
        onNavigate.invoke(new Navigate(EditProfile.instance));
        return Unit.INSTANCE;
    }
}
