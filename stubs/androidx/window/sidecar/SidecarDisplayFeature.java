/*
 * Stand-in for androidx.window.sidecar.SidecarDisplayFeature: the device-side sidecar library
 * (androidx.window:window-sidecar) is served by no registry here and comes only with a device's
 * system image. The callers only cast to it and pass it on, so it has no members.
 */
package androidx.window.sidecar;

public final class SidecarDisplayFeature {
}
