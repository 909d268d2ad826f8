/*
 * Shows a full-screen "please wait" screen for a set number of milliseconds, then closes with
 * RESULT_OK. bald.showAd starts it through startActivityForResult with request code 789 and passes
 * the wait under "cleanup". onCreate reads the wait, builds the layout in code and starts a
 * CountDownTimer. When the timer finishes it sets the result, which bald.onActivityResult treats
 * as the cue to show the interstitial if the host forwards it.
 */
package com.RalviRo.multicolore.lovely.hd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class grinding extends Activity {

    long delay;
    Bundle extras;
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        extras = getIntent().getExtras();
        if (extras == null) {
            delay= 0;
        } else {
            // The wait in milliseconds passed by bald.showAd. With no extras it is 0, and the
            // timer finishes at once.
            delay= extras.getLong("cleanup");
        }

        // This must come before setContentView, because Android throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout= new RelativeLayout(this);
        TextView message= new TextView(this);

        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        message.setText("Please wait, ad is loading...");
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        message.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        layout.addView(message,params);
        setContentView(layout);

        // The interval equals the whole wait, so onFinish does the timer's work: a delay of 3000
        // closes the screen after about three seconds.
        timer = new CountDownTimer(delay, delay) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                Intent result=new Intent();
                result.putExtra("result","");
                // RESULT_OK is what makes bald.onActivityResult show the ad. The "result" extra is
                // not read there.
                grinding.this.setResult(Activity.RESULT_OK,result);
                finish();
            }
        }.start();

    }

    @Override
    protected void onDestroy(){
        // Cancelling keeps onFinish from running after the activity is gone, for example after
        // Back during the wait; then no RESULT_OK is set and no ad is shown.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }
}
