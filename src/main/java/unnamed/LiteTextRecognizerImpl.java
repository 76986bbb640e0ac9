/*
 * Final subclass of ML Kit's zbua that only passes its zbub source to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class LiteTextRecognizerImpl extends zbua {
   public LiteTextRecognizerImpl(zbub source) {
      super(source);
   }
}
