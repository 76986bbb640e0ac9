/*
 * Runnable whose kind selects one of three jobs over three untyped arguments. Kinds 0 and 1
 * forward them to static camera-callback and cursor helpers. Any other kind runs the matcher's
 * search for the given text, or loadAll when the text is null, and posts the list to the
 * fragment's UI thread.
 */
package unnamed;

import android.app.Activity;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;

public final class TaskRunnable3 implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public TaskRunnable3(Object obj, int i, Object obj2, Object obj3) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
    this.third = obj3;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        CameraCallbackMap.p((CameraCaptureCallback) this.first, (CameraCallbackMap) this.second, (RequestMetadata) this.third);
        return;
      case 1:
        Cursor.e2((Cursor) this.first, (String) this.second, (String) this.third);
        return;
      default:
        final TranslationFragment fragment = (TranslationFragment) this.first;
        String str = (String) this.second;
        TmMatcher matcher = (TmMatcher) this.third;
        try {
          ArrayList list = str != null ? matcher.search(str) : matcher.loadAll();
          // If the fragment was detached by the time the lookup ended, the results are dropped,
          // since requireActivity would throw.
          if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new MainThreadTask(fragment, list, 5));
          }
        } catch (Exception e) {
          // Deliver an empty result so the screen does not keep waiting.
          Activity activity = fragment.getActivity();
          if (activity != null) {
            activity.runOnUiThread(new MainThreadTask(fragment, new ArrayList(), 5));
          }
        }

    }
  }
}
