// SKELETON: signatures only, to be written for real.
package touch;
import android.view.MotionEvent;
import android.view.View;
public class MultiTouchListener implements View.OnTouchListener {
    @Override public boolean onTouch(View view, MotionEvent event) { return false; }
}
