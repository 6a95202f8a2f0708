/*
 * Drives MainActivity's Devices tab under Robolectric against a ChainringDevice meter and an
 * ApiServer, covering scanning, connecting, reconnecting after a restart, renaming and forgetting,
 * the live console, calibration and settings writes, firmware updates and loss of range. Each test
 * gets a server in @Before, and @After stops it and clears the app.baseUrl property so nothing
 * carries into the next test. The helpers build on each other in order: devicesTab assigns the
 * meter and opens the tab, and console scans, connects to BP-0001 and opens the console. The click
 * helpers settle the phone after every click, so the next lookup reads the updated layout.
 */
package cn.biment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.Phone;
import stubs.device.ChainringDevice;
import stubs.server.ApiServer;
import unnamed.LayoutNode;

/** The Devices tab's jobs from MainActivity, on the stand-in power meter (and server, for firmware). */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Replaced for each test by startServer and stopped by stopServer, and used only by the
     * firmware tests.
     */
    private ApiServer server;

    @Before
    public void startServer() {
        // Runs before any Phone is built, so every Phone in the test works against this server.
        server = Phone.server();
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared after stopping, so no later test reads this server's property.
        System.clearProperty("app.baseUrl");
    }

    @Test
    public void scanNeedsBluetoothAndThePermissionThenListsOnlyPowerMetersWithTheirSignal() {
        Phone phone = devicesTab();
        // Bluetooth is off first, so the scan click should bring up the cannot-scan dialog, and
        // the next click dismisses it before Bluetooth comes back on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        click(phone, "扫描添加设备");
        assertNotNull(phone.root().find("无法扫描"));
        click(phone, "知道了");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        // Robolectric records the permission request but never answers it, so the test passes the
        // activity a result itself.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        click(phone, "扫描添加设备");
        ShadowActivity.PermissionsRequest request = shadowOf(phone.activity).getLastRequestedPermission();
        // One of the two results is denied, which must be enough to stop the scan: BP-0001 is then
        // never listed.
        phone.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Lets the permission result's dialog appear before it is dismissed.
        phone.settle();
        click(phone, "知道了");
        assertNull(phone.root().find("BP-0001"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        click(phone, "扫描添加设备");
        // A second advertiser with a strong -50 dBm signal; the test expects it to be left out of
        // the list.
        new ChainringDevice("XR-0002", "C0:FF:EE:00:00:02").advertise(-50);
        // Gives the scan time to collect advertisements before the list is checked.
        phone.command("wait 1500");
        assertNotNull(phone.root().find("信号良好 · -60 dBm"));
        // A found meter is listed but not yet selected, because selection marks the connected
        // device.
        assertEquals(Boolean.FALSE, row(phone, "BP-0001").selected);
        assertNull(phone.root().find("XR-0002"));
        // The escaped label is the scan's running control, and clicking it should turn the button
        // into the rescan label checked below.
        click(phone, "\u505c\u6b62\u626b\u63cf");
        assertNotNull(phone.root().find("重新扫描"));
    }

    @Test
    public void aConnectedMeterIsSavedReconnectsAfterARestartAndCanBeRenamedAndForgotten() {
        Phone phone = devicesTab();
        click(phone, "扫描添加设备");
        phone.command("wait 1500");
        // Selecting the found meter's card connects it.
        row(phone, "BP-0001").parent.click();
        phone.settle();
        // The status passes through connecting first and only reads connected after the 3000 ms
        // wait.
        assertNotNull(phone.root().find("连接中…"));
        assertEquals(Boolean.TRUE, row(phone, "BP-0001").selected);
        phone.command("wait 3000");
        assertNotNull(phone.root().find("已连接"));

        // The new Phone has the same meter and no scan, so the connected status proves the device
        // was saved and reconnected.
        phone = restart(phone);
        assertNotNull(phone.root().find("已连接"));
        // The edit image opens a field, and typing then saving replaces the displayed name.
        clickImage(phone, "Default.Edit");
        editable(phone).type("Rider crank");
        click(phone, "保存");
        assertNotNull(phone.root().find("Rider crank"));

        // Delete is only offered in edit mode, so edit is opened again first.
        clickImage(phone, "Default.Edit");
        clickImage(phone, "Default.Delete");
        assertNull(phone.root().find("Rider crank"));
        assertNull(phone.root().find("已连接"));
        // A second restart checks that forgetting also removed the saved device, not just the live
        // connection.
        phone = restart(phone);
        assertNull(phone.root().find("BP-0001"));
        assertNull(phone.root().find("已连接"));
    }

    @Test
    public void theConsoleShowsLiveReadingsAndDeviceInfo() {
        Phone phone = console(new ChainringDevice("BP-0001", "C0:FF:EE:00:00:01"));
        // The reading the console shows first, before any meter value is changed.
        assertNotNull(phone.root().find("功率 250 W"));
        // The new values are picked up after the 1500 ms wait, and a 45% left balance shows
        // alongside 55% (100 - 45) for the right.
        phone.meter.power = 310;
        phone.meter.cadence = 84;
        phone.meter.leftBalance = 45;
        phone.command("wait 1500");
        assertNotNull(phone.root().find("功率 310 W"));
        assertNotNull(phone.root().find("踏频 84 rpm"));
        assertNotNull(phone.root().find("45%"));
        assertNotNull(phone.root().find("55%"));
        assertNotNull(phone.root().find("20 / R 22"));
        assertNotNull(phone.root().find("87%"));
        assertNotNull(phone.root().find("V3.4.5"));
        assertNotNull(phone.root().find("54321"));
    }

    @Test
    public void zeroCalibrationShipModeAutoCalibrationAndTuningReachTheDevice() {
        Phone phone = console(new ChainringDevice("BP-0001", "C0:FF:EE:00:00:01"));
        click(phone, "开始校准");
        // This first attempt runs while the meter still reports cadence and should fail; setting
        // cadence to 0 lets the second attempt succeed.
        click(phone, "开始");
        phone.command("wait 1000");
        assertNotNull(phone.root().find("校准失败"));
        click(phone, "知道了");
        phone.meter.cadence = 0;
        click(phone, "开始校准");
        click(phone, "开始");
        phone.command("wait 1000");
        assertNotNull(phone.root().find("校准成功"));
        assertNotNull(phone.root().find("300"));
        // A successful calibration writes 0 to the meter's zeroOffset.
        assertEquals(0, phone.meter.zeroOffset);
        click(phone, "知道了");

        // The toggle is the second child of the group two levels above its description label, so
        // this index depends on that layout.
        LayoutNode toggle = phone.root().find("设备静置时自动修正零点漂移").parent.parent.children().get(1);
        toggle.click();
        phone.command("wait 1000");
        assertTrue(phone.meter.autoCal);
        click(phone, "知道了");
        // Looked up again from a fresh root, so the check reads the tree as it is after the dialog
        // closed.
        assertTrue(phone.root().find("设备静置时自动修正零点漂移").parent.parent.children().get(1).selected);

        // The first editable node on the console is the power-tuning field; 105 must reach the
        // meter and come back displayed as 105.0%.
        editable(phone).type("105");
        phone.settle();
        click(phone, "\u5199\u5165\u5e76\u56de\u8bfb\u786e\u8ba4");
        phone.command("wait 1000");
        assertEquals(105, phone.meter.powerTuning);
        click(phone, "知道了");
        assertNotNull(phone.root().find("105.0%"));

        click(phone, "进入运输模式");
        // Ship mode needs a confirmation click before anything is sent to the meter.
        click(phone, "确认进入");
        phone.command("wait 1000");
        assertTrue(phone.meter.shipMode);
        assertNotNull(phone.root().find("已进入运输模式"));
    }

    @Test
    public void firmwareUpdateRefusesACorruptedFileThenSendsTheReleaseToTheDevice() {
        Phone phone = console(new ChainringDevice("BP-0001", "C0:FF:EE:00:00:01"));
        click(phone, "检查更新");
        phone.command("wait 2000");
        // With the firmware corrupted, the update must fail its check and nothing may be stored in
        // the meter's DFU files.
        server.corruptFirmware();
        click(phone, "立即更新到 V3.4.6");
        click(phone, "继续更新");
        phone.command("wait 2000");
        assertNotNull(phone.root().find("固件校验失败"));
        assertTrue(phone.meter.dfu.files.isEmpty());

        // Called again before the retry, after which the test expects the full 512-byte file to
        // reach the meter.
        server.corruptFirmware();
        click(phone, "检查更新");
        phone.command("wait 2000");
        click(phone, "立即更新到 V3.4.6");
        click(phone, "继续更新");
        phone.command("wait 8000");
        assertNotNull(phone.root().find("100%"));
        assertEquals(512, phone.meter.dfu.files.get("").length);
        // the meter restarts, the app reconnects and reads the version installed, and a new check shows it is the latest
        phone.command("wait 5000");
        assertNotNull(phone.root().find("V3.4.6"));
        click(phone, "检查更新");
        phone.command("wait 2000");
        assertNotNull(phone.root().find("V3.4.6"));
        assertNotNull(phone.root().find("已是最新固件"));
    }

    @Test
    public void firmwareNeedsTheReleasesBatteryLevel() {
        ChainringDevice meter = new ChainringDevice("BP-0001", "C0:FF:EE:00:00:01");
        // A battery of 20 is under the 30% the release asks for, so the update button must be
        // disabled.
        meter.battery = 20;
        Phone phone = console(meter);
        click(phone, "检查更新");
        phone.command("wait 2000");
        assertNotNull(phone.root().find("电量低于 30%"));
        assertTrue(!phone.root().find("立即更新到 V3.4.6").enabled);
    }

    @Test
    public void aMeterOutOfRangeShowsDisconnectedAndReconnectsWhenBack() {
        Phone phone = console(new ChainringDevice("BP-0001", "C0:FF:EE:00:00:01"));
        // The meter goes out of range: the status falls back to connecting and the disconnect
        // button's container is disabled.
        phone.command("meter away");
        phone.command("wait 2000");
        assertNull(phone.root().find("已连接"));
        assertNotNull(phone.root().find("连接中…"));
        assertTrue(!phone.root().find("断开设备").parent.enabled);
        // These values change while the meter is away, so seeing them after it returns shows the
        // app reads live data after reconnecting.
        phone.meter.power = 310;
        phone.meter.cadence = 84;
        phone.meter.battery = 64;
        phone.command("meter near");
        // A long wait that leaves room for the reconnect and the first readings after it.
        phone.command("wait 9000");
        assertNotNull(phone.root().find("已连接"));
        assertNotNull(phone.root().find("64%"));
        assertNotNull(phone.root().find("功率 310 W"));
        assertNotNull(phone.root().find("踏频 84 rpm"));
    }

    /** Accepts the consent and opens the Devices tab, the power meter advertising nearby. */
    private static Phone devicesTab() {
        // Uses a power meter named BP-0001 with a fixed address, which the tests look up by name.
        return devicesTab(new ChainringDevice("BP-0001", "C0:FF:EE:00:00:01"));
    }

    private static Phone devicesTab(ChainringDevice meter) {
        Phone phone = new Phone();
        // The meter is assigned before any tap, so it is already nearby when the tab opens and a
        // scan can find it.
        phone.meter = meter;
        phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        phone.tap("设备");
        return phone;
    }

    /**
     * Scans, waits for the listing, clicks BP-0001 to connect, waits 3000 ms for the connection,
     * then opens the console and waits for its first readings.
     */
    private static Phone console(ChainringDevice meter) {
        Phone phone = devicesTab(meter);
        click(phone, "扫描添加设备");
        phone.command("wait 1500");
        click(phone, "BP-0001");
        phone.command("wait 3000");
        click(phone, "设备控制台");
        phone.command("wait 1500");
        return phone;
    }

    /** Closes the app and starts it again on the Devices tab, the same meter in range. */
    private static Phone restart(Phone phone) {
        // The old activity is finished and destroyed explicitly before the new Phone starts, as a
        // real restart would do.
        phone.activity.finish();
        phone.activity.onDestroy();
        Phone next = new Phone();
        next.meter = phone.meter;
        // No consent tap here, so the test expects the earlier acceptance to survive the restart.
        next.tap("设备");
        next.command("wait 3000");
        return next;
    }

    private static LayoutNode editable(Phone phone) {
        // Returns the first editable node in traversal order, so callers depend on the field's
        // position on screen.
        for (LayoutNode n : phone.root().all()) {
            if (n.isEditable()) {
                return n;
            }
        }
        // The error carries a dump of the screen to show what was displayed instead.
        throw new AssertionError("no field:\n" + phone.screen());
    }

    /** The first device card's row that shows the name, marked selected or not. */
    private static LayoutNode row(Phone phone, String name) {
        // Picks the first node in traversal order that carries a selected flag and contains the
        // name; get throws when no such node exists.
        return phone.root().all().stream().filter(n -> n.selected != null && n.find(name) != null).findFirst().get();
    }

    private static void clickImage(Phone phone, String image) {
        // Only the first node with a matching image is used, even if later nodes carry the same
        // image.
        for (LayoutNode n : phone.root().all()) {
            if (image.equals(n.image)) {
                // The nearest button holding the image (a device card holds its row's buttons).
                LayoutNode b = n;
                while (!b.isClickable()) {
                    b = b.parent;
                }
                b.click();
                phone.settle();
                return;
            }
        }
        throw new AssertionError("no button " + image + ":\n" + phone.screen());
    }

    /** Clicks the button showing text, or else the first button beside it (in the nearest group holding one). */
    private static void click(Phone phone, String text) {
        // Searches the text node's subtree for a clickable node and, if there is none, moves up to
        // the parent and searches again; a missing text skips the loop and goes straight to the
        // error.
        for (LayoutNode n = phone.root().find(text); n != null; n = n.parent) {
            for (LayoutNode b : n.all()) {
                if (b.isClickable()) {
                    b.click();
                    phone.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no button at \"" + text + "\":\n" + phone.screen());
    }
}
