/*
 * Turns touches on a RecyclerView's children into item clicks and long presses for an
 * ItemClickListener. Intercepted events go to a GestureDetector whose GestureTapListener reports
 * long presses itself, while taps are recognised here.
 */
package com.selvilix.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

    private GestureDetector gestureDetector;
    private ItemClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener listener){

        this.listener = listener;

        gestureDetector = new GestureDetector(
                context, new GestureTapListener(this, recyclerView, listener));

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent){
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        // Because of short-circuiting, the detector only sees events that land on a child; the
        // position can be RecyclerView.NO_POSITION if the child has none.
        if(childView!=null && listener!=null && gestureDetector.onTouchEvent(motionEvent)){

            listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));

        }
        // Returning false leaves the gesture with the RecyclerView, so scrolling and child touches
        // still work.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent){
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept){
    }

}
