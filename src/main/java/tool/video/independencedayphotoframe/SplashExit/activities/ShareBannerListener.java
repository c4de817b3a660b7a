package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;
import android.view.View;

/**
 * Unlike the splash listener, this one toggles no placeholder: failure only hides the card, and
 * onAdLoaded() shows it again.
 */
class ShareBannerListener extends com.google.android.gms.ads.AdListener {
    final ShareActivity activity;

    ShareBannerListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.activity.findViewById(2131296382).setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.findViewById(2131296382).setVisibility(View.VISIBLE);
    }
}
