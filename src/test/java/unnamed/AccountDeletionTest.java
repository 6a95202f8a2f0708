package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The account page's deletion panel: opening it picks the verified contact as the code channel. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {
    private final StateCell<String> channel = new StateCell<>("");
    private final StateCell<Boolean> expanded = new StateCell<>(false);

    private List<LayoutNode> open(boolean phoneVerified, boolean emailVerified) throws Exception {
        CommunityActionsTest.SignedIn vm = new CommunityActionsTest.SignedIn(RuntimeEnvironment.getApplication(), "t");
        vm.profile.put("phone", "13800000000").put("email", "rider@example.com");
        Composer composer = Composer.setContent(new CancelAccountScreen(channel, vm, phoneVerified, emailVerified, "13800000000", expanded,
                new StateCell<>(false), new StateCell<>(""), new StateCell<>(""), new StateCell<>(""), new StateCell<>(false)));
        composer.root.all().stream().filter(LayoutNode::isClickable).findFirst().get().click();
        ShadowLooper.idleMainLooper();
        return composer.root.all().stream().filter(LayoutNode::isClickable).collect(Collectors.toList());
    }

    @Test
    public void openingWithOnlyThePhoneVerifiedSendsTheCodeBySms() throws Exception {
        List<LayoutNode> buttons = open(true, false);
        assertTrue(expanded.getValue());
        assertEquals("sms", channel.getValue());
        assertEquals(2, buttons.size());
    }

    @Test
    public void withBothContactsVerifiedTheUserPicksTheChannel() throws Exception {
        List<LayoutNode> buttons = open(true, true);
        assertEquals("", channel.getValue());
        assertEquals(3, buttons.size());
    }
}
