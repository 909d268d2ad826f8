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

/**
 * Prompt screen that offers a store button and a continue button, choosing between them from
 * counters kept in the preference file named by R.string.trademarks.
 */
public class shami extends Activity {

    String button;
    String sweetheart;
    long concise;
    long otis, over, cathedral, expert, quick, metal, bell, karl, autonomy, marcos, talk;
    long pupil;

    Button corvette;
    Button drowning;

    public Activity activity;

    private InterstitialAd dhairyash;

    AppConfig data;

    SharedPreferences eshwardutt;
    SharedPreferences.Editor headset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        concise = 0;

        ////////////////   SET DATA /////////////////////

        data = new AppConfig();

        eshwardutt = getSharedPreferences(getString(R.string.trademarks), 0);
        data.rarely = eshwardutt.getString("shakti", null);
        data.ompati = eshwardutt.getString("cavity", null);
        data.cognition = eshwardutt.getLong("software", 0);
        data.crush = eshwardutt.getLong("does", 0);
        data.stakes = eshwardutt.getLong("venice", 0);
        data.death = eshwardutt.getLong("charged", 0);
        data.fioricet = eshwardutt.getLong("drew", 0);
        data.lancaster = eshwardutt.getString("conserv", null);
        data.elephant = eshwardutt.getString("hyper", null);
        data.attorney = eshwardutt.getString("rides", null);

        otis = eshwardutt.getLong("allison", 0);
        over = eshwardutt.getLong("coats", 0);
        cathedral = eshwardutt.getLong("councils", 0);
        expert = eshwardutt.getLong("handle", 0);
        quick = eshwardutt.getLong("star", 0);
        metal = eshwardutt.getLong("revealed", 0);
        bell = eshwardutt.getLong("exemplary", 0);
        karl = eshwardutt.getLong("formulate", 0);
        autonomy = eshwardutt.getLong("water", 0);
        marcos = eshwardutt.getLong("behavioral", 0);
        talk = eshwardutt.getLong("john", 0);


        /////////////// DISPLAY SCREEN ///////////////////

        setContentView(R.layout.broad);

        corvette = (Button) findViewById(R.id.organise);
        drowning = (Button) findViewById(R.id.httpd);
        corvette.setOnClickListener(new StoreListener(this));
        drowning.setOnClickListener(new ContinueListener(this));

        ImageView image = (ImageView) findViewById(R.id.rate_5star_img);

        Button closeButton = (Button) findViewById(R.id.vaijnath);
        // The close button stays hidden unless the branch below removes the continue button, so
        // the screen always keeps a way out.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new CloseListener(this));

        // This test is the exact negation of the first test in StoreListener; change both together
        // or the store button opens the wrong page.
        if ( (otis + over != 0) || (marcos >= 1) || (talk >= 3) ) {
            image.setImageResource(R.drawable.vacancies);
        }
        else {
            image.setImageResource(R.drawable.strongest);

            // Keys "cavity" and "conserv" must already be stored, because a missing string is null
            // here and equals() would throw.
            if ( (((data.crush == 0) || (data.ompati.equals(""))) && (quick > data.fioricet) && (data.lancaster.equals("RATE")))
                    || ((bell + karl > 10) && (quick + metal > 1)) ) {
                Button laterButton = (Button) findViewById(R.id.httpd);
                laterButton.setVisibility(View.GONE);

                Button rateButton = (Button) findViewById(R.id.organise);
                RelativeLayout.LayoutParams rateParams = (RelativeLayout.LayoutParams) rateButton.getLayoutParams();
                // Passing 0 removes the right alignment; without this, centering and right
                // alignment would both apply.
                rateParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                rateParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                rateButton.setLayoutParams(rateParams);

                Button closeBtn = (Button) findViewById(R.id.vaijnath);
                closeBtn.setVisibility(View.VISIBLE);

                headset = eshwardutt.edit();
                // The stored counter and the in-memory copy rise together, so later checks in this
                // instance see the new value.
                headset.putLong("john", eshwardutt.getLong("john", 0) + 1);
                headset.apply();
                talk++;
            }
        }

        TextView txtgizmo = (TextView) findViewById(R.id.working);
        txtgizmo.setText(eshwardutt.getString("examines", null));

        // This always reads "cavity", so that key must be stored before this screen opens.
        if( (!data.ompati.equals("")) && (data.death != 0) &&
                ( ((data.crush == 0) && (quick > data.fioricet) && (data.lancaster.equals("AD")))
                        || (data.crush > 0) || (talk > 0) ) ) {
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
        concise++;
        // Counts resumes since onCreate. With no value parsed yet, the second resume closes the
        // screen; after one is parsed, the third does.
        if(pupil == 0) {
            if(concise > 1) {
                finish();
            }
        }
        else if(concise > 2) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        bald.onActivityResult(requestCode, resultCode, data);
    }

    class CloseListener implements View.OnClickListener {
        final shami smash;
        CloseListener(shami smash) {
            this.smash = smash;
        }
        @Override
        public void onClick(View v) {
            smash.finish();
        }
    }

    class ContinueListener implements View.OnClickListener {
        final shami smash;
        ContinueListener(shami smash) {
            this.smash = smash;
        }
        @Override
        public void onClick(View v) {
            long temp = eshwardutt.getLong("charged", 0);

            // These values are reread from preferences rather than taken from the fields. For
            // example, "charged" = 3 and "coats" = 2 still allow one more pass.
            if( (temp > eshwardutt.getLong("coats", 0)) &&
                    ( ((data.crush == 0) && (quick > data.fioricet) && (data.lancaster.equals("AD")))
                            || (eshwardutt.getLong("does", 0) > 0) || (talk > 0) ) &&
                    (bald.clicksToday(smash) < 3) && (eshwardutt.getLong("behavioral", 0) < 1) ) {
                // The clicksToday check is repeated after isAdLoaded(), so its result is taken after
                // that call.
                if (bald.isAdLoaded() && (bald.clicksToday(smash) < 3) ) {
                    headset = eshwardutt.edit();
                    headset.putLong("coats", eshwardutt.getLong("coats", 0) + 1);
                    headset.putLong("handle", eshwardutt.getLong("handle", 0) + 1);
                    headset.apply();
                    over++;
                    expert++;

                    String allahinstance = eshwardutt.getString("bouquet", "");
                    String[] gabbar = allahinstance.split(",");
                    // "bouquet" needs at least two comma-separated fields, the second a whole
                    // number. For example, "a,5" gives 5.
                    pupil = Long.parseLong(gabbar[1]);
                    bald.showAd(pupil);
                } else {
                    smash.finish();
                }
            }
            else {
                smash.finish();
            }
        }
    }

    class StoreListener implements View.OnClickListener {
        final shami activity;

        StoreListener(shami activity) {
            this.activity = activity;
        }
        public void onClick(View v) {
            if ((otis + over == 0) && (marcos < 1) && (talk < 3)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    activity.startActivity(intent);
                    activity.headset = activity.eshwardutt.edit();
                    activity.headset.putLong("behavioral", activity.eshwardutt.getLong("behavioral", 0) + 1);
                    activity.headset.apply();
                    activity.marcos++;
                } catch (ActivityNotFoundException anfe) {
                    activity.finish();
                }
            }
            else if( (( ((activity.quick + activity.metal) % 2) == 0) && (activity.data.elephant.toLowerCase().equals("both")) ) || (activity.data.elephant.toLowerCase().equals("publisher")) ) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + activity.eshwardutt.getString("rides", null)));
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

            // Runs after every branch, including after a failed start has already called finish().
            activity.finish();
        }
    }
}
