// Stand-in for the interstitial ad component. Ads are a network service not rebuilt here: LoadAd
// only logs that a load was asked for the ad unit.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ThunkableAdMobInterstitial implements Component {
    private static final String LOG_TAG = "AdMobInterstitial";
    private String adUnitId;
    private boolean testMode;

    public ThunkableAdMobInterstitial(final Form container) {
    }

    public String AdUnitID() {
        return this.adUnitId;
    }

    public void AdUnitID(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean TestMode() {
        return this.testMode;
    }

    public void TestMode(final boolean testMode) {
        this.testMode = testMode;
    }

    public void LoadAd() {
        Log.i(LOG_TAG, "LoadAd asked for ad unit " + this.adUnitId);
    }
}
