/*
 * A Kotlin Function0 that, when invoked, calls one of four static helpers on the held source. The
 * kind number chooses which helper runs and which type the source is cast to.
 */
package unnamed;

import androidx.camera.camera2.impl.ZoomControl;
import androidx.camera.camera2.internal.HighSpeedResolver;
import androidx.camera.video.internal.muxer.Media3MuxerImpl;

import okhttp3.Handshake;

public final class ProviderInvoker
implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public ProviderInvoker(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Handshake.a((kotlin.jvm.functions.Function0) source);
            case 1: return HighSpeedResolver.b((HighSpeedResolver) source);
            case 2: return Media3MuxerImpl.d((Media3MuxerImpl) source);
        }
        // Any kind other than 0, 1 or 2 casts the source to ZoomControl and calls its b helper.
        return ZoomControl.b((ZoomControl) source);
    }
}
