/*
 * Adapts Recorder.k to the androidx Consumer by casting each accepted object to a
 * VideoSpec.Builder and passing it on.
 */
package unnamed;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class VideoSpecBuilderConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Recorder.k((VideoSpec.Builder) obj);
    }
}
