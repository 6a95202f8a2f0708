/*
 * Builds one lazy-list row per entry of the view model's follower or following list, picked by the
 * followers flag.
 */
package unnamed;

import org.json.JSONObject;

/** The follower or following list: a row per rider showing the nickname; a tap opens the rider. */
public final class FollowFeature implements Feature {
    private final AccountViewModel viewModel;
    private final boolean followers;
    private final Feature onUserClick;

    public FollowFeature(AccountViewModel viewModel, boolean followers, Feature onUserClick, int kind) {
        this.viewModel = viewModel;
        this.followers = followers;
        this.onUserClick = onUserClick;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        for (Object entry : viewModel.followList(followers)) {
            // A missing id becomes "", and a missing nickname falls back to the id, so an entry
            // with neither shows blank text.
            String id = JsonUtils.optString((JSONObject) entry, "id", "");
            String nickname = JsonUtils.optString((JSONObject) entry, "nickname", id);
            // Each row captures its own id, so a tap passes that rider's id to onUserClick.
            Action open = new Action() {
                @Override
                public Object run() {
                    return onUserClick.invoke(id);
                }
            };
            // The id is the row's key.
            list.item(id, (Function2) (composer, changed) -> {
                SocialUiKt.drawTitleText(nickname, false, EmptyModifier.INSTANCE, open, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
