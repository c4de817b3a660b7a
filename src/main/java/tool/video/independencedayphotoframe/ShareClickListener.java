// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe;
import android.view.View;
class ShareClickListener implements View.OnClickListener {
    ShareClickListener(MainActivity activity) {}
    @Override public void onClick(View view) {}
}
