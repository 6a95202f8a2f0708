/*
 * Drives the app's account screens through the Phone harness against a local API server, one
 * scenario per test. Each test gets its own server in startServer and stops it in stopServer. The
 * tests treat a new Phone as a fresh start of the app on the state the last one left, which is how
 * they check what survives a restart. The helpers find a field by the label just before it in the
 * flattened node list, tick the agreement toggle and open a sign-in tab. Verification codes are
 * read back from the server with server.code, so no test depends on a fixed code.
 */
package cn.biment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;
import stubs.server.ApiServer;
import unnamed.LayoutNode;
import unnamed.StringTableRegistry;

/** The account jobs from MainActivity on the stand-in server: sign-in, sign-up, session, reset, profile, avatar, contact, deletion, settings, region. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Replaced before every test and stopped after it; the tests read its url() for direct HTTP
     * calls and its code() for the last code sent to an account.
     */
    private ApiServer server;

    @Before
    public void startServer() {
        server = Phone.server();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing app.baseUrl keeps this test's server address from carrying over into the next
        // test.
        System.clearProperty("app.baseUrl");
    }

    /**
     * Accepts the consent screen on a first start, then signs in with the password that every
     * account used here shares.
     */
    private static Phone signedIn(String account) {
        Phone phone = new Phone();
        phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        phone.signIn(account, "ride1234");
        return phone;
    }

    /** Types into the field the label names, or the first one after the label. */
    private static void type(Phone phone, String label, String text) {
        // indexOf answers -1 when the label is missing, so the get below throws instead of typing
        // into some other field.
        List<LayoutNode> all = phone.root().all();
        int i = all.indexOf(phone.root().find(label));
        // Walks forward in tree order from the label to the first editable node. A label that is
        // itself editable, such as a field's own placeholder, gets the text directly. A label with
        // no field after it runs off the list's end and throws.
        while (!all.get(i).isEditable()) {
            i++;
        }
        all.get(i).type(text);
        // Settling lets the typed text reach the screen before the next find or tap reads it.
        phone.settle();
    }

    private static List<LayoutNode> fields(Phone phone) {
        // Editable nodes in tree order; the cancellation test relies on this order, with index 0
        // as the code field and index 1 as the confirmation phrase.
        return phone.root().all().stream().filter(LayoutNode::isEditable).collect(Collectors.toList());
    }

    // The agreement checkbox: the sign-in form's only unticked toggle.
    private static void agree(Phone phone) {
        // Nodes without a selection state have a null selected, so Boolean.FALSE.equals skips them
        // and matches only a toggle that is present and off. If the box is already ticked, get()
        // throws NoSuchElementException.
        phone.root().all().stream().filter(n -> Boolean.FALSE.equals(n.selected)).findFirst().get().click();
        phone.settle();
    }

    private static Phone openSignIn(String tab) {
        Phone phone = new Phone();
        phone.tap("我的");
        phone.tap("登录 / 注册");
        // A disabled tab is the one already showing; the reset test checks exactly that at its
        // end. So the tab is tapped only while it is enabled.
        if (phone.root().find(tab).enabled) {
            phone.tap(tab);
        }
        return phone;
    }

    @Test
    public void registerWithACodeWhoseCooldownSurvivesARestartAndTheAgreementTicked() {
        // The consent is accepted on one start; openSignIn then opens a second start that has no
        // consent screen.
        new Phone().tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        Phone phone = openSignIn("注册");
        type(phone, "\u624b\u673a\u53f7\u6216\u90ae\u7bb1", "13900000009");
        phone.tap("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        assertNotNull(phone.root().find("秒后重发"));
        // Opening the sign-in screen on a new Phone after the code was sent stands for a restart.
        // The resend button must still be disabled, which shows the countdown was kept.
        phone = openSignIn("注册");
        assertFalse(phone.root().find("秒后重发").enabled);
        type(phone, "\u624b\u673a\u53f7\u6216\u90ae\u7bb1", "13900000009");
        type(phone, "\u6635\u79f0", "Rider Nine");
        type(phone, "验证码", server.code("13900000009"));
        type(phone, "\u5bc6\u7801", "abc12345");
        type(phone, "确认密码", "abc12345");
        // Every field is valid, yet the submit button stays disabled until the agreement is
        // ticked.
        assertFalse(phone.root().find("注册并登录").enabled);
        agree(phone);
        phone.tap("注册并登录");
        assertNotNull(phone.root().find("您好，Rider Nine"));
    }

    @Test
    public void signUpNeedsALetterAndDigitPasswordConfirmedANicknameAndASixDigitCode() {
        new Phone().tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        Phone phone = openSignIn("注册");
        type(phone, "\u624b\u673a\u53f7\u6216\u90ae\u7bb1", "13900000009");
        agree(phone);
        type(phone, "\u6635\u79f0", "Rider Nine");
        type(phone, "验证码", "123456");
        type(phone, "\u5bc6\u7801", "abcdefgh");
        type(phone, "确认密码", "abcdefgh");
        assertFalse(phone.root().find("注册并登录").enabled);
        type(phone, "\u5bc6\u7801", "abc12345");
        assertFalse(phone.root().find("注册并登录").enabled);
        type(phone, "确认密码", "abc12345");
        type(phone, "验证码", "12345");
        assertFalse(phone.root().find("注册并登录").enabled);
        type(phone, "验证码", "123456");
        assertTrue(phone.root().find("注册并登录").enabled);
        type(phone, "\u6635\u79f0", "");
        assertFalse(phone.root().find("注册并登录").enabled);
    }

    @Test
    public void signInByPasswordAndByCodeShowsTheServersErrorOnAWrongOne() {
        new Phone().tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        Phone phone = openSignIn("密码登录");
        type(phone, "\u624b\u673a\u53f7\u6216\u90ae\u7bb1", "13800000001");
        type(phone, "\u5bc6\u7801", "wrong1234");
        agree(phone);
        phone.tap("登录");
        assertNotNull(phone.root().find("Wrong account or password."));
        type(phone, "\u5bc6\u7801", "ride1234");
        phone.tap("登录");
        assertNotNull(phone.root().find("您好，Ming"));

        phone.tap("退出当前账号");
        phone.tap("退出");
        phone = openSignIn("\u9a8c\u8bc1\u7801\u767b\u5f55");
        type(phone, "\u624b\u673a\u53f7\u6216\u90ae\u7bb1", "13800000001");
        phone.tap("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        String code = server.code("13800000001");
        // Picks a code that cannot be the real one: 111111 if the server's code is 000000, else
        // 000000. The wrong-code error is therefore certain.
        type(phone, "验证码", code.equals("000000") ? "111111" : "000000");
        agree(phone);
        phone.tap("登录");
        assertNotNull(phone.root().find("The code is wrong or expired."));
        type(phone, "验证码", code);
        phone.tap("登录");
        assertNotNull(phone.root().find("您好，Ming"));
    }

    @Test
    public void theSessionIsKeptAcrossARestartUntilSignOut() {
        // The Phone that signedIn returns is dropped, so the next Phone checks that the session
        // comes back on a fresh start.
        signedIn("13800000001");
        Phone phone = new Phone();
        phone.tap("我的");
        assertNotNull(phone.root().find("您好，Ming"));
        phone.tap("关注");
        assertNotNull(phone.root().find("Dealer Li"));
        phone.command("back");
        phone.tap("退出当前账号");
        phone.tap("退出");
        // Signed out, the community counters and the following list hold none of the account's.
        LayoutNode following = phone.root().find("关注");
        // Climbs from the counter's label to its clickable card, so the "0" found is this
        // counter's own value and not some other zero on the page.
        while (!following.isClickable()) {
            following = following.parent;
        }
        assertNotNull(following.find("0"));
        phone.tap("关注");
        assertNull(phone.root().find("Dealer Li"));
        phone = new Phone();
        phone.tap("我的");
        assertNotNull(phone.root().find("登录 / 注册"));
        assertNull(phone.root().find("您好，Ming"));
    }

    @Test
    public void aSessionTheServerEndedIsDroppedAtTheNextStart() throws IOException {
        signedIn("13800000001");
        // The password is reset elsewhere, which ends the account's sessions.
        post("/customer/auth/verification-codes", "{\"channel\":\"sms\",\"target\":\"13800000001\",\"purpose\":\"reset_password\"}");
        post("/customer/auth/password-reset", "{\"channel\":\"sms\",\"target\":\"13800000001\",\"code\":\""
                + server.code("13800000001") + "\",\"password\":\"fresh2024\"}");
        Phone phone = new Phone();
        phone.tap("我的");
        assertNotNull(phone.root().find("登录 / 注册"));
    }

    /**
     * Sends a JSON body without a session. getResponseCode sends the request and waits for it, and
     * the assertion fails on anything but 200.
     */
    private void post(String path, String json) throws IOException {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void resetThePasswordWithACodeThenSignInWithTheNewOne() {
        new Phone().tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        Phone phone = openSignIn("\u627e\u56de\u5bc6\u7801");
        type(phone, "\u624b\u673a\u53f7\u6216\u90ae\u7bb1", "13800000001");
        phone.tap("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        type(phone, "验证码", server.code("13800000001"));
        type(phone, "\u65b0\u5bc6\u7801", "fresh2024");
        type(phone, "确认密码", "fresh2024");
        phone.tap("重置密码");
        // The password tab being disabled shows the app moved to it after the reset.
        assertFalse(phone.root().find("密码登录").enabled);
        type(phone, "\u5bc6\u7801", "fresh2024");
        agree(phone);
        phone.tap("登录");
        assertNotNull(phone.root().find("您好，Ming"));
    }

    @Test
    public void editTheProfileWithTheCodesValidation() {
        Phone phone = signedIn("13800000001");
        phone.tap("\u4e2a\u4eba\u8d44\u6599");
        phone.tap("\u7f16\u8f91\u8d44\u6599");
        // A one-character nickname is below the 2–24 range that the error text states.
        type(phone, "\u6635\u79f0", "M");
        phone.tap("保存个人资料");
        assertNotNull(phone.root().find("昵称需为 2–24 个字符。"));
        type(phone, "\u6635\u79f0", "Ming Two");
        // Slashes instead of dashes fail the YYYY-MM-DD check.
        type(phone, "生日 YYYY-MM-DD", "1990/05/06");
        phone.tap("保存个人资料");
        assertNotNull(phone.root().find("生日格式应为 YYYY-MM-DD。"));
        type(phone, "生日 YYYY-MM-DD", "1990-05-06");
        type(phone, "\u8f66\u578b", "Roadster 9");
        phone.tap("保存个人资料");
        assertNotNull(phone.root().find("生日 1990-05-06"));
        assertNotNull(phone.root().find("车型 Roadster 9"));
        // A fresh start must greet the account by the saved nickname.
        phone = new Phone();
        phone.tap("我的");
        assertNotNull(phone.root().find("您好，Ming Two"));
    }

    @Test
    public void aPickedAvatarUploadsUnlessOver3MiB() throws IOException {
        File big = File.createTempFile("big", ".jpg");
        // 3 << 20 is 3,145,728 bytes, so this file is 3,145,729 bytes, one byte over the 3 MiB
        // limit.
        Files.write(big.toPath(), new byte[(3 << 20) + 1]);
        File small = File.createTempFile("small", ".png");
        // The four bytes are the start of the PNG signature, which is enough here for a small
        // image file.
        Files.write(small.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Phone phone = signedIn("13800000001");
        phone.tap("\u4e2a\u4eba\u8d44\u6599");
        phone.tap("\u7f16\u8f91\u8d44\u6599");
        phone.tap("更换头像");
        // The pick command hands the file path to the open picker as the chosen file.
        phone.command("pick " + big);
        assertNotNull(phone.root().find("头像不能超过 3 MiB。"));
        phone.tap("更换头像");
        phone.command("pick " + small);
        assertNotNull(phone.root().find("头像已更新。"));
        // After the upload, the avatar shows a server path under /images/, not the local file.
        assertNotNull(phone.root().all().stream().filter(n -> n.image != null && n.image.startsWith("/images/")).findFirst().orElse(null));
        phone.command("back");
        phone.command("back");
        // Two back steps reach the Me page. No text node there may read just "M", while an
        // /images/ avatar must still show, so the uploaded picture is shown on that page too.
        assertTrue(phone.root().all().stream().noneMatch(n -> "M".equals(n.text)));
        assertNotNull(phone.root().all().stream().filter(n -> n.image != null && n.image.startsWith("/images/")).findFirst().orElse(null));
    }

    @Test
    public void changeThePhoneWithACodeSentToTheNewNumber() {
        Phone phone = signedIn("13800000001");
        phone.tap("账号安全");
        phone.tap("\u9a8c\u8bc1\u624b\u673a\u53f7");
        type(phone, "新手机号", "13900000077");
        phone.tap("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        type(phone, "验证码", server.code("13900000077"));
        phone.tap("确认");
        assertNotNull(phone.root().find("短信验证 13900000077"));
    }

    @Test
    public void cancelTheAccountWithTheCodeSentToTheMaskedPhone() {
        Phone phone = signedIn("13800000001");
        phone.tap("账号安全");
        phone.tap("\u7533\u8bf7\u6ce8\u9500\u8d26\u53f7");
        phone.tap("\u53d1\u9001\u6ce8\u9500\u9a8c\u8bc1\u7801");
        // The code goes to the account's phone, shown with the middle digits masked.
        assertNotNull(phone.root().find("验证码已发送至 138****0001"));
        // The harness's type is used directly here, so one settle after both fields covers the two
        // entries.
        fields(phone).get(0).type(server.code("13800000001"));
        fields(phone).get(1).type("注销账号");
        phone.settle();
        phone.tap("确认永久注销");
        // A second confirmation follows the first. After it, the sign-in entry must show again.
        phone.tap("\u786e\u8ba4\u6ce8\u9500");
        assertNotNull(phone.root().find("登录 / 注册"));
        phone.signIn("13800000001", "ride1234");
        // Signing in again must fail with the server's error, because the account no longer
        // exists.
        assertNotNull(phone.root().find("Wrong account or password."));
    }

    @Test
    public void thePushSwitchIsKeptAndTheLegalLinksOpen() {
        Phone phone = signedIn("13800000001");
        phone.tap("消息推送");
        phone.tap("隐私政策");
        // Robolectric's shadow records the started intent, so the legal link is checked by its
        // ACTION_VIEW action and its target.
        Intent view = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.app-legal.example/legal/privacy-policy", view.getDataString());
        phone = new Phone();
        phone.tap("我的");
        assertEquals(Boolean.FALSE, phone.root().find("消息推送").selected);
    }

    @Test
    public void anInternationalAccountSeesProductsWithoutOrdering() {
        // An account that signs in by email sees the product page with a notice in place of both
        // buying buttons.
        Phone phone = signedIn("anna@example.com");
        phone.tap("Products");
        phone.tap("BP05 Spider");
        assertNotNull(phone.root().find("Purchasing is not available"));
        assertNull(phone.root().find("\u52a0\u5165\u8d2d\u7269\u8f66"));
        assertNull(phone.root().find("\u7acb\u5373\u8d2d\u4e70"));
    }

    @Test
    public void anInternationalAccountsMePageShowsTheStringTablesEnglishAndAMainlandOnesStaysChinese() {
        // Labels the Me page shows in Chinese for the phone-number account.
        String[] texts = {"\u6211\u7684\u8ba2\u5355", "\u9000\u51fa\u5f53\u524d\u8d26\u53f7", "\u64a4\u56de\u9690\u79c1\u540c\u610f"};
        Phone phone = signedIn("13800000001");
        for (String text : texts) {
            assertNotNull(phone.root().find(text));
        }
        phone.tap("退出当前账号");
        phone.tap("退出");
        phone.signIn("anna@example.com", "ride1234");
        for (String text : texts) {
            // For the email account, each label must appear as the second element of its
            // StringTableRegistry entry and no longer in Chinese.
            assertNotNull(phone.root().find((String) StringTableRegistry.TABLE.get(text).second));
            assertNull(phone.root().find(text));
        }
    }
}
