/*
 * Drives MainActivity's Facebook interstitial. Once the ad loads, it closes the loading dialog and
 * shows the ad; an error logs the code and message, clears the ad and closes the dialog; dismissal
 * clears the ad. Display, click and impression events are ignored.
 */
package tool.video.independencedayphotoframe;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdHandler implements InterstitialAdListener{

    final MainActivity activity;

    InterstitialAdHandler(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.i("hr", "onError:n " + error.getErrorCode() + " " + error.getErrorMessage());
        this.activity.interstitialAd = null;
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The check skips showing the ad if it was cleared in the meantime, for example by
        // DismissDialogRunnable, or if it reports that it is not loaded.
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isAdLoaded()) {
            this.activity.loadingDialog.dismiss();
            this.activity.interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
