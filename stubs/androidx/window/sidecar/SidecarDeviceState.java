/*
 * Stand-in for androidx.window.sidecar.SidecarDeviceState: the device-side sidecar library
 * (androidx.window:window-sidecar) is served by no registry here and comes only with a device's
 * system image. It holds the device posture that the window library's SidecarAdapter reads
 * (0 = unknown, as the real class starts).
 */
package androidx.window.sidecar;

public final class SidecarDeviceState {
    public int posture;
}
