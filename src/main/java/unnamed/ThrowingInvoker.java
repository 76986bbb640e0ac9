/*
 * Zero-argument Kotlin function that runs one call on the stored target, chosen by mode, and lets
 * any exception escape unwrapped through sneakyThrow. Modes 0 to 4 pass the target to a method of
 * CapturePipelineImpl, Handshake.Companion, HighSpeedResolver, Http2Connection or MediaMuxerImpl.
 * Mode 5 inspects window-extension classes by reflection, and any other mode calls
 * UseCaseCameraImpl.a.
 */
package unnamed;

import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.impl.UseCaseCameraImpl;
import androidx.camera.camera2.internal.HighSpeedResolver;
import androidx.camera.video.internal.muxer.MediaMuxerImpl;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import okhttp3.Handshake;
import okhttp3.internal.http2.Http2Connection;

public final class ThrowingInvoker implements kotlin.jvm.functions.Function0 {
  public final int mode;

  public final Object target;

  public ThrowingInvoker(final Object target, final int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    try {
      switch (this.mode) {
        case 0:
          return CapturePipelineImpl.a((CapturePipelineImpl) this.target);
        case 1:
          return ((Handshake.Companion) null).a((List)this.target);
        case 2:
          return HighSpeedResolver.a((HighSpeedResolver) this.target);
        case 3:
          return Http2Connection.o((Http2Connection) this.target);
        case 4:
          return MediaMuxerImpl.a((MediaMuxerImpl) this.target);
        case 5: {
          // Loads the class through the ClassLoader held in the target's store field; if the class
          // is absent, ClassNotFoundException propagates unchanged.
          final Class<?> loadClass = ((ClassLoader) ((ClassLoaderHolder) this.target).store).loadClass("androidx.window.extensions.WindowExtensionsProvider");
          // The getClass calls only act as null checks, throwing NullPointerException on a null
          // value; their results are discarded.
          loadClass.getClass();
          final Method getDeclaredMethod = loadClass.getDeclaredMethod("getWindowExtensions", (Class<?>[]) null);
          final Class<?> loadClass2 = ((ClassLoader) ((ClassLoaderHolder) this.target).store).loadClass("androidx.window.extensions.WindowExtensions");
          loadClass2.getClass();
          getDeclaredMethod.getClass();
          // Yields a boxed Boolean that is true only when getWindowExtensions is public and
          // declares WindowExtensions as its return type. A missing method throws
          // NoSuchMethodException instead.
          return getDeclaredMethod.getReturnType().equals(loadClass2) && Modifier.isPublic(getDeclaredMethod.getModifiers());
        }
      }
      return UseCaseCameraImpl.a((UseCaseCameraImpl)this.target);
    } catch (final Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  /**
   * The generic cast is erased, so x is rethrown as it is and checked exceptions pass through
   * invoke, which declares none.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable x) throws T {
      throw (T) x;
  }
}
