/*
 * Drives orders, refunds, reviews, product registration, after-sales and the address book through
 * MainActivity, checking results both on screen and in the server's recorded orders and posts. For
 * each test, start creates a new server and Phone, accepts consent and signs in as ACCOUNT; stop
 * shuts the server down and clears app.baseUrl. Orders are placed, paid and shipped directly on
 * the server before the list is opened, so the app loads them in those states. The helpers settle
 * after typing and back presses, and they find fields and checkboxes by their position in the node
 * traversal.
 */
package cn.biment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/** Orders, refunds and reviews, registered products, after-sales and addresses, from MainActivity on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * The same number both signs in and owns the orders placed on the server, so those orders show
     * in this user's list.
     */
    private static final String ACCOUNT = "13800000001";
    private ApiServer server;
    /**
     * A new Phone is created for every test in start, already signed in.
     */
    private Phone phone;

    @Before
    public void start() {
        server = Phone.server();
        phone = new Phone();
        phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        phone.signIn(ACCOUNT, "ride1234");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("app.baseUrl");
    }

    private long orderCount() {
        // Counts nodes whose whole text is NO followed by digits: NO123 counts, while NO or NO12a
        // do not, because matches needs the entire string to match.
        return phone.root().all().stream().filter(n -> n.text != null && n.text.matches("NO\\d+")).count();
    }

    private List<LayoutNode> fields() {
        // Kept in traversal order, so callers pick fields by index, such as 0 for search or 3 for
        // the address detail.
        return phone.root().all().stream().filter(LayoutNode::isEditable).collect(Collectors.toList());
    }

    private void type(LayoutNode field, String text) {
        field.type(text);
        phone.settle();
    }

    private void back() {
        // Goes through the activity's own back handling rather than a Phone command, then settles.
        phone.activity.onBackPressed();
        phone.settle();
    }

    /** Clicks the checkbox a label stands beside. */
    private void tick(String label) {
        List<LayoutNode> all = phone.root().all();
        // Walks back from the label to the nearest earlier clickable node, so the checkbox must
        // come before its label in traversal order; if the label is missing, indexOf gives -1 and
        // get throws.
        int i = all.indexOf(phone.root().find(label));
        while (!all.get(i).isClickable()) {
            i--;
        }
        all.get(i).click();
        phone.settle();
    }

    /** Opens the Me tab's list of all orders. */
    private void openOrders() {
        phone.tap("\u5168\u90e8\u8ba2\u5355");
    }

    /** Taps an order action on the first card offering it, then the dialog's confirm when one asks. */
    private void act(String action, boolean confirm) {
        phone.tap(action);
        if (confirm) {
            phone.tap("确认");
        }
    }

    @Test
    public void ordersListFilterSearchDetailCancelReceiveDeleteAndChangeAddress() throws Exception {
        // Two pending BP03 orders and one shipped BP05 order make three order numbers in the list.
        String pending = server.placeOrder(ACCOUNT, "bp03-170");
        server.placeOrder(ACCOUNT, "bp03-170");
        String shipped = server.placeOrder(ACCOUNT, "bp05-110");
        server.markPaid(shipped);
        server.ship(shipped);
        openOrders();
        assertEquals(3, orderCount());
        // The paid filter must be empty, because the paid order has already moved on to shipped.
        phone.tap("已付款");
        assertNotNull(phone.root().find("暂无相关订单"));
        phone.tap("全部");
        // The search narrows the list to the single BP05 order, and clearing it brings all orders
        // back for the actions below.
        type(fields().get(0), "spider");
        assertEquals(1, orderCount());
        assertNotNull(phone.root().find("BP05 Spider"));
        type(fields().get(0), "");

        // The first card offering an address change is a pending one, and the server must record
        // the Suzhou region from the chosen address.
        act("修改地址", false);
        phone.tap("8 Office Park");
        phone.tap("\u4fdd\u5b58\u5730\u5740");
        assertEquals("Suzhou", server.placed(pending).getJSONObject("shippingAddress").getString("region"));
        act("取消订单", true);
        assertEquals("cancelled", server.placed(pending).getString("status"));
        // Deleting the cancelled order removes it from the server entirely, so placed returns
        // null.
        act("删除", true);
        assertNull(server.placed(pending));
        // Only the shipped order offers confirm receipt, so this acts on that order.
        act("确认收货", true);
        assertEquals("received", server.placed(shipped).getString("status"));
        // Buying again fills the cart with what was bought, not the promotion's gift, and shows it.
        act("再次购买", false);
        assertNotNull(phone.root().find("BP05 Spider"));
        assertNull(phone.root().find("Magnet kit"));
        back();

        // The detail labels the amount by the order's status; back from it the list keeps the chosen filter.
        phone.tap("已完成");
        phone.tap("BP05 Spider");
        assertNotNull(phone.root().find("订单详情"));
        assertNotNull(phone.root().find("已收货"));
        assertNotNull(phone.root().find("实付金额 ¥2999.00"));
        back();
        // After backing out of the detail, the completed filter is still chosen, so only the one
        // received order is counted.
        assertEquals(1, orderCount());
        phone.tap("待付款");
        phone.tap("BP03 Power Meter");
        // The pending order's detail labels its amount differently from the received order's, and
        // shows ¥2019.00.
        assertNotNull(phone.root().find("应付金额 ¥2019.00"));
    }

    @Test
    public void refundAPaidOrderWithAReason() throws Exception {
        String paid = server.placeOrder(ACCOUNT, "bp03-170");
        server.markPaid(paid);
        openOrders();
        phone.tap("申请退款");
        phone.tap("商品质量问题");
        type(phone.root().find("补充说明（选填）"), "Left crank reads zero");
        phone.tap("提交退款申请");
        // The chosen reason is stored on the order's latestAfterSales record; the optional note is
        // not checked.
        assertEquals("商品质量问题", server.placed(paid).getJSONObject("latestAfterSales").getString("reason"));
    }

    @Test
    public void reviewOfAReceivedOrderShowsInTheCommunityOnceApproved() throws Exception {
        String order = server.placeOrder(ACCOUNT, "bp05-110");
        server.markPaid(order);
        server.ship(order);
        openOrders();
        act("确认收货", true);
        phone.tap("评价");
        type(phone.root().find("分享你的使用体验"), "Steady numbers from the spider");
        phone.tap("发布评价");
        // Publishing holds the review for moderation, so it must not appear in the community until
        // approvePost.
        List<String> held = server.heldPosts();
        assertEquals(1, held.size());
        back();
        phone.tap("首页");
        phone.tap("进入社区 →");
        assertNull(phone.root().find("Steady numbers from the spider"));
        server.approvePost(held.get(0));
        // Backing out and entering the community again reloads it, and the approved review is then
        // shown.
        back();
        phone.tap("进入社区 →");
        assertNotNull(phone.root().find("Steady numbers from the spider"));
    }

    @Test
    public void registerTypedAndScannedSerialsAndSeeTheServersErrors() {
        phone.tap("\u5546\u54c1");
        phone.tap("\u6ce8\u518c\u5546\u54c1");
        // A typed serial registers and is then listed as SN BP03A0000001.
        type(phone.root().find("\u4ea7\u54c1 SN"), "BP03A0000001");
        phone.tap("\u6ce8\u518c\u4ea7\u54c1");
        assertNotNull(phone.root().find("SN BP03A0000001"));
        phone.tap("\u6ce8\u518c\u5546\u54c1");
        phone.tap("扫码录入");
        phone.tap("\u626b\u7801");
        // The scanned text has spaces and lower case, and the field is expected to hold it trimmed
        // and upper-cased.
        phone.command("scan  bp05a0000001 ");
        assertEquals("BP05A0000001", phone.root().find("\u4ea7\u54c1 SN").value);
        phone.tap("\u6ce8\u518c\u4ea7\u54c1");
        assertNotNull(phone.root().find("SN BP05A0000001"));
        phone.tap("\u6ce8\u518c\u5546\u54c1");
        // Registering the first serial again must show the server's error text unchanged.
        type(phone.root().find("\u4ea7\u54c1 SN"), "BP03A0000001");
        phone.tap("\u6ce8\u518c\u4ea7\u54c1");
        assertNotNull(phone.root().find("This product is already registered."));
        phone.tap("扫码录入");
        phone.tap("\u626b\u7801");
        phone.command("scan unknown serial, printed long");
        // The test expects only letters kept, upper-cased and cut to 20 characters: unknown (7) +
        // serial (6) + printed (7) is 20, so long is dropped.
        assertEquals("UNKNOWNSERIALPRINTED", phone.root().find("\u4ea7\u54c1 SN").value);
        phone.tap("\u6ce8\u518c\u4ea7\u54c1");
        assertNotNull(phone.root().find("This serial number is not one of ours."));
    }

    @Test
    public void afterSalesRequestForARegisteredProductIsListedWithItsStatus() {
        phone.tap("\u5546\u54c1");
        phone.tap("\u6ce8\u518c\u5546\u54c1");
        type(phone.root().find("\u4ea7\u54c1 SN"), "BP03A0000002");
        phone.tap("\u6ce8\u518c\u4ea7\u54c1");
        back();
        phone.tap("售后维修");
        phone.tap("\u7533\u8bf7\u7ef4\u4fee\u4e0e\u552e\u540e");
        phone.tap("SN BP03A0000002");
        phone.tap("\u9000\u8d27\u9000\u6b3e");
        type(phone.root().find("\u95ee\u9898\u7c7b\u578b"), "power");
        type(phone.root().find("\u95ee\u9898\u63cf\u8ff0"), "Left side reads zero");
        // The return address is filled in before anything is typed, so the test expects it to come
        // from the account's saved address.
        assertEquals("Shanghai 1 Example Road", phone.root().find("\u5bc4\u56de\u5730\u5740").value);
        phone.tap("\u63d0\u4ea4\u7533\u8bf7");
        // The new request is listed under its serial with a submitted status, together with its
        // description.
        assertNotNull(phone.root().find("SN BP03A0000002 · submitted"));
        assertNotNull(phone.root().find("Left side reads zero"));
    }

    @Test
    public void addressesAddEditSetDefaultAndDelete() {
        phone.tap("地址管理");
        phone.tap("新增收货地址");
        List<LayoutNode> form = fields();
        // Typed into the first five form fields in order, so the form's field order must match
        // this list.
        String[] values = {"Li Lei", "13900000009", "Beijing", "2 Hutong Lane", "Work"};
        for (int i = 0; i < values.length; i++) {
            type(form.get(i), values[i]);
        }
        tick("设为默认地址");
        phone.tap("\u6dfb\u52a0\u5730\u5740");
        assertNotNull(phone.root().find("[默认] Li Lei"));
        phone.tap("Li Lei");
        // Index 3 is the detail line, edited here from 2 to 3 Hutong Lane.
        type(fields().get(3), "3 Hutong Lane");
        phone.tap("\u4fdd\u5b58\u4fee\u6539");
        assertNotNull(phone.root().find("3 Hutong Lane"));
        // A refused edit (no phone) leaves the address as it was.
        phone.tap("Li Lei");
        // Clearing the phone number must be refused with a message, and backing out keeps the
        // saved number.
        type(fields().get(1), "");
        phone.tap("\u4fdd\u5b58\u4fee\u6539");
        assertNotNull(phone.root().find("Fill in phone."));
        back();
        assertNotNull(phone.root().find("Li Lei 13900000009"));
        phone.tap("8 Office Park");
        // Making the Suzhou address the default moves the [默认] marker onto it.
        tick("设为默认地址");
        phone.tap("\u4fdd\u5b58\u4fee\u6539");
        assertNotNull(phone.root().find("[默认] Ming 13800000001 Suzhou"));
        phone.tap("Li Lei");
        phone.tap("\u5220\u9664\u5730\u5740");
        assertNull(phone.root().find("Li Lei"));
        // Once Li Lei is deleted, the test expects exactly two nodes mentioning Ming 13800000001.
        assertEquals(2, phone.root().all().stream().filter(n -> n.text != null && n.text.contains("Ming 13800000001")).count());
        // Checkout starts on the default address and marks it.
        back();
        phone.tap("商城");
        phone.tap("Magnet kit");
        phone.tap("\u7acb\u5373\u8d2d\u4e70");
        LayoutNode chosen = phone.root().find("Suzhou 8 Office Park");
        // Climbs to the clickable address card and expects a selected node inside it, marking the
        // default as chosen.
        while (!chosen.isClickable()) {
            chosen = chosen.parent;
        }
        assertTrue(chosen.all().stream().anyMatch(n -> Boolean.TRUE.equals(n.selected)));
    }
}
