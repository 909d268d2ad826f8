/*
 * Shows a rating prompt whose image, button layout and button actions depend on counters and
 * settings stored in SharedPreferences. onCreate loads those values into the AppConfig object and
 * the counter fields, picks the layout, and may start loading an ad through bald. The store button
 * opens the app's Play Store page on a first visit; later it opens the developer page or
 * palanisami. The continue button shows an ad only when every gate passes, and otherwise closes
 * the screen. onResume counts resumes and closes the screen once the user comes back from whatever
 * was launched.
 */
package com.RalviRo.multicolore.lovely.hd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class shami extends Activity {

    String button;
    String sweetheart;
    /**
     * Reset in onCreate; the first onResume is the initial display, so any later one means the
     * user returned to this screen.
     */
    long resumeCount;
    long galleryAdCount, promptAdCount, galleryAdTotal, promptAdTotal, setCount, saveCount, setTotal,
            saveTotal, configFetchCount, storeVisits, rateOnlyCount;
    /**
     * Stays 0 unless ContinueListener shows an ad; onResume then allows one extra resume before
     * finishing.
     */
    long adWaitMillis;

    Button storeButton;
    Button continueButton;

    public Activity activity;

    private InterstitialAd dhairyash;

    AppConfig data;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeCount = 0;

        ////////////////   SET DATA /////////////////////

        data = new AppConfig();

        // Every read supplies a default of 0 or null, so on a fresh install all counters start at
        // 0.
        prefs = getSharedPreferences(getString(R.string.trademarks), MODE_PRIVATE);
        data.rarely = prefs.getString("shakti", null);
        data.ompati = prefs.getString("cavity", null);
        data.cognition = prefs.getLong("software", 0);
        data.crush = prefs.getLong("does", 0);
        data.stakes = prefs.getLong("venice", 0);
        data.death = prefs.getLong("charged", 0);
        data.fioricet = prefs.getLong("drew", 0);
        data.lancaster = prefs.getString("conserv", null);
        data.elephant = prefs.getString("hyper", null);
        data.attorney = prefs.getString("rides", null);

        // Each listener updates both the stored value and its field, so later checks in the same
        // session see the new count.
        galleryAdCount = prefs.getLong("allison", 0);
        promptAdCount = prefs.getLong("coats", 0);
        galleryAdTotal = prefs.getLong("councils", 0);
        promptAdTotal = prefs.getLong("handle", 0);
        setCount = prefs.getLong("star", 0);
        saveCount = prefs.getLong("revealed", 0);
        setTotal = prefs.getLong("exemplary", 0);
        saveTotal = prefs.getLong("formulate", 0);
        configFetchCount = prefs.getLong("water", 0);
        storeVisits = prefs.getLong("behavioral", 0);
        rateOnlyCount = prefs.getLong("john", 0);


        /////////////// DISPLAY SCREEN ///////////////////

        setContentView(R.layout.broad);

        storeButton = findViewById(R.id.organise);
        continueButton = findViewById(R.id.httpd);
        storeButton.setOnClickListener(new StoreListener(this));
        continueButton.setOnClickListener(new ContinueListener(this));

        ImageView image = findViewById(R.id.rate_5star_img);

        Button closeButton = findViewById(R.id.vaijnath);
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new CloseListener(this));

        // The inverse of this test picks the store-page branch in StoreListener. For example, no
        // ads shown, no store visit and rateOnlyCount 2 still gives the second image.
        if ( (galleryAdCount + promptAdCount != 0) || (storeVisits >= 1) || (rateOnlyCount >= 3) ) {
            image.setImageResource(R.drawable.vacancies);
        }
        else {
            image.setImageResource(R.drawable.strongest);

            // Picks the rate-only layout. With setTotal 8 and saveTotal 3 (sum 11) and setCount +
            // saveCount of 2, this fires whatever the config says.
            if ( (((data.crush == 0) || (data.ompati.equals(""))) && (setCount > data.fioricet) && (data.lancaster.equals("RATE")))
                    || ((setTotal + saveTotal > 10) && (setCount + saveCount > 1)) ) {
                continueButton.setVisibility(View.GONE);

                // A rule value of 0 removes the right alignment, and the store button is centred
                // because the continue button is hidden.
                RelativeLayout.LayoutParams rateParams = (RelativeLayout.LayoutParams) storeButton.getLayoutParams();
                rateParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                rateParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                storeButton.setLayoutParams(rateParams);

                closeButton.setVisibility(View.VISIBLE);

                // The field is incremented as well, so the ad check below already sees
                // rateOnlyCount > 0.
                editor = prefs.edit();
                editor.putLong("john", prefs.getLong("john", 0) + 1);
                editor.apply();
                rateOnlyCount++;
            }
        }

        TextView messageView = findViewById(R.id.working);
        messageView.setText(prefs.getString("examines", null));

        // Showing the rate-only layout once is enough to meet the rateOnlyCount > 0 branch here,
        // provided the config string and the "death" value are set.
        if( (!data.ompati.equals("")) && (data.death != 0) &&
                ( ((data.crush == 0) && (setCount > data.fioricet) && (data.lancaster.equals("AD")))
                        || (data.crush > 0) || (rateOnlyCount > 0) ) ) {
            // The ad type is set before the load starts.
            bald.setAdType(data.rarely);
            bald.loadAd(data.ompati, this);
        }
    }

    @Override
    protected void onDestroy() {
        bald.onHostDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
        // With no ad shown, the first resume is 1; coming back from the Play Store makes it 2, and
        // the screen finishes. After an ad, closing the ad adds one more resume, so the limit is
        // 3.
        if(adWaitMillis == 0) {
            if(resumeCount > 1) {
                finish();
            }
        }
        else if(resumeCount > 2) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        bald.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The close button is made visible only in the rate-only layout.
     */
    class CloseListener implements View.OnClickListener {
        final shami activity;
        CloseListener(shami activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    class ContinueListener implements View.OnClickListener {
        final shami activity;
        ContinueListener(shami activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            // The stored "charged" value caps the prompt ad count, so "charged" 2 with "coats" 1
            // passes, and after this ad "coats" becomes 2 and the next tap finishes. Daily clicks
            // must be under 3 and the store must never have been visited.
            if( (prefs.getLong("charged", 0) > prefs.getLong("coats", 0)) &&
                    ( ((data.crush == 0) && (setCount > data.fioricet) && (data.lancaster.equals("AD")))
                            || (prefs.getLong("does", 0) > 0) || (rateOnlyCount > 0) ) &&
                    (bald.clicksToday(activity) < 3) && (prefs.getLong("behavioral", 0) < 1) ) {
                // The clicksToday check is repeated after isAdLoaded(), so its result is taken after
                // that call.
                if (bald.isAdLoaded() && (bald.clicksToday(activity) < 3) ) {
                    // Both stored counts are read from prefs and written back, and the fields are
                    // kept in step with them.
                    editor = prefs.edit();
                    editor.putLong("coats", prefs.getLong("coats", 0) + 1);
                    editor.putLong("handle", prefs.getLong("handle", 0) + 1);
                    editor.apply();
                    promptAdCount++;
                    promptAdTotal++;

                    // The setting is a comma-separated list, and its second entry is the wait in
                    // milliseconds. For example, a setting of "x,1500" gives an adWaitMillis of
                    // 1500.
                    String[] waits = prefs.getString("bouquet", "").split(",");
                    adWaitMillis = Long.parseLong(waits[1]);
                    bald.showAd(adWaitMillis);
                } else {
                    // If no ad is loaded or the click limit has been reached, the screen simply
                    // closes.
                    activity.finish();
                }
            }
            else {
                activity.finish();
            }
        }
    }

    class StoreListener implements View.OnClickListener {
        final shami activity;

        StoreListener(shami activity) {
            this.activity = activity;
        }
        public void onClick(View v) {
            // The same counters as onCreate's image choice decide this: only a user who has seen
            // no ad, made no store visit and seen fewer than 3 rate-only prompts goes to the app's
            // own page.
            if ((galleryAdCount + promptAdCount == 0) && (storeVisits < 1) && (rateOnlyCount < 3)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                // The store opens in its own task without a history entry, and this activity
                // finishes afterwards.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    activity.startActivity(intent);
                    // The visit is counted only after startActivity succeeds, so a missing handler
                    // leaves storeVisits unchanged.
                    activity.editor = activity.prefs.edit();
                    activity.editor.putLong("behavioral", activity.prefs.getLong("behavioral", 0) + 1);
                    activity.editor.apply();
                    activity.storeVisits++;
                } catch (ActivityNotFoundException anfe) {
                    activity.finish();
                }
            }
            else if( (( ((activity.setCount + activity.saveCount) % 2) == 0) && (activity.data.elephant.toLowerCase().equals("both")) ) || (activity.data.elephant.toLowerCase().equals("publisher")) ) {
                // The developer id is read again from prefs under the same key as data.attorney.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + activity.prefs.getString("rides", null)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    activity.finish();
                }
            }
            else {
                activity.startActivity(new Intent(activity, palanisami.class));
            }

            // This runs after every branch, so the prompt never stays open after a store-button
            // tap.
            activity.finish();
        }
    }
}
