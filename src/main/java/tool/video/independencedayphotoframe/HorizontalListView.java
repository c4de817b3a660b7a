/*
 * Builds one child per adapter entry in onMeasure whenever dataChanged is set, reusing cached
 * views, and lays the children out in order, shifted left by scrollOffset. The gesture listener
 * adds drags straight to scrollOffset and starts flings on the Scroller. onLayout reads the
 * fling's position and limits the offset to the row's overflow. While a fling runs, it posts a
 * LayoutRequester. Taps are matched to a child by x.
 */
package tool.video.independencedayphotoframe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows every view of its adapter side by side in one row, scrolled by a drag or a fling. A tap
 * on an item is reported through performItemClick.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    /** Set when the adapter's data changed: the next measure builds the row again. */
    boolean dataChanged;
    /** Set while a LayoutRequester is posted for the next step of a fling. */
    boolean layoutPending;
    GestureDetector gestureDetector;
    private ListAdapter adapter;
    private final DataSetObserver dataObserver = new HorizontalListDataObserver(this);
    /**
     * Views taken off the row by reset, handed back to the adapter as convertView, oldest first.
     */
    private final List<View> cache = new ArrayList<>();
    private final Scroller scroller;
    /**
     * How far the row is scrolled left, in pixels; onLayout keeps it between 0 and the row's
     * overflow.
     */
    private int scrollOffset;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new RowGestureListener());
        setOnTouchListener(new HorizontalListTouchListener(this));
    }

    /** Takes the shown views off the row and keeps them in the cache for reuse. */
    void reset() {
        for (int i = 0; i < getChildCount(); i++) {
            cache.add(getChildAt(i));
        }
        // The InLayout form is used because reset runs inside onMeasure, and this form does not
        // ask for another layout.
        removeAllViewsInLayout();
    }

    void clearCache() {
        cache.clear();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // After this the old adapter no longer notifies this view.
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // reset moves the old adapter's views into the cache, and clearCache then drops them, so
        // none is offered to the new adapter as convertView.
        reset();
        clearCache();
        scroller.forceFinished(true);
        scrollOffset = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged && adapter != null) {
            dataChanged = false;
            reset();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Every entry gets a view at once, however many fit on screen; for example, 30
                // entries make 30 children.
                View child = adapter.getView(i, cache.isEmpty() ? null : cache.remove(0), this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // A view without params gets its own width and the row's height.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        int width = getPaddingLeft() + getPaddingRight();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // A fixed width is kept exactly; any other width is measured with no limit, so the
            // child takes its natural width. The height follows the row's spec less its padding.
            child.measure(params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), params.height));
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row asks for the sum of its children's widths, and resolveSize cuts that down to an
        // AT_MOST or EXACTLY limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutPending = false;
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
        }
        // For example, ten 100 px children in a 600 px view with no padding give an overflow of
        // 400, so an offset of 520 becomes 400 and -30 becomes 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScrollOffset()));
        int x = getPaddingLeft() - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // A running fling moves the row one step per layout.
        if (!scroller.isFinished() && !layoutPending) {
            layoutPending = true;
            post(new LayoutRequester(this));
        }
    }

    private int maxScrollOffset() {
        int rowWidth = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            rowWidth += getChildAt(i).getMeasuredWidth();
        }
        // This is zero when the whole row fits, so the row cannot scroll then.
        return Math.max(0, rowWidth - getWidth());
    }

    private class RowGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops a running fling at once.
            scroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is positive when the finger moves left, so dragging left raises the offset
            // and shows later items.
            scrollOffset += (int) distanceX;
            requestLayout();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The velocity is negated because a leftward fling has a negative velocityX but must
            // raise the offset; the fling stays between 0 and the overflow.
            scroller.fling(scrollOffset, 0, (int) -velocityX, 0, 0, maxScrollOffset(), 0, 0);
            requestLayout();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child's left and right already include the scroll, since onLayout places it
                // shifted, so the tap's x compares directly.
                if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                    // The child index serves as the adapter position, because onMeasure adds one
                    // child per entry, in order.
                    performItemClick(child, i, adapter.getItemId(i));
                    return true;
                }
            }
            return false;
        }
    }
}
