/*
 * Gesture callbacks for RecyclerTouchListener's GestureDetector: a single tap-up is reported as
 * handled, and a long press is hit-tested against the RecyclerView and sent to listener.
 */
package com.selvilix.model;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerTouchListener touchListener;
    final RecyclerView recyclerView;
    final ItemClickListener listener;

    GestureTapListener(final RecyclerTouchListener touchListener,
                       final RecyclerView recyclerView, final ItemClickListener listener) {
        super();
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent return true on the tap's up event,
        // which RecyclerTouchListener uses as its click signal.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // Nothing is reported over empty space or when listener is null.
        View childView = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (childView != null && this.listener != null) {
            this.listener.onItemLongClick(childView, this.recyclerView.getChildAdapterPosition(childView));
        }

    }
}
