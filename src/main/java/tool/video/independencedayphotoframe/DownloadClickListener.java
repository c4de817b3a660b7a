// SKELETON: signatures only, to be written for real.
package tool.video.independencedayphotoframe;
import android.view.View;
class DownloadClickListener implements View.OnClickListener {
    DownloadClickListener(MainActivity activity) {}
    @Override public void onClick(View view) {}
}
