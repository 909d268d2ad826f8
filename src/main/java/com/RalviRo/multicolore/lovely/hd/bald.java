package com.RalviRo.multicolore.lovely.hd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.sql.Date;

public class bald {


    private static String adType;
    private static Activity hostActivity;
    private static Context context;
    private static AdRequest adRequest;
    private static InterstitialAd admobInterstitial;
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    private static int loadCount=0;

    public static void setAdType(String type) {
        // The type is lowercased, so "AdMob" still matches "admob". A null type throws here.
        adType = type.toLowerCase();
    }



    public static void resetLoadCount(){
        loadCount =0;
    }

    // Number of ad clicks recorded for today
    public static long clicksToday(Activity activity)
    {
        String key="departed";
        Date today=new Date(System.currentTimeMillis());
        // java.sql.Date prints yyyy-mm-dd in the default time zone, so the key becomes "departed"
        // plus yyyymmdd. Each calendar day starts a fresh counter at 0, and older days' keys stay
        // stored.
        key += today.toString().replace("-","");
        SharedPreferences preferences=activity.getSharedPreferences("nations",Context.MODE_PRIVATE);
        // This reads the same key that the admob leave-application and facebook click callbacks
        // increment. The ironsource path never increments it.
        return preferences.getLong(key,0);
    }

    public static void loadAd(final String adUnitId, Activity activity){
        try {
            //set activity
            hostActivity = activity ;
            // The listeners below run later and read this static context, so it keeps pointing at
            // the last activity passed in.
            context=activity ;

            loadCount++;


            // adType must already be set through setAdType. With a null type the switch
            // throws, and the catch below only logs.
            switch (adType) {
                case "ironsource":

                    // IronSource is initialised and given its listener only on the first load
                    // since the last reset. Calling resetLoadCount() makes the next call
                    // initialise it again.
                    if(loadCount == 1) {
                        IronSource.init(activity,adUnitId);
                        IronSource.setInterstitialListener(new InterstitialListener() {
                            /**
                             * Invoked when Interstitial Ad is ready to be shown after load function was called.
                             */
                            @Override
                            public void onInterstitialAdReady() {

                            }

                            /**
                             * invoked when there is no Interstitial Ad available after calling load function.
                             */
                            @Override
                            public void onInterstitialAdLoadFailed(IronSourceError error) {

                            }

                            /**
                             * Invoked when the Interstitial Ad Unit is opened
                             */
                            @Override
                            public void onInterstitialAdOpened() {

                            }

                            /*
                             * Invoked when the ad is closed and the user is about to return to the application.
                             */
                            @Override
                            public void onInterstitialAdClosed() {
                                // Loading again as soon as one ad closes keeps an ad ready for the
                                // next show.
                                IronSource.loadInterstitial();
                            }

                            /*
                             * Invoked when the ad was opened and shown successfully.
                             */
                            @Override
                            public void onInterstitialAdShowSucceeded() {

                            }

                            /**
                             * Invoked when the ad was failed to show.
                             */
                            @Override
                            public void onInterstitialAdShowFailed(IronSourceError error) {

                            }

                            /*
                             * Invoked when the end user clicked on the interstitial ad, for supported networks only.
                             */
                            @Override
                            public void onInterstitialAdClicked() {

                            }
                        });
                    }
                    IronSource.loadInterstitial();
                    break;
                case "admob": {
                    //init admob
                    admobInterstitial = new InterstitialAd(activity);
                    admobInterstitial.setAdUnitId(adUnitId);
                    adRequest= new AdRequest.Builder().build();
                    admobInterstitial.setAdListener(
                            new AdListener() {

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Invoked when an ad request failed.
                                }

                                @Override
                                public void onAdLoaded() {
                                    // Invoked when ad is received.
                                }

                                @Override
                                public void onAdOpened() {
                                    // Invoked when the ad is displayed.
                                }

                                @Override
                                public void onAdLeftApplication() {
                                    // Invoked when the user leaves from the application.
                                    String key="departed";
                                    Date today=new Date(System.currentTimeMillis());
                                    key += today.toString().replace("-","");
                                    SharedPreferences preferences=context.getSharedPreferences("nations", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor=preferences.edit();
                                    editor.putLong(key,preferences.getLong(key,0)+1);
                                    editor.apply();
                                }

                                @Override
                                public void onAdClosed() {
                                    // A fresh request is built for each reload, and the next
                                    // interstitial is loaded right after this one closes.
                                    adRequest= new AdRequest.Builder().build();
                                    admobInterstitial.loadAd(adRequest);
                                    // Invoked when the user is about to return to the application.
                                }

                            });
                    admobInterstitial.loadAd(adRequest);

                    break;
                }
                case "facebook": {
                    //init fb
                    facebookInterstitial = new com.facebook.ads.InterstitialAd(activity,adUnitId);

                    facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback
                            facebookInterstitial.loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Toast.makeText(context,"entire: "+adError.getErrorMessage(),Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            String key="departed";
                            Date today=new Date(System.currentTimeMillis());
                            key += today.toString().replace("-","");
                            SharedPreferences preferences=context.getSharedPreferences("nations", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor=preferences.edit();
                            // Each click adds 1 to today's count, and apply() writes it
                            // asynchronously.
                            editor.putLong(key,preferences.getLong(key,0)+1);
                            editor.apply();
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Interstitial ad impression logged callback
                        }
                    });
                    facebookInterstitial.loadAd();
                    break;
                }
                default:
                    System.out.println("sukhdev bald TYPE. CHECK IF bald TYPE IS SET BY setADType");
                    break;
            }
        } catch (Exception e) {
            System.out.println("chitrabhanu occurred");
        }
    }

    public static boolean isAdLoaded(){
        try {
            // Before loadAd has run, or after resetLoadCount() has reset the count, there is no
            // ad object to ask, so report not ready.
            if(loadCount == 0)
            {
                return false;
            }
            switch (adType) {
                case "ironsource":
                    return IronSource.isInterstitialReady();
                case "admob":
                    return admobInterstitial.isLoaded();
                case "facebook":
                    return facebookInterstitial.isAdLoaded();
                default:
                    System.out.println("sukhdev bald TYPE. CHECK IF bald TYPE IS SET BY setADType");
                    return false;
            }
        } catch (Exception e) {
            System.out.println("chitrabhanu occurred");
            return false;
        }
    }

    public static void showAd(long waitMillis){
        try {
            // A nonzero wait shows the waiting screen for that many milliseconds before showing the
            // ad. 0 shows the ad at once.
            if(waitMillis != 0)
            {
                Intent intent=new Intent(context, grinding.class);
                intent.putExtra("cleanup",waitMillis);
                // Request code 789 must reach bald.onActivityResult from the host's onActivityResult,
                // otherwise the ad is never shown after the wait.
                hostActivity.startActivityForResult(intent,789);
            }else
            {
                showInterstitial();
            }
        } catch (Exception e) {
            System.out.println("chitrabhanu occurred");
        }
    }

    /**
     * Only ironsource shows an ad here. Admob does nothing, and facebook releases its interstitial
     * without showing it.
     */
    public static void onHostDestroy(){
        if( adType != null) {
            switch (adType) {
                case "ironsource":
                    IronSource.showInterstitial();
                    break;
                case "admob":
                    break;
                case "facebook":
                    if(facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                    }
                    break;
                default:
                    System.out.println("rocky bald TYPE. CHECK IF bald TYPE IS SET BY setADType");
                    break;
            }
        }
    }

    static void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // The ad is shown only when the waiting screen finished normally. Leaving it early returns
        // RESULT_CANCELED, so no ad is shown.
        if(requestCode == 789 ) {
            if(resultCode == Activity.RESULT_OK){
                showInterstitial();
            }
        }

    }

    /**
     * Has no catch of its own, so callers decide what happens when adType is unset.
     */
    static void showInterstitial() {
        switch (adType) {
            case "ironsource":
                IronSource.showInterstitial();
                break;
            case "admob":
                if (admobInterstitial != null) {
                    admobInterstitial.show();
                }
                break;
            case "facebook":
                if (facebookInterstitial != null) {
                    facebookInterstitial.show();
                }
                break;
            default:
                System.out.println("sukhdev bald TYPE. CHECK IF bald TYPE IS SET BY setADType");
                break;
        }
    }
}
