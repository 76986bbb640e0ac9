/*
 * Final ML Kit subclass of zbtz that also declares zbvn and only forwards its zbuf source to the
 * superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerImpl extends zbtz implements zbvn {
   public TextRecognizerImpl(zbuf source) {
      super(source);
   }
}
