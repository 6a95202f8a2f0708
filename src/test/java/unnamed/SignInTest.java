package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** Password sign-in, from the view model's request through the stand-in server to the session it keeps. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private ApiServer server;
    private CommunityActionsTest.SignedIn vm;
    private final List<Object> results = new ArrayList<>();
    private final Feature done = new Feature() {
        @Override
        public Object invoke(Object ok) {
            results.add(ok);
            return Unit.INSTANCE;
        }
    };

    @Before
    public void start() {
        server = ApiServer.start();
        System.setProperty("app.baseUrl", server.url());
        vm = new CommunityActionsTest.SignedIn(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void stop() {
        vm.clear();
        server.stop();
        System.clearProperty("app.baseUrl");
    }

    private void waitForResult() throws InterruptedException {
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, results.size());
    }

    @Test
    public void aWrongPasswordSaysWhyAndTheRightOneKeepsTheSession() throws Exception {
        vm.runRequest(done, new ContactRequest("13800000001", "wrong-password", null, 1));
        waitForResult();
        assertEquals(false, results.get(0));
        assertEquals("Wrong account or password.", vm.messages.get(0));
        assertEquals(null, vm.getConfigStore().read("token"));

        results.clear();
        vm.runRequest(done, new ContactRequest("13800000001", "ride1234", null, 1));
        waitForResult();
        assertEquals(true, results.get(0));
        assertNotNull(vm.getConfigStore().read("token"));
        assertTrue(vm.getConfigStore().read("profile").contains("\"phone\":\"13800000001\""));
    }
}
