package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.biment.app.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's start as MainActivity sets it up: the consent, then the four tabs, and a secondary screen with its way back. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    @Test
    public void acceptingTheConsentOpensTheTabsAndScreensGoBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StoreOwnerImpl storeOwner = new StoreOwnerImpl(activity.getApplication(), (modelClass, extras) -> {
            try {
                return new ViewModel(activity.getApplication());
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        android.widget.FrameLayout view = new android.widget.FrameLayout(activity);
        LocalMap locals = PersistentLocalMap.EMPTY
                .put(ViewModelLocals.STORE_OWNER, ViewModelLocals.STORE_OWNER.newState(storeOwner))
                .put(ViewLocals.VIEW, ViewLocals.VIEW.newState(view));
        Composer c = Composer.setContent(new CertUploadLambda(new SecurePrefs(activity, 0), activity, StateFactory.mutableStateOf(Boolean.FALSE), 20), locals);

        clickables(c).get(0).click();
        ShadowLooper.idleMainLooper();
        List<LayoutNode> tabs = c.root.all().stream().filter(n -> n.selected != null && n.onClick != null).collect(Collectors.toList());
        assertEquals(4, tabs.size());

        tabs.get(3).click();
        ShadowLooper.idleMainLooper();
        LayoutNode register = clickables(c).get(0);
        register.click();
        ShadowLooper.idleMainLooper();
        assertTrue(c.root.all().stream().noneMatch(n -> Boolean.TRUE.equals(n.props.get("navigationBar"))));
        assertNotNull(c.root.find(register.text.substring(0, 2)));

        clickables(c).get(0).click();
        ShadowLooper.idleMainLooper();
        assertTrue(c.root.all().stream().anyMatch(n -> Boolean.TRUE.equals(n.props.get("navigationBar"))));
    }

    private static List<LayoutNode> clickables(Composer c) {
        return c.root.all().stream().filter(LayoutNode::isClickable).collect(Collectors.toList());
    }
}
