package com.drarovik.reader.AppUtils;

/** Where a screen goes on after MainActivity.BackPressedAd (an interstitial, or none). */
public interface adBackScreenListener {
    void BackScreen();
}
