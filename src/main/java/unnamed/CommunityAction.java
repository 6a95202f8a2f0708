/*
 * Runs the community card's buttons, choosing the navigation target by kind.
 */
package unnamed;

/** The community card's buttons: 0 opens the community, 1 publishes a share (signed-in users only). */
public final class CommunityAction implements Action {
    public final AppViewModel user;
    public final Feature onNavigate;
    public final int kind;

    public CommunityAction(AppViewModel user, Feature onNavigate, int kind) {
        this.user = user;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 opens the shared Community screen whatever the login state. Any other kind opens
        // a new PublishShare screen for a signed-in user, and otherwise hands onNavigate
        // LoginRequired instead.
        if (kind == 0) {
            onNavigate.invoke(new Navigate(Community.instance));
        } else if (user.isLoggedIn()) {
            onNavigate.invoke(new Navigate(new PublishShare()));
        } else {
            onNavigate.invoke(LoginRequired.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
