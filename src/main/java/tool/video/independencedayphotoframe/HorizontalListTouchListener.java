/*
 * Forwards every touch on the view to HorizontalListView's gesture detector and reports the event
 * as consumed only when the detector handled it.
 */
package tool.video.independencedayphotoframe;

import android.view.MotionEvent;
import android.view.View;

class HorizontalListTouchListener implements View.OnTouchListener{

    final HorizontalListView listView;

    HorizontalListTouchListener(HorizontalListView listView){

        this.listView = listView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.listView.gestureDetector.onTouchEvent(event);
    }
}
