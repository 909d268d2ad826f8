// Stand-in for the Audience Network SDK's InterstitialAd: no ad service can be had here. A load
// makes the ad ready at once; show plays a user who closes the ad at once. No network, no screen.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    /** How many ads were shown, for tests. */
    public static int shows;

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public InterstitialAdListener getAdListener() {
        return listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        shows++;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
