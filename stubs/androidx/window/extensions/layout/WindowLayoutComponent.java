/*
 * Stand-in for androidx.window.extensions.layout.WindowLayoutComponent: the device-side window
 * extensions (androidx.window.extensions:extensions) are served by no registry here, and a phone
 * provides them only through its own system image. The callers only hold and pass it on, so it
 * has no members; no device here supplies one, so the window library finds no layout component.
 */
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
