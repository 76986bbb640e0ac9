/*
 * Turns touches on a camera preview into camera actions. onTouch sends every event to a pinch
 * detector and, when no pinch is in progress, to a tap detector. A pinch scales the current zoom
 * ratio. A confirmed single tap starts autofocus at the touch point and shows a focus indicator
 * there. A double tap switches linear zoom between 0 and 0.5. Every handler reads the camera
 * through the shared cameraController field, so gestures have no camera effect until a caller
 * assigns it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.ZoomState;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.yurao.module.camera.FocusImageView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CameraTouchListener implements View.OnTouchListener {

    public interface CameraCallback {

    }

    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Null until a caller assigns it. Each handler checks it first, so touches that arrive before
     * then are still consumed but do nothing.
     */
    public LifecycleBinding cameraController;

    public CameraTouchListener(Context context) {
        ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous scale event, so repeated calls compound.
                // For example, ratio 2.0 times factor 1.1 asks for 2.2, and the next event scales
                // from whatever the zoom state reports then.
                float scale = detector.getScaleFactor();
                LifecycleBinding controller = cameraController;
                if (controller != null) {
                    ImageTranslateFragment presenter = controller.presenter;
                    if (presenter.camera != null) {
                        // Unlike onDoubleTap, there is no null check on the zoom value here.
                        float zoomRatio = ((ZoomState) controller.lifecycleOwner.getValue()).getZoomRatio();
                        presenter.camera.getCameraControl().setZoomRatio(zoomRatio * scale);
                    }
                }

                return true;
            }
        };

        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            // GestureDetector fires this only after ruling out a double tap, so the first tap of a
            // double tap does not also start focusing.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // 单击事件：对焦
                LifecycleBinding controller = cameraController;
                if (controller != null) {
                    float x = event.getX();
                    float y = event.getY();
                    ImageTranslateFragment presenter = controller.presenter;
                    if (presenter.camera != null) {
                        MeteringPoint point = presenter.mViewDataBinding.previewView
                                .getMeteringPointFactory().createPoint(x, y);
                        // Autofocus only, with no exposure or white-balance region, and the action
                        // is cancelled after 3 seconds.
                        FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                                .setAutoCancelDuration(3L, TimeUnit.SECONDS).build();
                        FocusImageView focusView = presenter.mViewDataBinding.focusView;
                        Point focusPoint = new Point((int) x, (int) y);
                        // If any of the three indicator images is unset (-1), the method logs and
                        // returns before moving the view or starting focus, so no focus request is
                        // sent.
                        if (focusView.focusImageRes == -1 || focusView.focusSucceedImageRes == -1
                                || focusView.focusFailedImageRes == -1) {
                            LogUtil.logMessage("focus image is null");
                            return false;
                        }
                        // 将对焦框居中放到点击位置
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) focusView.getLayoutParams();
                        // Centres the indicator on the tap using its measured size. For example, a
                        // tap at (300,500) with a 120x120 view gives topMargin 440 and leftMargin
                        // 240. The view's layout params must be RelativeLayout params, or the cast
                        // fails.
                        layoutParams.topMargin = focusPoint.y - focusView.getMeasuredHeight() / 2;
                        layoutParams.leftMargin = focusPoint.x - focusView.getMeasuredWidth() / 2;
                        focusView.setLayoutParams(layoutParams);
                        focusView.setVisibility(View.VISIBLE);
                        focusView.setImageResource(focusView.focusImageRes);
                        focusView.startAnimation(focusView.focusAnimation);
                        ListenableFuture<FocusMeteringResult> future = presenter.camera.getCameraControl().startFocusAndMetering(action);
                        // The result is handled by CallbackRunnable, which runs on
                        // presenter.executor once the focus future completes. Nothing here hides
                        // the indicator.
                        future.addListener(new CallbackRunnable(controller, future, 3), presenter.executor);
                    }
                }

                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                // 长按事件
                if (cameraController != null) {
                    float x = event.getX();
                    float y = event.getY();
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // 双击事件
                LifecycleBinding controller = cameraController;
                if (controller != null) {
                    float x = event.getX();
                    float y = event.getY();
                    ImageTranslateFragment presenter = controller.presenter;
                    if (presenter.camera != null) {
                        ZoomState zoomState = (ZoomState) controller.lifecycleOwner.getValue();
                        // Throws NullPointerException if no zoom state is available yet.
                        Objects.requireNonNull(zoomState);
                        float zoomRatio = zoomState.getZoomRatio();
                        float minZoomRatio = ((ZoomState) controller.lifecycleOwner.getValue()).getMinZoomRatio();
                        Camera camera = presenter.camera;
                        // 已放大则还原，否则放大到一半
                        if (zoomRatio > minZoomRatio) {
                            camera.getCameraControl().setLinearZoom(0.0F);
                        } else {
                            camera.getCameraControl().setLinearZoom(0.5F);
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                // Returning true consumes flings without acting on them.
                return true;
            }
        };

        gestureDetector = new GestureDetector(context, listener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees every event, so it can track a pinch from its first pointer.
        scaleDetector.onTouchEvent(event);

        // Tap gestures are skipped while a pinch is in progress, so pinch fingers are not read as
        // taps or double taps.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }

        // Always true, so this view keeps receiving the rest of each gesture's events.
        return true;
    }

}
