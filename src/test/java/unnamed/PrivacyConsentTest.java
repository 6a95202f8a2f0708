package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.biment.app.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy consent the app shows first: accept stores the version and lets the app open; decline closes it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    private MainActivity activity;
    private SecurePrefs prefs;
    private StateCell<Boolean> accepted;
    private List<LayoutNode> buttons;

    @Before
    public void showConsent() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = new SecurePrefs(activity, 3);
        accepted = new StateCell<>(false);
        Composer composer = Composer.setContent((Function2) (c, changed) -> {
            ComposeNodeKt.Column(new AccountLambda(0, prefs, accepted), new SettingsLambda(activity, 5), (vw0) c, 0);
            return Unit.INSTANCE;
        });
        buttons = composer.root.all().stream().filter(LayoutNode::isClickable).collect(Collectors.toList());
    }

    @Test
    public void acceptStoresTheVersionTheStartChecks() {
        buttons.get(0).click();
        assertEquals(ConfigStore.CONSENT_VERSION, prefs.prefs.getString(ConfigStore.CONSENT_KEY, null));
        assertTrue(accepted.getValue());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void declineClosesTheAppAndStoresNothing() {
        buttons.get(1).click();
        assertTrue(activity.isFinishing());
        assertNull(prefs.prefs.getString(ConfigStore.CONSENT_KEY, null));
        assertFalse(accepted.getValue());
    }
}
