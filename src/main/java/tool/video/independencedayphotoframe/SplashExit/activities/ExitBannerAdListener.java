package tool.video.independencedayphotoframe.SplashExit.activities;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import tool.video.independencedayphotoframe.R;

class ExitBannerAdListener extends AdListener {
    final ExitActivity activity;
    final Dialog dialog;

    ExitBannerAdListener(ExitActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Hides the ad card in the dialog when loading fails, so no empty frame remains. onAdLoaded()
     * makes it visible again.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.dialog.findViewById(R.id.rl_exitfull_adshow)
                .setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.dialog.findViewById(R.id.rl_exitfull_adshow)
                .setVisibility(View.VISIBLE);
    }
}
