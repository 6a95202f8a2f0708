package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile page's entries hand their destination to the navigation callback. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {
    private final List<Object> events = new ArrayList<>();
    private final Feature onNavigate = new Feature() {
        @Override
        public Object invoke(Object event) {
            events.add(event);
            return Unit.INSTANCE;
        }
    };

    private void clickFirst(int section, String token) {
        CommunityActionsTest.SignedIn vm = new CommunityActionsTest.SignedIn(RuntimeEnvironment.getApplication(), token);
        Composer composer = Composer.setContent((Function2) (c, changed) -> new ProfileSections(vm, onNavigate, section).invoke(SlotScope.INSTANCE, c, 0));
        composer.root.all().stream().filter(LayoutNode::isClickable).findFirst().get().click();
    }

    @Test
    public void theTopBarsCartButtonOpensTheCart() {
        clickFirst(99, "t");
        assertEquals(1, events.size());
        assertSame(Destination.CART, ((Navigate) events.get(0)).destination);
    }

    @Test
    public void signedOutTheJoinPromptAsksToSignIn() {
        clickFirst(5, null);
        assertTrue(events.get(0) instanceof ShowLogin);
    }
}
