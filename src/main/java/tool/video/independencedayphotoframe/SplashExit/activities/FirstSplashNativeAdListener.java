/*
 * Listens for a Facebook Audience Network native ad on FirstSplashActivity and, once the ad loads,
 * builds its view inside the given NativeAdLayout. All content is read from the NativeAd passed to
 * the constructor, not from the Ad argument of the callbacks. The loaded view gets an
 * AdOptionsView in its choices container and text from the ad. It is then registered for
 * interaction together with the media view, the icon and a list of clickable views. Errors are
 * only logged, and the click, media and impression callbacks do nothing.
 */
package tool.video.independencedayphotoframe.SplashExit.activities;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import tool.video.independencedayphotoframe.R;

class FirstSplashNativeAdListener implements NativeAdListener {
    final FirstSplashActivity activity;
    final NativeAd ad;
    final Context context;
    final NativeAdLayout layout;

    FirstSplashNativeAdListener(FirstSplashActivity activity, NativeAd ad, NativeAdLayout layout, Context context) {
        this.activity = activity;
        this.ad = ad;
        this.layout = layout;
        this.context = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ray's", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Drops any earlier view registration on this ad, so the registerViewForInteraction call
        // at the end binds only the new view.
        this.ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false, so the inflated view takes layout params from the NativeAdLayout
        // but is attached explicitly by the addView on the next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout._native_ad, this.layout, false);
        this.layout.addView(adView);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.context, this.ad, this.layout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(this.ad.getAdvertiserName());
        nativeAdBody.setText(this.ad.getAdBodyText());
        nativeAdSocialContext.setText(this.ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(this.ad.getAdCallToAction());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());
        // Only the title and the call-to-action button take clicks; the media view and the icon
        // are passed as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        this.ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
