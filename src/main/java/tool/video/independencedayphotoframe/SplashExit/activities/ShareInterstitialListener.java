/*
 * Interstitial listener for the share screen. Once the ad loads, it hides the loading dialog and
 * shows the ad. An error is logged with its code and message, clears interstitialAd and hides the
 * dialog. Dismissal also clears the reference; the click, display and impression callbacks do
 * nothing.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class ShareInterstitialListener implements InterstitialAdListener {
    final ShareActivity activity;

    ShareInterstitialListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // An ad that loads after the reference was cleared, for example by ShareDismissRunnable,
        // is not shown.
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.loadingDialog.dismiss();
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("hr", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
        this.activity.interstitialAd = null;
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
