package unnamed;

import java.util.List;

import org.json.JSONObject;

import static unnamed.AppRoot.remember;

/**
 * The community screens the root opens that the tree has no composable for: the feed (with the
 * rider and post search) and the rider's own page. Their pieces are the tree's: post cards
 * (OrderPageKt.OrderCard), the counters and activity (drawFollowButton), follow and block actions.
 */
public final class CommunityScreens {
    private CommunityScreens() {
    }

    /** The feed: the publish button and the my-rides card (ServiceSectionLambda 3), the search, the riders, one card per post, then more while pages remain. */
    public static void feed(ViewModel vm, Feature onNavigate, Composer composer) {
        StateCell<String> query = remember(composer, () -> new StateCell<>(""));
        remember(composer, () -> {
            vm.loadFeed(true);
            return Boolean.TRUE;
        });
        boolean searching = !StringOps.isBlank(query.getValue());
        List riders = searching ? (List) vm.searchSuggestions.getValue() : vm.riders();
        List posts = searching ? vm.getSearchComments() : vm.getFeedComments();
        lazyList(composer, list -> {
            list.item("actions", (Function2) (c, changed) -> {
                OrderUi.button((Composer) c, "发布分享", true, new CommunityAction(vm, onNavigate, 1));
                new ServiceSectionLambda(onNavigate, 3).invoke(list, c, 0);
                OrderUi.field((Composer) c, "搜索骑友或分享", query);
                OrderUi.button((Composer) c, "搜索", true, act(() -> vm.search(query.getValue())));
                return Unit.INSTANCE;
            });
            for (Object rider : riders) {
                list.item("rider:" + JsonUtils.optString((JSONObject) rider, "id", ""), (Function2) (c, changed) -> {
                    riderRow(vm, (JSONObject) rider, (Composer) c);
                    return Unit.INSTANCE;
                });
            }
            posts(list, posts, vm, onNavigate);
            if (!searching && (Boolean) vm.feedHasMore.getValue()) {
                list.item("more", (Function2) (c, changed) -> {
                    OrderUi.button((Composer) c, "加载更多", !(Boolean) vm.feedLoading.getValue(), act(() -> vm.loadFeed(false)));
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * The rider's own page: the counters (a tap on following or followers opens that list) and
     * the activity, which the page reloads and so marks as seen, then the rider's posts.
     */
    public static void mine(ViewModel vm, Feature onNavigate, Composer composer) {
        Feature onOpen = new Feature() {
            @Override
            public Object invoke(Object destination) {
                return destination instanceof FollowListDestination
                        ? onNavigate.invoke(new Navigate(new FollowList(((FollowListDestination) destination).tab))) : Unit.INSTANCE;
            }
        };
        OrderUi.group(composer, (Function2) (c, changed) -> {
            SocialUiKt.drawFollowButton(vm, onOpen, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        lazyList(composer, list -> posts(list, vm.myPosts(), vm, onNavigate));
    }

    private static void posts(LazyListScope list, List posts, ViewModel vm, Feature onNavigate) {
        for (Object post : posts) {
            list.item("post:" + JsonUtils.optString((JSONObject) post, "id", ""), (Function2) (c, changed) -> {
                OrderPageKt.OrderCard((JSONObject) post, vm, onNavigate, (Composer) c, 0);
                return Unit.INSTANCE;
            });
        }
    }

    /** A rider: nickname and counts, and follow / unfollow. */
    private static void riderRow(ViewModel vm, JSONObject rider, Composer c) {
        String id = JsonUtils.optString(rider, "id", "");
        // The riders list holds the follow state the follow action last answered.
        for (Object known : vm.riders()) {
            if (JsonUtils.optString((JSONObject) known, "id", "").equals(id)) {
                rider = (JSONObject) known;
            }
        }
        OrderUi.text(c, JsonUtils.optString(rider, "nickname", id) + "  粉丝 " + rider.optInt("followerCount") + " · 关注 "
                + rider.optInt("followingCount") + " · 分享 " + rider.optInt("postCount"));
        OrderUi.button(c, rider.optBoolean("followedByViewer") ? "取消关注" : "关注", true, new FriendActionLambda(vm, id, 0));
    }

    private static void lazyList(Composer composer, java.util.function.Consumer<LazyListScope> content) {
        ComposeUtils.lazyColumn(null, null, null, null, null, null, true, null, new Feature() {
            @Override
            public Object invoke(Object scope) {
                content.accept((LazyListScope) scope);
                return Unit.INSTANCE;
            }
        }, composer, 0, 0);
    }

    private static Action act(Runnable body) {
        return new Action() {
            @Override
            public Object invoke() {
                body.run();
                return Unit.INSTANCE;
            }
        };
    }
}
