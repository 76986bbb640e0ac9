/*
 * Wraps a MappingRedirectableLiveData as a Kotlin one-argument function whose invoke passes the
 * held live data and its argument to MappingRedirectableLiveData.d and returns that result.
 */
package unnamed;

import androidx.camera.core.impl.utils.MappingRedirectableLiveData;

public final class LiveDataMapper implements kotlin.jvm.functions.Function1 {
    public final MappingRedirectableLiveData liveData;

    public LiveDataMapper(MappingRedirectableLiveData mappingRedirectableLiveData) {
        this.liveData = mappingRedirectableLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        return MappingRedirectableLiveData.d(this.liveData, obj);
    }
}
