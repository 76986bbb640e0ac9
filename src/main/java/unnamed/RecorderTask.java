/*
 * Runnable whose run only calls the static Recorder.b().
 */
package unnamed;

import androidx.camera.video.Recorder;

public final class RecorderTask implements Runnable {
    @Override
    public final void run() {
        Recorder.b();
    }
}
