// Stand-in for the AdMob SDK's InterstitialAd: no ad service can be had here. A load makes the ad
// ready at once; show plays a user who closes the ad at once. No network, no screen.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    /** How many ads were shown, for tests. */
    public static int shows;

    private AdListener listener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        shows++;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
