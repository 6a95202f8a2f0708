/*
 * Walks the shop through MainActivity: catalogue and product-page prices for signed-out and
 * signed-in accounts, coupon states, the cart, checkout choices, and payment by Alipay or bank
 * transfer with an uploaded proof. Each test gets a server in @Before, and @After stops it and
 * clears app.baseUrl. productPage builds the starting point for most tests: a new Phone, consent
 * if asked, an optional sign-in, then the BP03 page. Results are checked on screen and, for
 * orders, through orderIds, placed and markPaid on the server.
 */
package cn.biment.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Phone;
import stubs.server.ApiServer;
import unnamed.LayoutNode;

/** The store's jobs from MainActivity on the stand-in server: catalogue, product, coupons, cart, checkout and payment. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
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

    /** The BP03 page, signed in first when account is given. */
    private static Phone productPage(String account) {
        Phone phone = new Phone();
        // Taps the escaped label only when it is on screen, so the helper works whether or not the
        // prompt appears.
        if (phone.root().find("\u540c\u610f\u5e76\u7ee7\u7eed") != null) {
            phone.tap("\u540c\u610f\u5e76\u7ee7\u7eed");
        }
        if (account != null) {
            phone.signIn(account, "ride1234");
        }
        // The shopping-bag image opens the shop, and tapImage clicks its parent because the image
        // itself is not the clickable node.
        tapImage(phone, "Outlined.ShoppingBag");
        phone.tap("BP03 Power Meter");
        return phone;
    }

    private static void tapImage(Phone phone, String image) {
        // Takes the first node with the image and clicks its parent; get throws when no node
        // carries the image.
        phone.root().all().stream().filter(n -> image.equals(n.image)).findFirst().get().parent.click();
        phone.settle();
    }

    private static List<LayoutNode> nodes(Phone phone, String text) {
        // Matches the whole text exactly, unlike find, so the index picks among identical labels.
        return phone.root().all().stream().filter(n -> text.equals(n.text)).collect(Collectors.toList());
    }

    /** The clickable holding text (the n-th such, from 0). */
    private static void tap(Phone phone, String text, int n) {
        LayoutNode node = nodes(phone, text).get(n);
        while (!node.isClickable()) {
            node = node.parent;
        }
        node.click();
        phone.settle();
    }

    private static void back(Phone phone) {
        // Goes back through a Phone command rather than the activity.
        phone.command("back");
    }

    private static void buyNowAndSubmit(Phone phone, String payment) {
        phone.tap("\u7acb\u5373\u8d2d\u4e70");
        phone.tap(payment);
        phone.tap("\u63d0\u4ea4\u8ba2\u5355");
    }

    @Test
    public void theCatalogueShowsTheViewersPricesAndAProductPageItsDetails() {
        Phone phone = productPage(null);
        assertNotNull(phone.root().find("¥1999.00"));
        assertNotNull(phone.root().find("±1% accuracy"));
        assertNotNull(phone.root().find("98 g"));
        // The 175 mm variant is listed but marked as not yet purchasable.
        assertNotNull(phone.root().find("175 mm（暂不可购买）"));
        assertNotNull(phone.root().find("Bundle saving"));
        back(phone);
        assertNotNull(phone.root().find("零售价"));

        // This account sees ¥1599.00 on the product page, and the catalogue shows ¥2399.00 under
        // the dealer-price label instead of the retail one.
        phone = productPage("13800000002");
        assertNotNull(phone.root().find("¥1599.00"));
        back(phone);
        assertNotNull(phone.root().find("¥2399.00"));
        assertNotNull(phone.root().find("经销价"));
    }

    @Test
    public void couponsTellWhyTheyCantBeClaimedAndAClaimedOneShowsClaimed() {
        Phone phone = productPage("13800000001");
        // Each of the three labels states a different reason why a coupon cannot be claimed.
        assertNotNull(phone.root().find("已领完"));
        assertNotNull(phone.root().find("待生效"));
        assertNotNull(phone.root().find("暂不可领"));
        // The first claim-and-buy opens checkout with the ¥100 off coupon applied.
        tap(phone, "领取并购买", 0);
        assertNotNull(phone.root().find("确认订单"));
        assertNotNull(phone.root().find("优惠券 · ¥100 off"));
        back(phone);
        // After backing out, the claimed coupon's button changes to buy-with-coupon.
        assertNotNull(phone.root().find("用券购买"));
        // Buying now starts a checkout of its own, without the claimed coupon.
        phone.tap("\u7acb\u5373\u8d2d\u4e70");
        assertNotNull(phone.root().find("¥2019.00"));
    }

    @Test
    public void theCartTakesPurchasableSkusChangesQuantitiesAndRemovesLines() {
        Phone phone = productPage(null);
        phone.tap("175 mm（暂不可购买）");
        // Picking the unavailable variant disables the add-to-cart button; 170 mm is chosen before
        // adding.
        assertFalse(phone.root().find("\u52a0\u5165\u8d2d\u7269\u8f66").enabled);
        phone.tap("170 mm");
        phone.tap("\u52a0\u5165\u8d2d\u7269\u8f66");
        // Signed out, the shop's cart icon asks for sign-in (NavigationAction); the product page's cart button opens the cart.
        back(phone);
        tapImage(phone, "Default.ShoppingCart");
        assertNotNull(phone.root().find("登录 / 注册 RIDEWELL"));
        back(phone);
        phone.tap("BP03 Power Meter");
        phone.tap("购物车 (1)");
        // Adding one more gives 2 × ¥1999.00 = ¥3998.00.
        tapImage(phone, "Filled.Add");
        assertNotNull(phone.root().find("¥3998.00"));
        phone.tap("删除");
        assertNotNull(phone.root().find("购物车是空的"));
        back(phone);

        phone = productPage("13800000001");
        phone.tap("\u7acb\u5373\u8d2d\u4e70");
        assertNotNull(phone.root().find("¥1999.00 × 1"));
        back(phone);
        // Buy now goes straight to checkout, so the signed-in cart stays at 0.
        assertNotNull(phone.root().find("购物车 (0)"));
    }

    @Test
    public void checkoutQuotesEachChoiceTakesANewAddressAndOrdersWithTheChosenCoupon() throws Exception {
        Phone phone = productPage("13800000001");
        // A claimed coupon one item can't use: the checkout is priced without it and the coupon tells why.
        tap(phone, "领取并购买", 1);
        assertNotNull(phone.root().find("¥2019.00"));
        assertNotNull(phone.root().find("Orders from ¥5000 only"));
        // Three items (base 5797) can use both coupons; the one chosen is the one ordered, whatever the payment.
        back(phone);
        // Two taps raise the quantity to three before the first coupon is claimed.
        phone.tap("＋");
        phone.tap("＋");
        tap(phone, "领取并购买", 0);
        // Store pickup drops the address requirement; Express is chosen again so the new address
        // is used.
        phone.tap("Store pickup");
        assertNotNull(phone.root().find("当前配送方式无需填写收货地址"));
        phone.tap("Express");
        // The choices made stay while the address form is open and after it closes.
        phone.tap("Bank transfer");
        // reduce keeps the last editable node, which is taken as the note field, so the note is
        // typed before the address form opens.
        phone.root().all().stream().filter(LayoutNode::isEditable).reduce((a, b) -> b).get().type("Ring first");
        phone.tap("添加收货地址");
        // Name, phone, region and detail are typed into the first four form fields in that order.
        List<LayoutNode> form = phone.root().all().stream().filter(LayoutNode::isEditable).collect(Collectors.toList());
        String[] values = {"Li Lei", "13900000009", "Beijing", "2 Hutong Lane"};
        for (int i = 0; i < values.length; i++) {
            form.get(i).type(values[i]);
        }
        phone.tap("\u6dfb\u52a0\u5730\u5740");
        // The new address is chosen, and the form is opened and backed out of once more, so the
        // total and choices are checked after it closes.
        phone.tap("Beijing 2 Hutong Lane");
        phone.tap("添加收货地址");
        back(phone);
        // ¥5697.00 is the 5797 base less the ¥100 coupon.
        assertNotNull(phone.root().find("¥5697.00"));
        phone.tap("\u63d0\u4ea4\u8ba2\u5355");
        // The first id is the order just submitted, the only one placed in this test.
        JSONObject order = server.placed(server.orderIds().get(0));
        assertEquals("¥100 off", order.getJSONObject("appliedCoupon").getString("name"));
        assertEquals("Beijing", order.getJSONObject("shippingAddress").getString("region"));
        assertEquals("bank_transfer", order.getString("paymentMethod"));
        assertEquals("Ring first", order.getString("note"));
        back(phone);
        // The coupon used by the order now reports that its limit has been reached.
        assertNotNull(phone.root().find("已达上限"));
        // A gift line names the gift.
        back(phone);
        phone.tap("BP05 Spider");
        phone.tap("\u7acb\u5373\u8d2d\u4e70");
        assertNotNull(phone.root().find("\u8d60\u54c1\uff1aMagnet kit"));
    }

    @Test
    public void alipayLeavesTheOrderPendingUntilTheServerSaysPaid() {
        Phone phone = productPage("13800000001");
        buyNowAndSubmit(phone, "Alipay");
        // Submitting with Alipay leaves the order pending until payment is confirmed.
        assertNotNull(phone.root().find("待付款"));
        phone.tap("支付宝支付");
        // A cancelled payment must keep the order pending and say so.
        assertNotNull(phone.root().find("付款已取消，订单仍为待付款，可稍后继续支付。"));
        phone.tap("刷新付款状态");
        assertNotNull(phone.root().find("待付款"));
        // Only after the server marks the order paid does a refresh show it as paid.
        server.markPaid(server.orderIds().get(0));
        phone.tap("刷新付款状态");
        assertNotNull(phone.root().find("已付款"));
    }

    @Test
    public void aBankTransferShowsTheBankAndTakesTheProof() throws Exception {
        File receipt = File.createTempFile("receipt", ".png");
        // A real 8 × 8 PNG, so the picked file is a valid image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", receipt);
        Phone phone = productPage("13800000001");
        buyNowAndSubmit(phone, "Bank transfer");
        // The bank details are shown on the transfer page before any proof is picked.
        assertNotNull(phone.root().find("Example Bank"));
        assertNotNull(phone.root().find("6222 0000 0000 0000"));
        phone.tap("\u9009\u62e9\u5e76\u63d0\u4ea4\u622a\u56fe");
        phone.command("pick " + receipt.getPath());
        assertNotNull(phone.root().find("\u5df2\u63d0\u4ea4\uff0c\u7b49\u5f85\u5ba1\u6838"));
    }

    @Test
    public void aProofOverEightMebibytesIsRefused() throws Exception {
        File receipt = File.createTempFile("receipt", ".png");
        try (RandomAccessFile file = new RandomAccessFile(receipt, "rw")) {
            // 8 × 1024 × 1024 + 1 = 8,388,609 bytes, one byte over 8 MiB.
            file.setLength(8 * 1024 * 1024 + 1);
        }
        Phone phone = productPage("13800000001");
        buyNowAndSubmit(phone, "Bank transfer");
        phone.tap("\u9009\u62e9\u5e76\u63d0\u4ea4\u622a\u56fe");
        phone.command("pick " + receipt.getPath());
        assertNotNull(phone.root().find("转账截图不能超过 8 MiB。"));
        // The refusal leaves the proof status unchanged.
        assertNotNull(phone.root().find("\u5c1a\u672a\u4e0a\u4f20"));
    }

    @Test
    public void anInternationalAccountGetsProductInformationOnly() {
        // This account is expected to get product information only, with no buy-now or add-to-cart
        // button at all.
        Phone phone = productPage("anna@example.com");
        assertNotNull(phone.root().find("Purchasing is not available"));
        assertNull(phone.root().find("\u7acb\u5373\u8d2d\u4e70"));
        assertNull(phone.root().find("\u52a0\u5165\u8d2d\u7269\u8f66"));
    }
}
