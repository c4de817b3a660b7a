package tool.video.independencedayphotoframe.SplashExit.activities;

import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Unlike the splash listener, this one toggles no placeholder: failure only hides the card, and
 * d() shows it again.
 */
class ShareBannerListener extends com.google.android.gms.ads.b_2 {
    final ShareActivity activity;

    ShareBannerListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void a(int i) {
        ((CardView) this.activity.findViewById(2131296382)).setVisibility(View.GONE);
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }

    @Override
    public void d() {
        super.d();
        ((CardView) this.activity.findViewById(2131296382)).setVisibility(0);
    }
}
