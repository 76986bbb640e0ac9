/*
 * Callback that receives a new width and height as ints.
 */
package unnamed;

public interface OnSizeChangedListener {
  void onSizeChanged(int width, int height);
}
