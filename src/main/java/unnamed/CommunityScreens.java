package unnamed;

import java.util.List;

import org.json.JSONObject;

import static unnamed.AppRoot.remember;

/**
 * The community screens the root opens that the tree has no composable for: the feed (with the
 * rider and post search), the rider's own page and another rider's. Their pieces are the tree's:
 * post cards (OrderPageKt.OrderCard), the counters and activity (drawFollowButton), follow and block actions.
 */
public final class CommunityScreens {
    private CommunityScreens() {
    }

    /** The feed or the search results: the publish button and the my-rides card (ServiceSectionLambda 3), the search, the riders, one card per post, then more while pages remain. */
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
                OrderUi.button((Composer) c, "\u641c\u7d22", true, act(() -> vm.search(query.getValue())));
                return Unit.INSTANCE;
            });
            for (Object rider : riders) {
                list.item("rider:" + JsonUtils.optString((JSONObject) rider, "id", ""), (Function2) (c, changed) -> {
                    riderRow(vm, (JSONObject) rider, (Composer) c);
                    return Unit.INSTANCE;
                });
            }
            posts(list, posts, vm, onNavigate);
            if (searching ? !vm.searchCursor.isEmpty() : (Boolean) vm.feedHasMore.getValue()) {
                list.item("more", (Function2) (c, changed) -> {
                    OrderUi.button((Composer) c, "\u52a0\u8f7d\u66f4\u591a", !(Boolean) (searching ? vm.searchLoading : vm.feedLoading).getValue(),
                            act(searching ? vm::searchMore : () -> vm.loadFeed(false)));
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * The rider's own page: the counters (a tap opens that list, or this page for the shares) and
     * the activity, which the page reloads and so marks as seen, then the rider's posts.
     */
    public static void mine(ViewModel vm, Feature onNavigate, Composer composer) {
        OrderUi.group(composer, (Function2) (c, changed) -> {
            SocialUiKt.drawFollowButton(vm, onNavigate, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        lazyList(composer, list -> posts(list, vm.myPosts(), vm, onNavigate));
    }

    /** Another rider's page (a rider id opens it): their row, then their posts. */
    public static void rider(ViewModel vm, String id, Feature onNavigate, Composer composer) {
        remember(composer, () -> {
            vm.loadDetail(id);
            return Boolean.TRUE;
        });
        JSONObject page = (JSONObject) vm.detailJson.getValue();
        JSONObject rider = page.optJSONObject("rider");
        if (rider == null || !id.equals(rider.optString("id"))) {
            return;
        }
        lazyList(composer, list -> {
            list.item("rider", (Function2) (c, changed) -> {
                riderRow(vm, rider, (Composer) c);
                return Unit.INSTANCE;
            });
            posts(list, JsonUtils.objectList(page, "posts"), vm, onNavigate);
        });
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
        OrderUi.button(c, rider.optBoolean("followedByViewer") ? "\u53d6\u6d88\u5173\u6ce8" : "\u5173\u6ce8", true, new FriendActionLambda(vm, id, 0));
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
