/*
 * Keeps the sticker's placement in one Matrix from bitmap to view coordinates: onLayout sets it
 * once, touches post translation, scale and rotation onto it, and drawing, corners and both hit
 * tests read it. The mode field carries a gesture across events: ACTION_DOWN starts a drag only on
 * the bitmap, a second finger switches to turning, and any other action ends the gesture. A bitmap
 * must be set before the first layout or draw, and a listener before the first touch.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker. It fills its container and draws its bitmap, centred at first: one finger drags it,
 * two fingers size and turn it. In edit mode it draws a border and, at the bitmap's first corner,
 * a delete mark whose tap calls onRemove. A touch on the bitmap calls onSelect and onBringToFront;
 * a touch anywhere else is not taken, so it reaches what lies below.
 */
public class StickerView extends View {

    public interface StickerViewListener {
        void onRemove();

        void onBringToFront(StickerView stickerView);

        void onSelect(StickerView stickerView);
    }

    /**
     * Gesture states, kept in mode between touch events.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int TURN = 2;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markRadius;
    private boolean inEdit;
    /**
     * False until onLayout has placed the current bitmap; setBitmap clears it so the next layout
     * places a new bitmap afresh.
     */
    private boolean placed;
    private StickerViewListener listener;
    private int mode = NONE;
    /**
     * The last drag position and the last finger distance and angle, so that each move applies
     * only the change since the previous event.
     */
    private float lastX;
    private float lastY;
    private float lastDistance;
    private float lastAngle;

    public StickerView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius of 12 dp, used both to draw the delete disc and as the reach of a tap on it.
        markRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0xFF2196F3);
        markPaint.setStrokeWidth(2 * density);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        // The bitmap is placed only in onLayout, so a layout pass is needed for a new one to be
        // centred.
        requestLayout();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerViewListener listener) {
        this.listener = listener;
    }

    /** Centres the bitmap once the view has its size, shrunk to fit when it is larger. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // A zero size means the view has not been laid out yet; placing then would give a scale of
        // 0.
        if (placed || width == 0 || height == 0) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // It never enlarges: a 400 by 200 bitmap in a 200 by 200 view gives min(1, min(0.5, 1)) =
        // 0.5, so the bitmap is drawn 200 by 100 at (0, 50).
        float scale = Math.min(1f, Math.min((float) width / w, (float) height / h));
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - w * scale) / 2, (height - h * scale) / 2);
        placed = true;
    }

    /** The bitmap's corners on the view, clockwise from its first. */
    private float[] corners() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The corners in bitmap pixels as x,y pairs, top-left, top-right, bottom-right,
        // bottom-left; mapping them follows every drag, scale and turn.
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (!inEdit) {
            return;
        }
        float[] c = corners();
        Path border = new Path();
        border.moveTo(c[0], c[1]);
        // It starts at the second pair because moveTo took the first; close then adds the last
        // edge.
        for (int i = 2; i < 8; i += 2) {
            border.lineTo(c[i], c[i + 1]);
        }
        border.close();
        canvas.drawPath(border, borderPaint);
        // The delete mark: a white cross on a red disc.
        markPaint.setColor(0xFFD32F2F);
        canvas.drawCircle(c[0], c[1], markRadius, markPaint);
        markPaint.setColor(Color.WHITE);
        float arm = markRadius / 2;
        canvas.drawLine(c[0] - arm, c[1] - arm, c[0] + arm, c[1] + arm, markPaint);
        canvas.drawLine(c[0] - arm, c[1] + arm, c[0] + arm, c[1] - arm, markPaint);
    }

    /**
     * A circle test around the mapped first corner, so the mark's hit area follows the sticker
     * when it is moved or turned.
     */
    private boolean onDeleteMark(float x, float y) {
        float[] c = corners();
        return Math.hypot(x - c[0], y - c[1]) <= markRadius;
    }

    private boolean onBitmap(float x, float y) {
        // Mapping the touch back through the inverse matrix turns the hit test into a plain
        // rectangle check in bitmap pixels, which stays right after scaling and rotation.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0
                && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        double dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, event.getX(1) - event.getX(0)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The mark is tested first because part of its disc lies outside the bitmap, where
                // the bitmap test would fail.
                if (inEdit && onDeleteMark(x, y)) {
                    listener.onRemove();
                    return true;
                }
                if (!onBitmap(x, y)) {
                    // Returning false on ACTION_DOWN declines the whole gesture, so its later
                    // events go to the views below.
                    return false;
                }
                listener.onSelect(this);
                listener.onBringToFront(this);
                mode = DRAG;
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a turn; a third leaves the recorded distance and
                // angle as they were.
                if (event.getPointerCount() == 2) {
                    mode = TURN;
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // The move is posted after the existing transform, so it is applied in view
                    // pixels whatever the current scale or turn.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                } else if (mode == TURN && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    // This guards against two fingers at one spot, where the ratio would divide by
                    // zero.
                    if (lastDistance > 0) {
                        // For example, fingers 100 px apart that move to 150 px scale the sticker
                        // by 1.5 about their midpoint.
                        float scale = distance / lastDistance;
                        matrix.postScale(scale, scale, midX, midY);
                    }
                    // For example, an angle going from 10 to 25 degrees turns the sticker 15
                    // degrees clockwise on screen, since y grows downward.
                    matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                }
                invalidate();
                return true;
            default:
                // A lifted finger ends the gesture, so the one left does not make the sticker jump.
                mode = NONE;
                return true;
        }
    }
}
