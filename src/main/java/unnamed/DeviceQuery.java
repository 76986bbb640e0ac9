/*
 * Runs one of several deferred lookups when invoke() is called, chosen by kind. Kinds 0, 1 and 2
 * pass the target to static helpers of its camera or muxer class. Kind 3 checks by reflection that
 * WindowExtensions has a public getWindowLayoutComponent whose return type equals the Class the
 * target's b() returns. Any other value calls the UseCaseCameraImpl helper.
 */
package unnamed;

import androidx.camera.camera2.compat.workaround.CapturePipelineTorchCorrection;
import androidx.camera.camera2.impl.CameraProperties;
import androidx.camera.camera2.impl.UseCaseCameraImpl;
import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata;
import androidx.camera.video.internal.muxer.MediaMuxerImpl;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class DeviceQuery implements kotlin.jvm.functions.Function0 {
    // Selects which query invoke() runs against the target.
    public final int kind;
    public final Object target;

    public DeviceQuery(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override 
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return Camera2CameraMetadata.a((Camera2CameraMetadata) this.target);
                case 1:
                    return CapturePipelineTorchCorrection.b((CameraProperties) this.target);
                case 2:
                    return MediaMuxerImpl.c((MediaMuxerImpl) this.target);
                case 3:
                    ou7 reflectionGuard = (ou7) this.target;
                    Class<?> loadClass = ((ClassLoader) reflectionGuard.c.a).loadClass("androidx.window.extensions.WindowExtensions");
                    // The getClass() results are discarded; these calls only throw
                    // NullPointerException if the loaded class or the method is null.
                    loadClass.getClass();
                    Method method = loadClass.getMethod("getWindowLayoutComponent", new Class[0]);
                    Class wit = reflectionGuard.b();
                    method.getClass();
                    // True only when both tests pass. A missing class or method makes loadClass or
                    // getMethod throw, and that leaves through the catch rather than returning
                    // false.
                    return Modifier.isPublic(method.getModifiers()) && method.getReturnType().equals(wit);
                default:
                    return UseCaseCameraImpl.b((UseCaseCameraImpl) this.target);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
