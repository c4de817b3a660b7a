/*
 * AdMob ad listener that ties the visibility of an ad card on MyCreationActivity to whether the ad
 * loaded, and logs the error code when it did not.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import tool.video.independencedayphotoframe.R;

class MyCreationBannerAdListener extends AdListener {
    final MyCreationActivity activity;

    MyCreationBannerAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    /**
     * Looks up the card in the activity itself. Failure hides it, and onAdLoaded() shows it.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.activity.findViewById(R.id.rl_exitfull_adshow)
                .setVisibility(View.GONE);
        // The log tag is the same one the exit dialog's banner listener uses, so failures from
        // both screens show up under one filter.
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.findViewById(R.id.rl_exitfull_adshow)
                .setVisibility(View.VISIBLE);
    }
}
