package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** The view model against the stand-in server: start, sign-in, product registration, a quote and an order from the cart. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelOrderTest {
    private ApiServer server;
    private ViewModel vm;

    @Before
    public void start() throws Exception {
        server = ApiServer.start();
        System.setProperty("app.baseUrl", server.url());
        vm = new ViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        vm.clear();
        server.stop();
        System.clearProperty("app.baseUrl");
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out; toast: " + vm.toastMessage.getValue(), done.getAsBoolean());
    }

    @Test
    public void signedInCustomerOrdersTheCartByBankTransfer() throws Exception {
        waitFor(() -> vm.getUserJson().length() > 0 && !vm.getFeedComments().isEmpty());
        Object[] signedIn = new Object[1];
        vm.runRequest(new Feature() {
            @Override
            public Object invoke(Object ok) {
                signedIn[0] = ok;
                return Unit.INSTANCE;
            }
        }, new ContactRequest("13800000001", "ride1234", null, 1));
        waitFor(() -> signedIn[0] != null);
        assertEquals(true, signedIn[0]);

        new LoginAction(vm, new StateCell<Object>("BP03A0000001"), new StateCell<Object>(null), null, 1).a();
        waitFor(() -> "产品注册成功。".equals(vm.toastMessage.getValue()));

        vm.loadAddresses();
        waitFor(() -> !vm.addresses().isEmpty());
        vm.addToCart(new JSONObject().put("slug", "bp03").put("name", "BP03"), new JSONObject().put("id", "bp03-170").put("price", 1999), 1);
        vm.fetchQuote(null, "express", "bank_transfer", Config.CART, "", false);
        waitFor(() -> vm.currentQuote().getQuote().length() > 0);
        assertEquals(1999, vm.currentQuote().getQuote().optInt("subtotal"));

        Object[] created = new Object[1];
        String addressId = JsonUtils.optString((JSONObject) vm.addresses().get(0), "id", "");
        CoroutineLauncher.launch(vm.viewModelScope, null, new OrderSubmitCoroutine(vm, addressId, "express", "bank_transfer", Config.CART, "",
                vm.getToken(), null, new Feature() {
                    @Override
                    public Object invoke(Object id) {
                        created[0] = id == null ? "none" : id;
                        return Unit.INSTANCE;
                    }
                }, null), 3);
        waitFor(() -> created[0] != null);
        assertTrue(((String) created[0]).startsWith("o"));
        assertEquals(0, vm.cart.size());
        assertEquals(created[0], JsonUtils.optString((JSONObject) vm.orders().get(0), "id", ""));
    }
}
