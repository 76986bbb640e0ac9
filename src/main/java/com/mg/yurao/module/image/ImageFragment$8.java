/*
 * Gesture handler that bindCamera installs on the preview through CameraXPreviewViewTouchListener,
 * holding the camera's zoom-state LiveData. A single tap moves the focus icon to the touch point
 * and starts autofocus there, a pinch scales the current zoom ratio, and a double tap toggles the
 * zoom. Every gesture is ignored while the fragment has no camera.
 */
package com.mg.yurao.module.image;

import android.graphics.Point;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.yurao.databinding.FragmentImageBinding;
import com.mg.yurao.module.camera.CameraXPreviewViewTouchListener;
import com.mg.yurao.module.camera.FocusImageView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;


class ImageFragment$8 implements CameraXPreviewViewTouchListener.CustomTouchListener {
    public final LiveData zoomState;
    public final ImageFragment fragment;

    public ImageFragment$8(ImageFragment fragment, LiveData zoomState) {
        this.zoomState = zoomState;
        this.fragment = fragment;
    }

    @Override
    public final void onSingleTap(float x, float y) {
        ImageFragment fragment = this.fragment;
        // camera is null before bindCamera succeeds and after onDestroy clears it.
        if (fragment.camera == null) {
            return;
        }
        MeteringPoint point = fragment.binding
                .previewView.getMeteringPointFactory()
                .createPoint(x, y);
        // Autofocus only; after 3 seconds CameraX cancels this focus region.
        FocusMeteringAction action = new FocusMeteringAction
                .Builder(point, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                .build();
        Point coords = new Point((int) x, (int) y);
        FocusImageView focusView = fragment.binding.focusImageView;
        // If any of the three icon resources is -1, no focus request is made and only an error is
        // logged.
        if (focusView.focusImageRes != -1 && focusView.focusSucceedImageRes != -1 && focusView.focusFailedImageRes != -1) {
            // 把对焦图标居中移动到点击位置
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) focusView.getLayoutParams();
            // This centres the icon on the tap: a tap at (300, 400) with an 80x80 icon gives a top
            // margin of 360 and a left margin of 260.
            layoutParams.topMargin = coords.y - focusView.getMeasuredHeight() / 2;
            layoutParams.leftMargin = coords.x - focusView.getMeasuredWidth() / 2;
            focusView.setLayoutParams(layoutParams);
            focusView.setVisibility(View.VISIBLE);
            focusView.setImageResource(focusView.focusImageRes);
            focusView.startAnimation(focusView.focusAnimation);
            ListenableFuture<FocusMeteringResult> future = fragment.camera.getCameraControl()
                    .startFocusAndMetering(action);
            // The focus result listener runs on the fragment's executor, not on the main thread.
            future.addListener(new AccountBackListener(this, future, 3), fragment.executor);
            return;
        }
        android.util.Log.e("ImageFragment", "focus image is null");
    }

    @Override
    public final void onPreviewScale(float scaleFactor) {
        ImageFragment fragment = this.fragment;
        if (fragment.camera == null) {
            return;
        }
        float current = ((ZoomState) zoomState.getValue()).getZoomRatio();
        // The new ratio is the current ratio times the pinch factor; for example, 2.0 x 1.1
        // requests 2.2.
        fragment.camera.getCameraControl().setZoomRatio(current * scaleFactor);
    }

    @Override
    public final void onPreviewDoubleTap() {
        ImageFragment fragment = this.fragment;
        if (fragment.camera == null) {
            return;
        }
        ZoomState state = (ZoomState) zoomState.getValue();
        Objects.requireNonNull(state);
        float currentZoom = state.getZoomRatio();
        float minZoom = ((ZoomState) zoomState.getValue()).getMinZoomRatio();
        Camera camera = fragment.camera;
        // Above the minimum, the zoom goes back to linear 0, the minimum; at the minimum, it jumps
        // to 0.5, half of the linear range. After the 2x set in bindCamera, the first double tap
        // therefore zooms out.
        if (currentZoom > minZoom) {
            camera.getCameraControl().setLinearZoom(0f);
        } else {
            camera.getCameraControl().setLinearZoom(0.5f);
        }
    }
}
