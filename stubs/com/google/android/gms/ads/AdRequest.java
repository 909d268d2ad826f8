// Stand-in for the AdMob SDK's AdRequest: no ad service can be had here. It carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
