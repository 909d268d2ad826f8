/*
 * Checks the bald ad helper across its three ad networks. Each test picks a network with
 * setAdType, loads it with loadAd against a host activity, and compares the summed show counters
 * taken before and after showAd. bald's ad state and the counters are static and shared by every
 * test, so tests set a type or reset the load count before they rely on isAdLoaded. A delayed show
 * goes through the grinding waiting screen, which is started for a result. Clicks are replayed on
 * the listener bald registered, and three clicks in a day are expected to stop further ads in
 * palanisami.
 */
package com.RalviRo.multicolore.lovely.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Reads a private static field of bald by reflection. setAccessible lets the test reach it,
     * and get(null) works only because the field is static.
     */
    static Object baldField(String name) throws Exception {
        Field field = bald.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Plays a user's click on the listener that bald registered for its current ad. */
    static void click(String type) throws Exception {
        // The type is compared case-sensitively here, so callers pass lowercase names. Any type
        // other than admob is treated as facebook, whose onAdClicked is handed the ad itself as
        // its argument.
        if (type.equals("admob")) {
            ((com.google.android.gms.ads.InterstitialAd) baldField("admobInterstitial")).getAdListener().onAdLeftApplication();
        } else {
            com.facebook.ads.InterstitialAd ad = (com.facebook.ads.InterstitialAd) baldField("facebookInterstitial");
            ad.getAdListener().onAdClicked(ad);
        }
    }

    /**
     * Sums the show counters of all three networks, so a test can detect a show without knowing
     * which network bald used. Tests compare against a total taken just before the show, not
     * against zero.
     */
    static int shows() {
        return com.google.android.gms.ads.InterstitialAd.shows + com.facebook.ads.InterstitialAd.shows + IronSource.shows;
    }

    @Test
    public void eachTypeInAnyCaseLoadsReportsReadyAndShows() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The mixed capitalisation expects setAdType to match network names whatever their case.
        for (String type : new String[] {"AdMob", "FACEBOOK", "IronSource"}) {
            bald.setAdType(type);
            bald.resetLoadCount();
            assertFalse(type, bald.isAdLoaded());
            bald.loadAd("unit", host);
            assertTrue(type, bald.isAdLoaded());
            // showAd(0) is expected to show at once, with no waiting screen, which raises the
            // total by exactly one.
            int before = shows();
            bald.showAd(0);
            assertEquals(type, before + 1, shows());
            // bald loads the next ad as soon as one closes.
            assertTrue(type, bald.isAdLoaded());
        }
    }

    @Test
    public void unknownTypeOnlyPrintsItsMessage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        bald.setAdType("admob");
        bald.loadAd("unit", host);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so that the message bald prints for an unknown type
        // can be checked afterwards. The finally block restores the real stream even if an
        // assertion fails.
        System.setOut(new PrintStream(printed));
        try {
            // The admob ad loaded above must not survive the switch: with an unsupported type,
            // isAdLoaded is expected to be false and showAd to show nothing.
            bald.setAdType("unity");
            bald.loadAd("unit", host);
            int before = shows();
            assertFalse(bald.isAdLoaded());
            bald.showAd(0);
            assertEquals(before, shows());
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("bald TYPE"));
        // No activity may be started either, so an unknown type never reaches the waiting screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void delayedShowWaitsForTheWaitingScreensResult() {
        palanisami gallery = Robolectric.buildActivity(palanisami.class).setup().get();
        // A non-zero delay is expected to start grinding for a result from the current activity,
        // here palanisami, with request code 789 and the delay in the long "cleanup" extra,
        // instead of showing at once.
        bald.showAd(2500);
        ShadowActivity.IntentForResult wait = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(grinding.class.getName(), wait.intent.getComponent().getClassName());
        assertEquals(789, wait.requestCode);
        assertEquals(2500, wait.intent.getLongExtra("cleanup", 0));

        int before = shows();
        // A cancelled result for the right request does not trigger a show, and neither does an OK
        // result under another request code, 788. Only the OK result that follows does.
        shadowOf(gallery).receiveResult(wait.intent, Activity.RESULT_CANCELED, null);
        shadowOf(gallery).callOnActivityResult(788, Activity.RESULT_OK, null);
        assertEquals(before, shows());
        shadowOf(gallery).receiveResult(wait.intent, Activity.RESULT_OK, new Intent());
        assertEquals(before + 1, shows());
    }

    @Test
    public void waitingScreenFinishesWithOkAfterItsDelay() {
        Intent intent = new Intent().putExtra("cleanup", 3000L);
        grinding screen = Robolectric.buildActivity(grinding.class, intent).setup().get();
        // The message is the first child of the first child of the content view. The lookup
        // depends on that layout nesting.
        TextView message = (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("Please wait, ad is loading...", message.getText().toString());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // After 2900 ms of a 3000 ms delay the screen is still open. The last 100 ms reach the
        // delay exactly, and it finishes with RESULT_OK, the result the delayed show waits for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void threeClicksADayStopAds() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Clicks are counted per day through the host context and start from zero in a fresh test
        // environment.
        assertEquals(0, bald.clicksToday(host));
        // The networks alternate to show that clicks on AdMob and Facebook ads add up to one
        // shared count.
        for (String type : new String[] {"admob", "facebook", "admob"}) {
            bald.setAdType(type);
            bald.loadAd("unit", host);
            click(type);
        }
        assertEquals(3, bald.clicksToday(host));

        // At three clicks, neither launching palanisami nor resuming it is expected to load an ad.
        ActivityController<palanisami> gallery = Robolectric.buildActivity(palanisami.class).setup();
        assertFalse(bald.isAdLoaded());
        gallery.pause().resume();
        assertFalse(bald.isAdLoaded());
    }

    @Test
    public void destroyRunsMutual() {
        ActivityController<palanisami> gallery = Robolectric.buildActivity(palanisami.class).setup();
        bald.setAdType("ironsource");
        bald.resetLoadCount();
        // The IronSource ad is loaded against palanisami itself. Destroying that activity is
        // expected to add exactly one to IronSource.shows.
        bald.loadAd("key", gallery.get());
        int before = IronSource.shows;
        gallery.pause().stop().destroy();
        assertEquals(before + 1, IronSource.shows);

        // For Facebook, the same destroy must leave no ad loaded.
        gallery = Robolectric.buildActivity(palanisami.class).setup();
        bald.setAdType("facebook");
        bald.loadAd("placement", gallery.get());
        gallery.pause().stop().destroy();
        assertFalse(bald.isAdLoaded());
    }
}
