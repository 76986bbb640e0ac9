/*
 * Stand-in for androidx.window.sidecar.SidecarDisplayFeature: the device-side sidecar library
 * (androidx.window:window-sidecar) is served by no registry here and comes only with a device's
 * system image. It holds what the window library's SidecarAdapter reads (bounds and type); no
 * device here supplies one.
 */
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    private Rect rect = new Rect();
    private int type;

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
