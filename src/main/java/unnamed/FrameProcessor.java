/*
 * Declares a frame processor contract with one method for registering an input-frame-processed
 * listener, plus a type-use marker annotation and two empty nested interfaces.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface FrameProcessor {

   void setOnInputFrameProcessedListener(InputFrameProcessedListener listener);

   /**
    * Kept in source only, so the marker has no effect at run time.
    */
   @Documented
   @Retention(RetentionPolicy.SOURCE)
   @Target(ElementType.TYPE_USE)
   @interface TypeUseMarker {
   }

   interface Callback {
   }

   interface Listener {
   }
}
