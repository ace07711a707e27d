package com.example.main.picturesrecoveryadvisor;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner ad into a placeholder frame of a screen.
 */
public class AdMethod {
    public static void ShowAds(Activity activity, FrameLayout frameLayout) {
        AdView adView=new AdView(activity);
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
