/*
 * Covers what happens from launch: the consent gate, the bottom tabs, secondary screens and back
 * handling, each test on its own server. A new Phone again counts as a restart. Accepting the
 * consent is kept across starts. Declining it or withdrawing it finishes the activity, and the
 * consent screen shows again on the next start.
 */
package cn.biment.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;
import unnamed.LayoutNode;
import stubs.server.ApiServer;

/** The app's start from MainActivity: the privacy consent, the four tabs and the home tab, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private ApiServer server;

    @Before
    public void startServer() {
        // A fresh server for each test; stopServer stops it and clears app.baseUrl.
        server = Phone.server();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.baseUrl");
    }

    @Test
    public void acceptingTheConsentOpensHomeAndTheNextStartSkipsIt() {
        Phone phone = new Phone();
        // The home tab is missing while the consent screen shows.
        assertNull(phone.root().find("首页"));
        phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        // Home content from the server appears only after the consent is accepted.
        assertNotNull(phone.root().find("BP03 Power Meter"));
        // A featured product opens its page; the hero's buttons open the shop and the devices.
        phone.tap("BP05 Spider");
        assertNotNull(phone.root().find("商品详情"));
        phone.command("back");
        phone.tap("\u8fdb\u5165\u5546\u57ce");
        assertNotNull(phone.root().find("ALL PRODUCTS"));
        phone.tap("首页");
        phone.tap("\u8fde\u63a5\u8bbe\u5907");
        assertNotNull(phone.root().find("扫描添加设备"));
        // The second start must skip the consent screen and open on the home tab.
        Phone next = new Phone();
        assertNull(next.root().find("\u540c\u610f\u5e76\u7ee7\u7eed"));
        assertNotNull(next.root().find("首页"));
    }

    @Test
    public void decliningTheConsentClosesTheApp() {
        Phone phone = new Phone();
        phone.tap("\u4e0d\u540c\u610f\u5e76\u9000\u51fa");
        // Declining finishes the activity and stores nothing, so the next start asks again.
        assertTrue(phone.activity.isFinishing());
        assertNotNull(new Phone().root().find("\u540c\u610f\u5e76\u7ee7\u7eed"));
    }

    @Test
    public void theTabsSwitchScreens() {
        Phone phone = new Phone();
        phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        assertNotNull(phone.root().find("First ride with the BP03, balance 49/51."));
        phone.tap("商城");
        assertNotNull(phone.root().find("BP05 Spider"));
        phone.tap("设备");
        assertNotNull(phone.root().find("扫描添加设备"));
        phone.tap("我的");
        assertNotNull(phone.root().find("登录 / 注册"));
        assertNull(phone.root().find("退出当前账号"));
        phone.tap("首页");
        assertNotNull(phone.root().find("BP03 Power Meter"));
    }

    @Test
    public void aSecondaryScreenHidesTheTabsAndBackReturns() {
        Phone phone = new Phone();
        phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        phone.tap("我的");
        phone.tap("登录 / 注册");
        // A secondary screen hides the bottom tabs; back brings them back.
        assertNull(phone.root().find("首页"));
        assertNotNull(phone.root().find("登录 / 注册 RIDEWELL"));
        phone.command("back");
        assertNotNull(phone.root().find("首页"));
        // Signed out, the rider's own counters ask for sign-in too.
        phone.tap("\u5173\u6ce8");
        assertNotNull(phone.root().find("登录 / 注册 RIDEWELL"));
        phone.command("back");
        phone.tap("首页");
        phone.tap("进入社区 →");
        // On the community screen, the first clickable node in tree order is taken as its back
        // arrow.
        phone.root().all().stream().filter(LayoutNode::isClickable).findFirst().get().click();
        phone.settle();
        assertNotNull(phone.root().find("首页"));
        phone.command("back");
        // A back step on the root screen finishes the activity.
        assertTrue(phone.activity.isFinishing());
    }

    @Test
    public void withTheServerStoppedHomeShowsTheNetworkError() {
        new Phone().tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        // The consent is accepted before the server stops, so the next start goes past it and has
        // to load home.
        server.stop();
        Phone phone = new Phone();
        // With no server to answer, a node with a "toast" property must show.
        assertTrue(phone.root().all().stream().anyMatch(n -> n.props.containsKey("toast")));
    }

    @Test
    public void withdrawingTheConsentClosesTheAppAndAsksAgain() {
        Phone phone = new Phone();
        phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        phone.tap("我的");
        phone.tap("撤回隐私同意");
        // The dialog's confirm button comes last.
        LayoutNode dialog = phone.root().all().stream().filter(n -> n.props.containsKey("onDismiss")).findFirst().get();
        dialog.all().stream().filter(LayoutNode::isClickable).reduce((a, b) -> b).get().click();
        phone.settle();
        assertTrue(phone.activity.isFinishing());
        assertNotNull(new Phone().root().find("\u540c\u610f\u5e76\u7ee7\u7eed"));
    }
}
