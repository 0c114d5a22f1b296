/*
 * Splits each gesture into either a sideways drag or a tap, using the down point, the last
 * reported x and a dragging flag that every ACTION_DOWN resets. The three listeners are optional
 * and may be set or replaced at any time.
 */
package com.branelia.kingdoms.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsoluteLayout;

/**
 * The castle's touch surface. A finger moved further than the touch slop drags: each move goes to
 * the move listener. A touch lifted without dragging is a tap: its point goes to the touch-down
 * listener, then the click listener runs.
 */
public final class DragLayout extends AbsoluteLayout {
    private final int touchSlop;
    private CompletionListener clickListener;
    private MoveListener moveListener;
    private TouchDownListener touchDownListener;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnClick(CompletionListener listener) {
        clickListener = listener;
    }

    public void setOnMove(MoveListener listener) {
        moveListener = listener;
    }

    public void setOnTouchDown(TouchDownListener listener) {
        touchDownListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            downY = event.getY();
            lastX = downX;
            dragging = false;
            break;
        case MotionEvent.ACTION_MOVE:
            // Only horizontal distance from the down point counts. With a slop of 16, reaching 17
            // px to the right starts a drag, while any vertical movement alone leaves the touch a
            // tap.
            if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                dragging = true;
            }
            if (dragging && moveListener != null) {
                // Offsets are measured from the previous reported move, so listeners get
                // increments. Because lastX starts at downX, the first drag move reports the whole
                // distance from the down point, slop included.
                moveListener.onMove(event.getX() - lastX);
            }
            if (dragging) {
                lastX = event.getX();
            }
            break;
        case MotionEvent.ACTION_UP:
            if (!dragging) {
                if (touchDownListener != null) {
                    touchDownListener.onTouchDown(downX, downY);
                }
                if (clickListener != null) {
                    clickListener.onComplete();
                }
            }
            break;
        default:
            break;
        }
        // Every event is consumed, so the layout keeps receiving the rest of each gesture even
        // when no listener is set.
        return true;
    }
}
