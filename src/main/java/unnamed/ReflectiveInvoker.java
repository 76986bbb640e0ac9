/*
 * Kotlin Function0 that picks one action by index and applies it to the delegate. Indexes 0, 2, 4
 * and any other beyond them cast the delegate and return the result of a static call. Index 1
 * fires the hook in field f of an androidx.room.c and returns Unit. Index 3 returns a Boolean
 * saying whether the window layout component has both listener methods. Every throwable is
 * rethrown unchanged.
 */
package unnamed;

import android.app.Activity;

import androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl;
import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata;
import androidx.camera.camera2.pipe.config.ThreadConfigModule;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.Executor;

import okhttp3.internal.ws.RealWebSocket;

public final class ReflectiveInvoker implements kotlin.jvm.functions.Function0 {
    public final Object delegate;
    public final int index;

    public ReflectiveInvoker(Object delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object delegate = this.delegate;
        int index = this.index;

        Object result;

        // Wraps all cases so that checked exceptions, such as those from reflection in case 3, can
        // leave invoke without being declared.
        try {
            switch (index) {
                case 0:
                    result = Camera2CameraMetadata.e((Camera2CameraMetadata) delegate);
                    break;
                case 1:
                    // f may be null, and then nothing fires but Unit is still returned.
                    RoomHook callback = ((androidx.room.c)delegate).f;
                    if (callback != null) {
                        callback.fire();
                    }

                    result = kotlin.Unit.INSTANCE;
                    break;
                case 2:
                    result = RealWebSocket.b((RealWebSocket)delegate);
                    break;
                case 3:
                    // Checks that the window layout component exposes both listener methods publicly.
                    ScreenDialog self = (ScreenDialog)delegate;

                    ClassLoaderHolder loader = self.loaderHolder;
                    Class consumerClass;

                    // Consumer is resolved through the holder's class loader, and a loader that
                    // lacks it yields false rather than an error.
                    try {
                        consumerClass = loader.classLoader.loadClass("java.util.function.Consumer");
                    } catch (ClassNotFoundException ignored) {
                        consumerClass = null;
                    }

                    boolean isAvailable;

                    if (consumerClass == null) {
                        isAvailable = false;
                    } else {
                        Class<?> windowComponentClass = self.windowLayoutComponentClass();
                        // getMethod returns only public methods, including inherited ones. It
                        // throws NoSuchMethodException if either method is absent, and that
                        // exception propagates instead of producing false.
                        Method addMethod = windowComponentClass.getMethod(
                                "addWindowLayoutInfoListener", Activity.class, consumerClass);
                        Method removeMethod = windowComponentClass.getMethod(
                                "removeWindowLayoutInfoListener", consumerClass);

                        isAvailable = Modifier.isPublic(addMethod.getModifiers())
                                && Modifier.isPublic(removeMethod.getModifiers());
                    }

                    result = isAvailable;
                    break;
                case 4:
                    result = ThreadConfigModule.g((Executor)delegate);
                    break;
                default:
                    result = UseCaseCameraRequestControlImpl.b((UseCaseCameraRequestControlImpl)delegate);
            }
        } catch (Throwable e) {
            // sneakyThrow always throws; the throw keyword lets the compiler treat this path as
            // ending, so result counts as assigned.
            throw sneakyThrow(e);
        }

        return result;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so no checked exception needs declaring.
        // The cast is erased and changes nothing at runtime.
        throw (T) thrown;
    }
}
