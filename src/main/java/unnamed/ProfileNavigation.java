package unnamed;

/** A profile entry's click by its slot: 2 and 3 sign in, 17 and 18 (a teaser post, which the click does not carry) the community, anything else the cart. */
public final class ProfileNavigation implements Action {
    public final Feature onNavigate;
    public final int index;

    public ProfileNavigation(Feature onNavigate, int index) {
        this.onNavigate = onNavigate;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 2:
            case 3:
                onNavigate.invoke(new ShowLogin());
                break;
            case 17:
            case 18:
                onNavigate.invoke(new Navigate(Community.instance));
                break;
            default:
                onNavigate.invoke(new Navigate(Destination.CART));
        }
        return Unit.INSTANCE;
    }
}
