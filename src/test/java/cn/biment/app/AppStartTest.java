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
        assertNull(phone.root().find("首页"));
        phone.tap("同意并继续");
        assertNotNull(phone.root().find("BP03 Power Meter"));
        Phone next = new Phone();
        assertNull(next.root().find("同意并继续"));
        assertNotNull(next.root().find("首页"));
    }

    @Test
    public void decliningTheConsentClosesTheApp() {
        Phone phone = new Phone();
        phone.tap("不同意并退出");
        assertTrue(phone.activity.isFinishing());
        assertNotNull(new Phone().root().find("同意并继续"));
    }

    @Test
    public void theTabsSwitchScreens() {
        Phone phone = new Phone();
        phone.tap("同意并继续");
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
        phone.tap("同意并继续");
        phone.tap("我的");
        phone.tap("登录 / 注册");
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
        phone.root().all().stream().filter(LayoutNode::isClickable).findFirst().get().click();
        phone.settle();
        assertNotNull(phone.root().find("首页"));
        phone.command("back");
        assertTrue(phone.activity.isFinishing());
    }

    @Test
    public void withTheServerStoppedHomeShowsTheNetworkError() {
        new Phone().tap("同意并继续");
        server.stop();
        Phone phone = new Phone();
        assertTrue(phone.root().all().stream().anyMatch(n -> n.props.containsKey("toast")));
    }

    @Test
    public void withdrawingTheConsentClosesTheAppAndAsksAgain() {
        Phone phone = new Phone();
        phone.tap("同意并继续");
        phone.tap("我的");
        phone.tap("撤回隐私同意");
        // The dialog's confirm button comes last.
        LayoutNode dialog = phone.root().all().stream().filter(n -> n.props.containsKey("onDismiss")).findFirst().get();
        dialog.all().stream().filter(LayoutNode::isClickable).reduce((a, b) -> b).get().click();
        phone.settle();
        assertTrue(phone.activity.isFinishing());
        assertNotNull(new Phone().root().find("同意并继续"));
    }
}
