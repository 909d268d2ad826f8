// Stand-in for the IronSource SDK's IronSource: no ad service can be had here. A load makes the
// interstitial ready at once; show plays a user who closes it at once. No network, no screen.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    /** How many ads were shown, for tests. */
    public static int shows;

    private static InterstitialListener listener;
    private static boolean ready;

    public static void init(Activity activity, String appKey) {
        ready = false;
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        ready = true;
        if (listener != null) {
            listener.onInterstitialAdReady();
        }
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) {
            return;
        }
        ready = false;
        shows++;
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        }
    }
}
