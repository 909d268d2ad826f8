/*
 * Checks shami, the prompt the gallery starts after a wallpaper is set, by building it from the
 * very intent the set button started. Each case edits the shared preferences between that click
 * and the building of shami, so the prompt reads the changed values when setup creates it. The
 * tests then check which image and buttons show, where the rate button leads, and when continuing
 * shows an ad through the grinding waiting screen.
 */
package com.RalviRo.multicolore.lovely.hd;

import static com.RalviRo.multicolore.lovely.hd.GalleryTest.colour;
import static com.RalviRo.multicolore.lovely.hd.GalleryTest.colourOf;
import static com.RalviRo.multicolore.lovely.hd.GalleryTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RatePromptTest {

    /** Sets a wallpaper in the gallery, changes the preferences, then opens the prompt it started. */
    static ActivityController<shami> prompt(Consumer<SharedPreferences.Editor> change) {
        palanisami gallery = GalleryTest.launch();
        // The click sets the wallpaper and counts it, so "star" and "exemplary" are already 1
        // before the change runs.
        gallery.findViewById(R.id.designate).performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        SharedPreferences.Editor editor = prefs(gallery).edit();
        change.accept(editor);
        // apply updates the in-memory values at once, so shami sees them when setup creates it.
        editor.apply();
        return Robolectric.buildActivity(shami.class, opened).setup();
    }

    static int imageColour(shami prompt) {
        // The centre colour of the image in the rate_5star_img view.
        return colour(((BitmapDrawable) ((ImageView) prompt.findViewById(R.id.rate_5star_img)).getDrawable()).getBitmap());
    }

    static boolean shown(shami prompt, int id) {
        return prompt.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void promptShowsImageMessageAndButtonsByItsRule() {
        shami prompt = prompt(editor -> { }).get();
        assertEquals(colourOf(R.drawable.strongest), imageColour(prompt));
        assertEquals("Your wallpaper is set successfully.", ((TextView) prompt.findViewById(R.id.working)).getText().toString());
        assertTrue(shown(prompt, R.id.httpd));
        assertFalse(shown(prompt, R.id.vaijnath));
        assertTrue(bald.isAdLoaded());

        // With "exemplary" at 11 and "star" at 2, the buttons swap: vaijnath shows and httpd
        // hides. The rate button organise moves from the right edge to the centre, and "john"
        // records the prompt once.
        prompt = prompt(editor -> editor.putLong("exemplary", 11).putLong("star", 2)).get();
        assertFalse(shown(prompt, R.id.httpd));
        assertTrue(shown(prompt, R.id.vaijnath));
        int[] rules = ((RelativeLayout.LayoutParams) prompt.findViewById(R.id.organise).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(1, prefs(prompt).getLong("john", 0));

        // A "does" of 0 together with a "conserv" of RATE also hides httpd.
        prompt = prompt(editor -> editor.putLong("does", 0).putLong("star", 2).putString("conserv", "RATE")).get();
        assertFalse(shown(prompt, R.id.httpd));

        // An "allison" of 1 switches the image to R.drawable.vacancies and brings httpd back, even
        // with the counts that hid it above.
        prompt = prompt(editor -> editor.putLong("allison", 1).putLong("exemplary", 11).putLong("star", 2)).get();
        assertEquals(colourOf(R.drawable.vacancies), imageColour(prompt));
        assertTrue(shown(prompt, R.id.httpd));

        // No ad loads while "charged" is 0.
        prompt(editor -> {
            bald.resetLoadCount();
            editor.putLong("charged", 0);
        });
        assertFalse(bald.isAdLoaded());
    }

    @Test
    public void rateButtonOpensStoreThenDeveloperPageThenGallery() {
        shami prompt = prompt(editor -> { }).get();
        // The first rate click opens the store page for the package, sets "behavioral" to 1 and
        // finishes the prompt.
        prompt.findViewById(R.id.organise).performClick();
        Intent store = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.RalviRo.multicolore.lovely.hd", store.getDataString());
        assertEquals(1, prefs(prompt).getLong("behavioral", 0));
        assertTrue(prompt.isFinishing());

        // "star" is 1 after the set: odd with "revealed" 0, even with "revealed" 1.
        String developerPage = "https://play.google.com/store/apps/developer?id=" + prompt.getString(R.string.carry);
        // Each row gives "hyper", "revealed" and the expected page, where null means palanisami
        // opens. Under "both", the developer page follows only in the even case, while "publisher"
        // opens it even in the odd case.
        Object[][] cases = {
                {"both", 1L, developerPage},
                {"both", 0L, null},
                {"publisher", 0L, developerPage},
        };
        for (Object[] c : cases) {
            prompt = prompt(editor -> editor.putString("hyper", (String) c[0]).putLong("revealed", (Long) c[1])).get();
            prompt.findViewById(R.id.organise).performClick();
            Intent next = shadowOf(prompt).getNextStartedActivity();
            if (c[2] == null) {
                assertEquals(palanisami.class.getName(), next.getComponent().getClassName());
            } else {
                assertEquals(c[2], next.getDataString());
            }
            assertTrue(prompt.isFinishing());
        }
    }

    @Test
    public void continueShowsAdAfterWaitThenPromptCloses() {
        ActivityController<shami> controller = prompt(editor -> { });
        shami prompt = controller.get();
        // Continue sets "coats" and "handle" to 1 and starts grinding for a result, with the
        // second comma-separated number of "bouquet" as its delay.
        prompt.findViewById(R.id.httpd).performClick();
        SharedPreferences prefs = prefs(prompt);
        assertEquals(1, prefs.getLong("coats", 0));
        assertEquals(1, prefs.getLong("handle", 0));
        ShadowActivity.IntentForResult wait = shadowOf(prompt).getNextStartedActivityForResult();
        assertEquals(grinding.class.getName(), wait.intent.getComponent().getClassName());
        assertEquals(Long.parseLong(prefs.getString("bouquet", "").split(",")[1]), wait.intent.getLongExtra("cleanup", 0));

        int before = AdsTest.shows();
        // An OK result shows the ad. The prompt then stays open through the first resume and
        // finishes on the second.
        shadowOf(prompt).receiveResult(wait.intent, Activity.RESULT_OK, new Intent());
        assertEquals(before + 1, AdsTest.shows());
        controller.pause().resume();
        assertFalse(prompt.isFinishing());
        controller.pause().resume();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void continueOrCloseOtherwiseClosesThePrompt() {
        // Any one of these values is expected to make continue simply close the prompt, with no
        // waiting screen started.
        List<Consumer<SharedPreferences.Editor>> blockers = List.of(
                editor -> editor.putLong("charged", 0),
                editor -> editor.putLong("behavioral", 1),
                editor -> editor.putLong("does", 0));
        for (Consumer<SharedPreferences.Editor> blocker : blockers) {
            shami prompt = prompt(blocker).get();
            prompt.findViewById(R.id.httpd).performClick();
            assertTrue(prompt.isFinishing());
            assertNull(shadowOf(prompt).getNextStartedActivity());
        }
        shami prompt = prompt(editor -> { }).get();
        // After resetLoadCount no ad is loaded, as AdsTest also checks, so continue falls back to
        // closing.
        bald.resetLoadCount();
        prompt.findViewById(R.id.httpd).performClick();
        assertTrue(prompt.isFinishing());

        // vaijnath, shown in place of httpd with these counts, also finishes the prompt.
        prompt = prompt(editor -> editor.putLong("exemplary", 11).putLong("star", 2)).get();
        prompt.findViewById(R.id.vaijnath).performClick();
        assertTrue(prompt.isFinishing());
    }
}
