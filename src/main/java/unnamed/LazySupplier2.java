/*
 * Kotlin Function0 that passes its stored argument to a static helper when invoked. Kind 0 uses
 * Media3MuxerImpl.a and any other kind uses ZoomControl.a; arg must match the chosen helper's
 * type.
 */
package unnamed;

import androidx.camera.camera2.impl.ZoomControl;
import androidx.camera.video.internal.muxer.Media3MuxerImpl;

public final class LazySupplier2 implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object arg;

   public LazySupplier2(Object arg, int kind) {
      this.kind = kind;
      this.arg = arg;
   }

   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return Media3MuxerImpl.a((Media3MuxerImpl)this.arg);
         default:
            return ZoomControl.a((ZoomControl)this.arg);
      }
   }
}
