/*
 * Tests, under Robolectric, drive MioMediaManager's banner, interstitial, reward video and native
 * ads inside an activity whose content view is a bare FrameLayout, checking gravity, sizes, child
 * views, log lines and game callbacks. Every test first runs createActivity, which clears the
 * shared received list, points RewardVideoLoader's close and fail callbacks at this class's
 * onReward, and hands the activity and frame to MioMediaManager.onActivityCreate. The MMAdSdk load
 * methods answer on the calling thread, so each assertion can follow its call directly with no
 * looper idling, except in the looping-banner test. The loaders are given this class's name and
 * the string "onReward", so renaming either breaks the reward tests.
 */
package org.garlebex.mio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdSdk;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.garlebex.mio.billing.MioBillingManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MioMediaManagerTest {
    // what the game's callbacks received
    private static final List<String> received = new ArrayList<>();
    /**
     * The activity's content view; banner() expects the banner frame as its child 0, and the
     * native test expects the native ad as its last child.
     */
    private FrameLayout frame;

    // a game's callback, reached by its class and method name
    public static void onReward(String id) {
        // Appends in call order, so tests compare whole sequences, for example "reward-1" then
        // "closed".
        received.add(id);
    }

    @Before
    public void createActivity() {
        // The list is static and outlives each test instance, so it must be emptied here or
        // earlier tests' ids would leak in.
        received.clear();
        // Drops any reward callback an earlier test set, such as "reward-1", so only the close and
        // fail callbacks set below stay active.
        RewardVideoLoader.setCallback(null, null, null);
        // The chained assignment points both the close and the fail callback at this class, so the
        // ids "closed" and "failed" alone tell the two apart in received.
        RewardVideoLoader.rewardCloseObject = RewardVideoLoader.rewardFailObject = MioMediaManagerTest.class.getName();
        RewardVideoLoader.rewardCloseFunction = RewardVideoLoader.rewardFailFunction = "onReward";
        RewardVideoLoader.rewardCloseId = "closed";
        RewardVideoLoader.rewardFailId = "failed";
        // setup() drives the activity through create, start and resume, so it is running before
        // its content view is set.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
        MioMediaManager.onActivityCreate(activity, frame);
    }

    private static boolean logged(String text) {
        // Matches by substring, so "ad event 99" would also match a message holding "ad event
        // 990".
        return ShadowLog.getLogsForTag(MioMediaManager.TAG).stream().anyMatch(l -> l.msg.contains(text));
    }

    // the banner's ad container, in the banner frame that stands in the activity's frame
    private ViewGroup banner() {
        // Throws a NullPointerException if frame has no child 0, or a ClassCastException if it is
        // not a ViewGroup, so call it only while the banner frame is attached.
        return (ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
    }

    private static int gravity(ViewGroup view) {
        // The cast holds only for views whose parent is a FrameLayout.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void bothManagersFindTheAppsResourcesByName() {
        int layout = MioMediaManager.getResourceLayout("mio_splash");
        assertNotEquals(0, layout);
        assertEquals(layout, MioBillingManager.getResourceLayout("mio_splash"));
        int id = MioMediaManager.getResourceId("app_name_text");
        assertNotEquals(0, id);
        assertEquals(id, MioBillingManager.getResourceId("app_name_text"));
        // Asserts the one-argument lookup gives the same id as asking for type "id" explicitly;
        // unknown names give 0 rather than throwing.
        assertEquals(id, MioMediaManager.getResourceId("app_name_text", "id"));
        assertEquals(0, MioMediaManager.getResourceId("no_such_view"));
        assertEquals(0, MioBillingManager.getResourceString("no_such_string"));
    }

    @Test
    public void dip2pxRoundsOnTheDefaultDensity() {
        Application app = RuntimeEnvironment.getApplication();
        // At the test's default density, 54.4 gives 54 and 54.6 gives 55, so the conversion must
        // round; truncation would give 54 for both.
        assertEquals(54, MioMediaManager.dip2px(app, 54.4f));
        assertEquals(55, MioMediaManager.dip2px(app, 54.6f));
    }

    @Test
    public void bannerStandsAtTheTopOrBottomAndHides() {
        MioMediaManager.loadBanner(true);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, gravity(banner()));
        assertEquals(360, banner().getLayoutParams().width);
        assertEquals(54, banner().getLayoutParams().height);
        // One child means the one ad view placed in the container.
        assertEquals(1, banner().getChildCount());
        assertTrue(BannerLoader.IS_BANNER_SHOW);

        MioMediaManager.loadBanner(false);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(banner()));
        // Asserts the no-argument call gives bottom gravity here, and the count of 1 below shows a
        // reload replaces the ad view rather than adding a second.
        MioMediaManager.loadBanner();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(banner()));
        assertEquals(1, banner().getChildCount());

        MioMediaManager.hideBanner();
        // After hiding, the banner frame is empty, so banner() would fail from here on.
        assertEquals(0, ((ViewGroup) frame.getChildAt(0)).getChildCount());
        assertFalse(BannerLoader.IS_BANNER_SHOW);
    }

    @Test
    public void loopingBannerLoadsAgainAfterItsInterval() {
        // IS_BANNER_LOOP is a static flag shared by all tests, so the finally block resets it even
        // when an assertion fails.
        Constants.IS_BANNER_LOOP = true;
        try {
            MioMediaManager.loadBanner(true);
            Object first = banner().getChildAt(0);
            // After 399 seconds the same view is still shown; one more second, 400 in all, brings
            // a fresh view, so the reload falls due within that last second.
            ShadowLooper.idleMainLooper(399, TimeUnit.SECONDS);
            assertEquals(first, banner().getChildAt(0));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertNotSame(first, banner().getChildAt(0));
        } finally {
            Constants.IS_BANNER_LOOP = false;
        }
    }

    @Test
    public void interstitialIsShownAndANewOneIsPreparedAfterItCloses() throws Exception {
        // Read by reflection, so renaming the private field mInter breaks this test.
        Field inter = InterstitialLoader.class.getDeclaredField("mInter");
        inter.setAccessible(true);
        MioMediaManager.loadInter();
        Object shown = inter.get(MioMediaManager.interstitialLoader);
        MioMediaManager.showInter();
        assertTrue(logged("ad event 99"));
        // A different object after showInter shows that the close event led to a new load within
        // the same call.
        assertNotSame(shown, inter.get(MioMediaManager.interstitialLoader));
    }

    @Test
    public void rewardReachesTheGamesCallback() {
        RewardVideoLoader.setCallback("reward-1", MioMediaManagerTest.class.getName(), "onReward");
        MioMediaManager.loadVideo();
        // loadVideo alone leads to both callbacks, and the reward id arrives before "closed".
        assertEquals(Arrays.asList("reward-1", "closed"), received);
    }

    @Test
    public void rewardWithoutACallbackIsLoggedAndGoesOn() {
        RewardVideoLoader.setCallback("reward-2", "no.such.Game", "onReward");
        MioMediaManager.loadVideo();
        // An unknown class name only logs the failure; the close callback still follows.
        assertTrue(logged("sendMessage no.such.Game.onReward(reward-2) failed"));
        assertEquals(Arrays.asList("closed"), received);
    }

    @Test
    public void nativeAdStandsCentredAndIsRemovedWhenDismissed() {
        MioMediaManager.loadNative();
        ViewGroup ad = (ViewGroup) frame.getChildAt(frame.getChildCount() - 1);
        assertEquals(Gravity.CENTER, gravity(ad));
        assertEquals(700, ad.getLayoutParams().width);
        assertEquals(394, ad.getLayoutParams().height);
        // A click on the ad view dismisses it, and the native ad's whole view is then removed from
        // frame.
        ad.getChildAt(0).performClick();
        assertEquals(-1, frame.indexOfChild(ad));
    }

    @Test
    public void loadsBeforeInitReachTheErrorPaths() {
        // With appId null, MMAdSdk.notReady returns an error, so every load below goes to its
        // listener's error method.
        MMAdSdk.appId = null;
        MioMediaManager.loadBanner(true);
        assertFalse(BannerLoader.IS_BANNER_SHOW);
        assertTrue(logged("banner onError"));
        MioMediaManager.loadInter();
        MioMediaManager.showInter();
        assertTrue(logged("ad event 92"));
        MioMediaManager.loadVideo();
        // Only "failed" arrives: the failed load never reaches the close callback.
        assertEquals(Arrays.asList("failed"), received);
        MioMediaManager.loadNative();
        assertTrue(logged("ad event 170"));
        // The failed banner load left the container empty.
        assertEquals(0, banner().getChildCount());
    }
}
