/*
 * Drives the community screens: the feed and its paging, post details, publishing, reports, and
 * following or blocking riders. Before each test a fresh server and a Phone with the consent
 * accepted start on the home tab. Another account's side is set up by direct HTTP: as() signs that
 * account in through the login endpoint and sends its request with the returned Bearer token, and
 * the app then has to show the result. Helpers find controls by icon names in the image property
 * and by tree position, since many controls carry no text.
 */
package cn.biment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;
import stubs.server.ApiServer;
import unnamed.LayoutNode;

/** The community jobs from MainActivity on the stand-in server: feed, post detail, publish, report, riders. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    private ApiServer server;
    private Phone phone;

    @Before
    public void start() {
        server = Phone.server();
        phone = new Phone();
        // Every test therefore starts on the home tab.
        phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("app.baseUrl");
    }

    @Test
    public void feedPagesAndMyCommunityCountsClearOnceSeen() throws Exception {
        // Another account follows this one before sign-in, which should raise the new-activity
        // badge on the Me page.
        as("anna@example.com", "POST", "/community/riders/u1/follow", "{}");
        signIn("13800000001");
        see("Training log 2: tempo intervals.");
        // The first feed page stops short of the first log entry; load more must bring it in.
        assertNull(phone.root().find("Training log 1: tempo intervals."));
        phone.tap("\u52a0\u8f7d\u66f4\u591a");
        see("Training log 1: tempo intervals.");
        back();
        phone.tap("我的");
        see("+1");
        phone.tap("首页");
        phone.tap("进入社区 →");
        // Opening my community counts as seeing the new activity, so the badge must be gone on the
        // Me page afterwards.
        openMine();
        // A follow is no activity row (the app reads none for it); it shows in the followers' count.
        assertNull(phone.root().find("\u6765\u81ea\uff1a"));
        back();
        back();
        phone.tap("我的");
        assertNull(phone.root().find("+1"));
    }

    @Test
    public void aPostOpensWithRepliesTakesRepliesAndLikes() throws Exception {
        // Another account replies with two images, so the detail page has a reply with a gallery.
        as("anna@example.com", "POST", "/community/posts/post1/replies",
                "{\"content\":\"Same balance here\",\"images\":[\"/images/a.png\",\"/images/b.png\"]}");
        signIn("13800000001");
        phone.tap("First ride with the BP03, balance 49/51.");
        see("Same balance here");
        // The viewer opens at the tapped image.
        LayoutNode image = phone.root().all().stream().filter(n -> n.image != null && n.image.endsWith("b.png")).findFirst().get();
        // Climbs from the second image to its clickable wrapper; the viewer must open on it and
        // show "2 / 2".
        while (!image.isClickable()) {
            image = image.parent;
        }
        image.click();
        phone.settle();
        see("2 / 2");
        // Back closes only the viewer, not the post.
        phone.command("back");
        phone.settle();
        assertNull(phone.root().find("2 / 2"));
        // A like shows the count "1" on the button, and undoing it brings back the plain label;
        // the bookmark follows the same cycle.
        assertEquals("1", toggle("ThumbUp"));
        assertEquals("赞", toggle("ThumbUp"));
        assertEquals("1", toggle("Bookmark"));
        assertEquals("\u6536\u85cf", toggle("Bookmark"));
        button("ChatBubble").click();
        phone.settle();
        // The sheet's own labels, in the account's language: the field's placeholder and the send button.
        assertNotNull(phone.root().all().stream().filter(LayoutNode::isEditable).findFirst().get().find("\u53d1\u8868\u8bc4\u8bba"));
        typeInto(0, "Nice ride");
        phone.tap("添加表情");
        // The emoji is appended to the typed text, as the next check shows.
        phone.tap("\ud83d\ude00");
        phone.tap("\u8bc4\u8bba");
        see("Nice ride\ud83d\ude00");
        // A reply to Anna's reply, naming her.
        button("ChatBubble").click();
        phone.settle();
        phone.tap("提及骑友");
        phone.tap("@Anna");
        phone.tap("\u8bc4\u8bba");
        see("@Anna");
        // Three replies: the other account's reply and the two posted in this test, read back by a
        // third account through the API.
        assertEquals(3, as("13800000002", "GET", "/community/posts/post1", null).getJSONObject("post").getInt("replyCount"));
        // The author opens their rider page.
        phone.tap("Dealer Li");
        see("Dealer Li  粉丝 ");
    }

    @Test
    public void likingAPostInTheFeedChangesThatPostOnly() throws Exception {
        // Signed out, a like asks to sign in.
        phone.tap("\u8fdb\u5165\u793e\u533a");
        like("Training log 10: tempo intervals.");
        see("\u8bf7\u5148\u767b\u5f55\u540e\u53c2\u4e0e\u4e92\u52a8\u3002");
        // The same prompt again goes away by itself again.
        phone.command("wait 3000");
        like("Training log 10: tempo intervals.");
        see("\u8bf7\u5148\u767b\u5f55\u540e\u53c2\u4e0e\u4e92\u52a8\u3002");
        phone.command("wait 3000");
        assertNull(phone.root().find("\u8bf7\u5148\u767b\u5f55\u540e\u53c2\u4e0e\u4e92\u52a8\u3002"));
        back();
        signIn("13800000001");
        like("Training log 10: tempo intervals.");
        // Only the tapped post turns liked; the feed's other post stays as it was.
        assertTrue(liked("Training log 10: tempo intervals."));
        assertFalse(liked("First ride with the BP03, balance 49/51."));
    }

    @Test
    public void publishTakesAtMostFourImagesAndAReviewWaitsForModeration() throws Exception {
        // Registering a product by serial number through the API gives the review form a product
        // to choose.
        as("13800000001", "POST", "/customer/products/register", "{\"sn\":\"BP03A0000001\"}");
        signIn("13800000001");
        phone.tap("发布分享");
        phone.tap("添加图片");
        String[] files = new String[5];
        for (int i = 0; i < 5; i++) {
            File f = File.createTempFile("ride", ".png");
            f.deleteOnExit();
            // The last byte differs per file, so each of the five files has different content.
            Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', (byte) i});
            files[i] = f.getPath();
        }
        phone.command("pick " + String.join(" ", files));
        // Five files are picked but only four local previews, with file: paths, remain, and the
        // add button disappears at the limit.
        assertEquals(4, phone.root().all().stream().filter(n -> n.image != null && n.image.startsWith("file:")).count());
        assertNull(phone.root().find("添加图片"));
        typeInto(0, "Winter base miles");
        publishButton().click();
        phone.settle();
        see("Winter base miles");
        phone.tap("发布分享");
        phone.tap("赞美/吐槽");
        typeInto(0, "Great meter");
        // A review cannot be published until a product is chosen.
        assertFalse(publishButton().enabled);
        phone.tap("\u8bf7\u9009\u62e9\u4ea7\u54c1");
        phone.tap("BP03 ·");
        publishButton().click();
        phone.settle();
        openMine();
        // The post's card is the text's parent; the pending-review mark and the delete button are
        // looked up inside it.
        LayoutNode held = phone.root().find("Great meter").parent;
        assertNotNull(held.find("\u5ba1\u6838\u4e2d"));
        held.find("删除").click();
        phone.settle();
        phone.tap("\u786e\u5b9a");
        assertNull(phone.root().find("Great meter"));
        // A published post deleted from the rider's own page leaves it, the home teaser and the shares' count.
        phone.tap("Winter base miles");
        phone.tap("Ming");
        // The own rider page shows one share before the deletion and none after it.
        see("Ming  粉丝 0 · 关注 1 · 分享 1");
        phone.root().find("Winter base miles").parent.find("删除").click();
        phone.settle();
        phone.tap("\u786e\u5b9a");
        see("Ming  粉丝 0 · 关注 1 · 分享 0");
        assertNull(phone.root().find("Winter base miles"));
        // Four back steps return to the home tab, where the deleted post must not show in the
        // teaser.
        back();
        back();
        back();
        back();
        assertNull(phone.root().find("Winter base miles"));
        phone.tap("我的");
        // In the dump, the count "0" must come right before the my-shares label; (?s) lets the
        // pattern span lines, and the dump is the failure message.
        assertTrue(phone.root().dump(), phone.root().dump().matches("(?s).*\"0\"\\s+\"\u6211\u7684\u5206\u4eab\".*"));
    }

    @Test
    public void aPostIsReportedWithAReason() throws Exception {
        signIn("13800000001");
        phone.tap("···");
        phone.tap("更多操作");
        see("\u4e3e\u62a5\u5185\u5bb9");
        assertTrue(phone.root().all().stream().anyMatch(n -> "\u53d6\u6d88".equals(n.text)));
        phone.tap("\u8fb1\u9a82\u9a9a\u6270");
        phone.tap("\u63d0\u4ea4\u4e3e\u62a5");
        see("Report received.");
        // The same account reporting the same post again through the API is refused with 409.
        assertEquals(409, status("13800000001", "/community/reports", "{\"targetType\":\"post\",\"targetId\":\"post1\",\"reason\":\"spam\"}"));
    }

    @Test
    public void ridersAreFollowedListedSearchedAndBlocked() throws Exception {
        as("anna@example.com", "POST", "/community/riders/u1/follow", "{}");
        signIn("13800000001");
        riderButton("Anna  粉丝 0").click();
        phone.settle();
        see("Anna  粉丝 1");
        see("\u5df2\u5173\u6ce8\u3002");
        back();
        phone.tap("我的");
        // The Me page's following count is 2: the rider this account already followed plus the one
        // just followed.
        assertTrue(phone.root().dump(), phone.root().dump().matches("(?s).*\"2\"\\s+\"关注\".*"));
        phone.tap("首页");
        phone.tap("\u8fdb\u5165\u793e\u533a");
        // Tapping the same button from the feed unfollows, and the count drops back to 0.
        riderButton("Anna  粉丝 1").click();
        phone.settle();
        see("Anna  粉丝 0");
        openMine();
        phone.tap("关注");
        see("Dealer Li");
        back();
        phone.tap("粉丝");
        phone.tap("Anna");
        see("Anna  粉丝 0 · 关注 1 · 分享 10");
        see("Training log 10: tempo intervals.");
        back();
        back();
        back();
        // Field 0 is the search box. A rider search lists only the riders that match, and a text
        // search finds posts.
        typeInto(0, "anna");
        phone.tap("\u641c\u7d22");
        see("Anna  粉丝 0");
        assertNull(phone.root().find("Dealer Li  粉丝"));
        typeInto(0, "BP03");
        phone.tap("\u641c\u7d22");
        see("First ride with the BP03, balance 49/51.");
        // With the search cleared, blocking an author from a card menu removes only that author's
        // posts from the feed.
        typeInto(0, "");
        phone.root().find("Training log 10: tempo intervals.").parent.find("···").click();
        phone.settle();
        phone.tap("屏蔽作者");
        phone.tap("\u786e\u5b9a");
        assertNull(phone.root().find("Training log 10: tempo intervals."));
        see("First ride with the BP03, balance 49/51.");
        // The blocked rider's posts leave the home teaser too.
        back();
        assertNull(phone.root().find("Training log 10: tempo intervals."));
        // Blocked from their page, a rider is no longer offered there to follow.
        phone.tap("\u8fdb\u5165\u793e\u533a");
        openMine();
        phone.tap("关注");
        phone.tap("Dealer Li");
        phone.root().find("First ride with the BP03, balance 49/51.").parent.find("···").click();
        phone.settle();
        phone.tap("屏蔽作者");
        phone.tap("\u786e\u5b9a");
        see("Rider blocked.");
        assertNull(phone.root().find("Dealer Li  粉丝"));
    }

    @Test
    public void aClearedSearchOffersNoNextPageOfTheQueryBefore() {
        phone.tap("\u8fdb\u5165\u793e\u533a");
        typeInto(0, "a");
        phone.tap("\u641c\u7d22");
        see("\u52a0\u8f7d\u66f4\u591a");
        typeInto(0, "");
        phone.tap("\u641c\u7d22");
        typeInto(0, "BP03");
        assertNull(phone.root().dump(), phone.root().find("\u52a0\u8f7d\u66f4\u591a"));
    }

    /** Taps the button whose icon is of family (ThumbUp, Bookmark); answers its label once the server answered. */
    private String toggle(String family) {
        button(family).click();
        phone.settle();
        // Returns the first text inside the button after the server answered: a count while
        // active, the plain label otherwise.
        return button(family).all().stream().filter(n -> n.text != null).findFirst().get().text;
    }

    private LayoutNode button(String family) {
        // contains matches both the outlined and the filled icon of a family, so the button is
        // found whether the toggle is on or off. The button is the icon's parent.
        return phone.root().all().stream().filter(n -> n.image != null && n.image.contains(family)).findFirst().get().parent;
    }

    /** The publish button, under the screen's title of the same text. */
    private LayoutNode publishButton() {
        // The clickable filter skips the screen title that carries the same text.
        return phone.root().all().stream().filter(n -> "\u53d1\u5e03\u5206\u4eab".equals(n.text) && n.isClickable()).findFirst().get();
    }

    private void like(String post) {
        LayoutNode card = phone.root().find(post).parent;
        // Only a card whose like icon is still outlined can be tapped; on a card already liked,
        // get() throws.
        card.all().stream().filter(n -> "Outlined.ThumbUpOffAlt".equals(n.image)).findFirst().get().parent.click();
        phone.settle();
    }

    private boolean liked(String post) {
        // A liked card shows the filled icon.
        return phone.root().find(post).parent.all().stream().anyMatch(n -> "Filled.ThumbUp".equals(n.image));
    }

    private LayoutNode riderButton(String row) {
        List<LayoutNode> all = phone.root().all();
        LayoutNode text = phone.root().find(row);
        // The rider's follow button is the node right after the row text in tree order.
        return all.get(all.indexOf(text) + 1);
    }

    private void typeInto(int index, String text) {
        // skip(index) picks the index-th editable node in tree order.
        phone.root().all().stream().filter(LayoutNode::isEditable).skip(index).findFirst().get().type(text);
        phone.settle();
    }

    /** Signs in (password) from the Me tab, then opens the community from the home tab. */
    private void signIn(String account) {
        phone.signIn(account, "ride1234");
        phone.tap("首页");
        phone.tap("\u8fdb\u5165\u793e\u533a");
    }

    /** The screen's back arrow. */
    /** Opens my community from the feed: the my-rides card's arrow. */
    private void openMine() {
        // Takes the first forward-arrow icon in tree order and climbs to its clickable wrapper,
        // the my-rides card.
        LayoutNode arrow = phone.root().all().stream().filter(n -> "AutoMirrored.Filled.ArrowForward".equals(n.image)).findFirst().get();
        while (!arrow.isClickable()) {
            arrow = arrow.parent;
        }
        arrow.click();
        phone.settle();
    }

    private void back() {
        // The first clickable node in tree order is taken as the back arrow, which holds on the
        // screens these tests leave this way.
        phone.root().all().stream().filter(LayoutNode::isClickable).findFirst().get().click();
        phone.settle();
    }

    private void see(String text) {
        // The dump goes into the failure message to show what the screen held instead.
        assertNotNull(text + " not in\n" + phone.root().dump(), phone.root().find(text));
    }

    /** Another rider's request, made with their own session. */
    private JSONObject as(String account, String method, String path, String body) throws Exception {
        // Every account used here shares one password; the token from the login reply is used as
        // the session for the call.
        String token = call("POST", "/customer/auth/login", null, "{\"target\":\"" + account + "\",\"password\":\"ride1234\"}").getString("token");
        return call(method, path, token, body);
    }

    private int status(String account, String path, String body) throws Exception {
        try {
            as(account, "POST", path, body);
            return 200;
        } catch (java.io.IOException e) {
            // A status of 400 or above makes the call throw an IOException; the regex takes the
            // digits after "code: " in its message. If no such digits are found, parseInt throws.
            return Integer.parseInt(e.getMessage().replaceAll(".*code: (\\d+).*", "$1"));
        }
    }

    /**
     * Builds one JSON request. The Bearer header is sent only with a token, and a body only when
     * one is given, as for a GET. The reply is parsed as a JSON object, and a status of 400 or
     * above throws from getInputStream.
     */
    private JSONObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
