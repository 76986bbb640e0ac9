package com.mg.translation.floatview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Full-screen frame drawn while the user drags a region with CaptureService's float button.
 * FloatManager attaches it when the drag starts (showRegionGuide, touches pass through to the
 * button) and detaches it when the drag ends (hideRegionGuide); in between the service shows it,
 * moves the rectangle and hides it through getRegionOverlay. The rectangle is drawn by a
 * SelectionOverlayView in raw screen coordinates, the same ones FloatView reports.
 */
public class RegionOverlay extends FrameLayout {

    public final SelectionOverlayView selectionView;

    public RegionOverlay(Context context) {
        super(context);
        selectionView = new SelectionOverlayView(context);
        addView(selectionView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Nothing is drawn until the first rectangle arrives.
        setVisibility(INVISIBLE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** Draws the rectangle between the two corners, given in any order. */
    public void updateRegion(int startX, int startY, int endX, int endY) {
        selectionView.startX = startX;
        selectionView.startY = startY;
        selectionView.endX = endX;
        selectionView.endY = endY;
        selectionView.selecting = true;
        selectionView.invalidate();
    }

    /** Withdraws the rectangle; the overlay stays attached until FloatManager removes it. */
    public void hide() {
        selectionView.selecting = false;
        selectionView.startX = -1;
        selectionView.startY = -1;
        selectionView.endX = -1;
        selectionView.endY = -1;
        selectionView.invalidate();
        setVisibility(INVISIBLE);
    }
}
