/*
 * Robolectric tests for the drawer screen and for the rating, language and ad behaviour of the
 * main screen and the list screens. Each test starts the main screen through TestSupport and
 * drives it by clicking bound views. It then checks saved preferences, the dialog Robolectric saw
 * last and the activities it recorded as started. Static rating flags and ad counters live on
 * SplashScreen and AdConstant, and they stay set from one test to the next. setUp clears them so
 * every test starts from the same state whatever the run order.
 */
package com.drarovik.reader.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.drarovik.reader.AppUtils.AdConstant;
import com.drarovik.reader.AppUtils.AppPref;
import com.drarovik.reader.AppUtils.FileUtils;
import com.drarovik.reader.R;
import com.drarovik.reader.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DrawerRatingAdsTest {

    @Before
    public void setUp() {
        // Static state and storage access are reset before the rating and ad statics are zeroed,
        // so each test begins with no prompt recorded and no ad counted.
        TestSupport.resetStatics();
        TestSupport.grantAllFilesAccess();
        SplashScreen.isRate = false;
        SplashScreen.isRateFlag = false;
        // Starting both counters at zero lets the ad test assert exact values, 2 shown and 0
        // counted, after its two back presses.
        AdConstant.adShown = 0;
        AdConstant.adCount = 0;
    }

    /**
     * Tapping Theme stores "Dark" and finishes both the drawer and main, so the new main created
     * next must pick up the Dark style. The second toggle uses the Switch view and stores "Light",
     * and a list screen opened from the main created after that gets Default again.
     */
    @Test
    public void drawerThemeSwitchMakesScreensOpenDarkThenLight() {
        MainActivity main = TestSupport.startMain();
        DrawerScreen drawer = openDrawer(main).get();
        assertEquals(R.style.Default, theme(drawer));
        drawer.binding.Theme.performClick();
        // Preferences are read through the old main's context. They are app-wide, so a finished
        // activity still reads the new value.
        assertEquals("Dark", AppPref.getDayNightTheme(main));
        assertTrue(drawer.isFinishing() && main.isFinishing());
        MainActivity dark = TestSupport.next(main, MainActivity.class);
        assertEquals(R.style.Dark, theme(dark));
        assertEquals(R.style.Dark, theme(TestSupport.openCard(dark, R.id.recent_file, RecentScreen.class)));
        openDrawer(dark).get().binding.Switch.performClick();
        assertEquals("Light", AppPref.getDayNightTheme(main));
        assertEquals(R.style.Default, theme(TestSupport.openCard(TestSupport.next(dark, MainActivity.class), R.id.all_file, AllFileScreen.class)));
    }

    @Test
    public void drawerShowsStorageSharesTheAppRatesAndGoesBack() throws Exception {
        TestSupport.writeFile("Docs/a.pptx", new byte[]{1});
        MainActivity main = TestSupport.startMain();
        DrawerScreen drawer = openDrawer(main).get();
        File root = Environment.getExternalStorageDirectory();
        String text = drawer.binding.txtSize.getText().toString();
        // The storage label must end in " / " plus the readable total size. Dots are escaped
        // because a bare dot in a regex matches any character; for example, a size written as "1.5
        // GB" becomes the pattern "1\.5 GB".
        assertTrue(text, text.matches(".+ / " + FileUtils.readableSize(root.getTotalSpace()).replace(".", "\\.")));
        assertEquals(100, drawer.binding.simpleProgressBar.getMax());
        // The bar has a range of 0 to 100, so the used share of storage is shown as a percentage.
        assertTrue(drawer.binding.simpleProgressBar.getProgress() <= 100);

        drawer.binding.srewithfrd.performClick();
        // The share action wraps its send intent in a chooser, and the helper returns the intent
        // inside it.
        Intent share = TestSupport.intentInsideChooser(drawer);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.drarovik.reader", share.getStringExtra(Intent.EXTRA_TEXT));

        drawer.binding.rateus.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // A five-star tap on the drawer's rating dialog must launch the store view, which
        // assertStore checks as the next started activity.
        rating.findViewById(R.id.star5).performClick();
        assertStore(drawer);

        drawer.binding.AllBack.performClick();
        assertTrue(drawer.isFinishing());
    }

    /**
     * A low rating closes the dialog and starts nothing, yet it still records that the user was
     * asked. A later tap builds a new dialog object, and there four stars opens the store.
     */
    @Test
    public void rateCardOpensTheStoreOnlyForFourOrFiveStars() {
        MainActivity main = TestSupport.startMain();
        main.binding.llrateUs.performClick();
        Dialog low = ShadowDialog.getLatestDialog();
        low.findViewById(R.id.star3).performClick();
        assertFalse(low.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(AppPref.IsRateUs(main));

        main.binding.llrateUs.performClick();
        Dialog high = ShadowDialog.getLatestDialog();
        assertNotSame(low, high);
        high.findViewById(R.id.star4).performClick();
        assertFalse(high.isShowing());
        assertStore(main);
    }

    /**
     * The back button shows up to two prompts before main leaves. The first back shows the general
     * rating dialog and sets IsRateUs, and "Later" only dismisses it. After a file is starred,
     * SplashScreen.isRate is set, and the next back shows a different, action-based dialog that
     * sets IsRateUsAction. Only the third back finishes main.
     */
    @Test
    public void mainBackAsksForRatingThenForTheActionThenLeaves() throws Exception {
        TestSupport.writeFile("Docs/deck.pptx", new byte[]{1});
        MainActivity main = TestSupport.startMain();
        main.onBackPressed();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertTrue(AppPref.IsRateUs(main));
        assertFalse(main.isFinishing());
        first.findViewById(R.id.txtLater).performClick();
        assertFalse(first.isShowing());

        AllFileScreen all = TestSupport.openCard(main, R.id.all_file, AllFileScreen.class);
        // Files load off the main thread, so the test waits until the adapter holds the single
        // deck.pptx before it taps that row's star.
        TestSupport.waitFor(() -> all.adapter.getList().size() == 1);
        TestSupport.row(all.binding.rvAll, 0).findViewById(R.id.imgFav).performClick();
        assertTrue(SplashScreen.isRate);

        main.onBackPressed();
        Dialog action = ShadowDialog.getLatestDialog();
        assertNotSame(first, action);
        assertTrue(action.isShowing());
        assertFalse(main.isFinishing());
        action.findViewById(R.id.star2).performClick();
        assertTrue(AppPref.IsRateUsAction(main));

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * The device qualifier is French, yet main must end up in English. This shows the app applies
     * its own stored language over the device locale.
     */
    @Test
    @Config(qualifiers = "fr")
    public void mainAppliesTheStoredLanguage() {
        MainActivity main = TestSupport.startMain();
        assertEquals("en", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * No ad loads in this test environment, so the main ad card and the list banner frame stay
     * GONE. The banner container still receives one child view. Back on All and Recent finishes at
     * once, with no ad waiting in between, and after those two presses adShown is 2 and adCount is
     * 0.
     */
    @Test
    public void noAdHidesTheAdViewsAndBackClosesListScreensAtOnce() {
        MainActivity main = TestSupport.startMain();
        assertEquals(View.GONE, main.binding.cardAdView.getVisibility());
        AllFileScreen all = TestSupport.openCard(main, R.id.all_file, AllFileScreen.class);
        assertEquals(View.GONE, all.binding.frmMainBannerView.getVisibility());
        assertEquals(1, all.binding.bannerView.getChildCount());
        all.onBackPressed();
        assertTrue(all.isFinishing());
        RecentScreen recent = TestSupport.openCard(main, R.id.recent_file, RecentScreen.class);
        recent.onBackPressed();
        assertTrue(recent.isFinishing());
        assertEquals(2, AdConstant.adShown);
        assertEquals(0, AdConstant.adCount);
    }

    @Test
    public void adFreeHidesTheAdViewsWithoutAsking() {
        // The ad-free flag is written with commit so it is on disk before main reads it during
        // creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("reader_pref", 0).edit().putBoolean("is_adfree", true).commit();
        MainActivity main = TestSupport.startMain();
        assertEquals(View.GONE, main.binding.cardAdView.getVisibility());
        FavouriteScreen favourite = TestSupport.openCard(main, R.id.favourite_file, FavouriteScreen.class);
        assertEquals(View.GONE, favourite.binding.frmMainBannerView.getVisibility());
        // With ad-free set, no view is added to the banner container at all, unlike the no-ad case
        // where it gets one child.
        assertEquals(0, favourite.binding.bannerView.getChildCount());
    }

    /**
     * In Robolectric a click only records the start intent. The drawer is therefore built from
     * that intent and brought to resumed with setup before its views can be used.
     */
    private static ActivityController<DrawerScreen> openDrawer(MainActivity main) {
        main.binding.imgdrawer.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawerScreen.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DrawerScreen.class, intent).setup();
    }

    private static int theme(Activity activity) {
        // Returns the theme resource that the activity set on itself, which the theme test
        // compares against the style constants.
        return shadowOf(activity).callGetThemeResId();
    }

    private static void assertStore(Activity from) {
        // Takes the next started activity from the queue, so call it once for each expected store
        // launch.
        Intent store = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.drarovik.reader", store.getDataString());
    }
}
