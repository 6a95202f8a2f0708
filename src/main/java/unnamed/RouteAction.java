/*
 * A no-argument action that turns a fixed integer id, given at construction, into one navigation
 * call on its callback and then returns Unit.
 */
package unnamed;

public final class RouteAction implements Action {
    public final int actionId;
    public final Feature callback;

    /**
     * Ids 0 to 21 have their own branch in invoke; any other id falls to the default branch.
     */
    public RouteAction(Feature callback, int actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each action id sends its fixed destination to the callback.
        switch (actionId) {
            case 0:
                callback.navigate(HomeDestination.INSTANCE);
                break;
            // Ids 1, 19 and 20 all create a new DetailDestination with a null argument on each
            // call.
            case 1:
                callback.navigate(new DetailDestination(null));
                break;
            // Ids 2 and 3 lead to the same settings destination.
            case 2:
                callback.navigate(SettingsDestination.INSTANCE);
                break;
            case 3:
                callback.navigate(SettingsDestination.INSTANCE);
                break;
            case 4:
                callback.navigate(ProfileDestination.INSTANCE);
                break;
            // Ids 5, 11, 17, 18 and 21 all navigate back.
            case 5:
                callback.navigate(BackDestination.INSTANCE);
                break;
            case 6:
                callback.navigate(EditDestination.INSTANCE);
                break;
            // Ids 7 and 8 reuse one destination type and differ only in the list name passed to
            // it.
            case 7:
                callback.navigate(new FollowListDestination("following"));
                break;
            case 8:
                callback.navigate(new FollowListDestination("followers"));
                break;
            case 9:
                callback.navigate(SearchDestination.INSTANCE);
                break;
            // Ids 10 and 12 both build a fresh CreateDestination on each call.
            case 10:
                callback.navigate(new CreateDestination());
                break;
            case 11:
                callback.navigate(BackDestination.INSTANCE);
                break;
            case 12:
                callback.navigate(new CreateDestination());
                break;
            // Ids 13 to 15 pass a route path string instead of a destination object.
            case 13:
                callback.navigate("/legal/privacy-policy");
                break;
            case 14:
                callback.navigate("/legal/user-agreement");
                break;
            case 15:
                callback.navigate("/legal/community-rules");
                break;
            case 16:
                callback.navigate(RootDestination.INSTANCE);
                break;
            case 17:
                callback.navigate(BackDestination.INSTANCE);
                break;
            case 18:
                callback.navigate(BackDestination.INSTANCE);
                break;
            case 19:
                callback.navigate(new DetailDestination(null));
                break;
            case 20:
                callback.navigate(new DetailDestination(null));
                break;
            case 21:
                callback.navigate(BackDestination.INSTANCE);
                break;
            // Negative ids and ids above 21 go to the root destination, the same place as id 16.
            default:
                callback.navigate(RootDestination.INSTANCE);
                break;
        }
        // Unit is returned whatever id was used.
        return Unit.INSTANCE;
    }
}
