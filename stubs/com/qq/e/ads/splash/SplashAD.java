/*
 * Stand-in for the splash-ad SDK's SplashAD (an ad service, not rebuilt here): it has no ad to
 * show, so every fetchAndShowIn answers onNoAD, on the main thread, as the SDK answers later.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final int NO_AD = 5004;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        // The activity and posId are ignored here; the SDK needs both to request an ad.
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        container.post(() -> listener.onNoAD(new AdError(NO_AD, "no ad")));
    }
}
