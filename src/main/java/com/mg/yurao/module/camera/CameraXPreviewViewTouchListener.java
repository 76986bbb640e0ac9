/*
 * Turns raw touches on a camera preview into callbacks on an optional CustomTouchListener for
 * three gestures: pinch scale factors, double taps, and confirmed single taps with their
 * coordinates. onTouch sends every event to the ScaleGestureDetector first. It passes the event to
 * the GestureDetector only while no pinch is in progress, so a two-finger zoom is not also read as
 * taps. The constructor builds both detectors around anonymous listeners that read the
 * touchListener field when each event arrives, so the listener can be set or replaced after
 * construction, and a null listener just drops the gestures. onTouch always returns true, which
 * keeps the view receiving the rest of each gesture.
 */
package com.mg.yurao.module.camera;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;

public class CameraXPreviewViewTouchListener implements View.OnTouchListener {

    public final ScaleGestureDetector scaleGestureDetector;
    public final GestureDetector gestureDetector;
    /**
     * The field is read on every gesture rather than captured once, so null is allowed and
     * silences all callbacks.
     */
    public CustomTouchListener touchListener;

    public CameraXPreviewViewTouchListener(Context context) {
        ScaleGestureDetector.SimpleOnScaleGestureListener scaleGestureListener =
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(@NonNull ScaleGestureDetector detector) {
                        // The factor is relative to the previous scale event, not to the start of
                        // the pinch: fingers moving from 100 to 110 px apart report about 1.1.
                        float scale = detector.getScaleFactor();
                        if (touchListener != null) {
                            touchListener.onPreviewScale(scale);
                        }
                        return true;
                    }
                };

        GestureDetector.SimpleOnGestureListener gestureListener =
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(@NonNull MotionEvent e) {
                        if (touchListener != null) {
                            float x = e.getX();
                            float y = e.getY();
                            touchListener.onPreviewDoubleTap();
                        }
                        return true;
                    }


                    @Override
                    public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                        if (touchListener != null) {
                            touchListener.onSingleTap(e.getX(), e.getY());
                        }
                        return true;
                    }


                    @Override
                    public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                        return true;
                    }


                    @Override
                    public void onLongPress(@NonNull MotionEvent e) {

                        if (touchListener != null) {
                            float x = e.getX();
                            float y = e.getY();
                        }

                    }


                };

        gestureDetector = new GestureDetector(context, gestureListener);
        scaleGestureDetector = new ScaleGestureDetector(context, scaleGestureListener);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Other gestures are only handled while no pinch zoom is in progress
        scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress())
            gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Receives the recognised gestures; it has no method for flings or long presses.
     */
    public interface CustomTouchListener {
        void onPreviewDoubleTap();

        void onPreviewScale(float scale);

        void onSingleTap(float x, float y);
    }

}
