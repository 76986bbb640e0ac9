/*
 * Message-style class with a single default instance, created when the class loads and registered
 * with zbuf.zbD. zbb answers framework requests by number.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaiv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptions2 extends zbuf implements zbvn {
   private static final TextOptions2 DEFAULT_INSTANCE;
   private int bitField;
   private boolean enabled;
   private String language;
   private zbaiv detectorOptions;
   private Metadata metadata;
   public TextOptions2() {
      this.language = "";
   }

   @Override
   public final Object zbb(int methodId, Object arg0, Object arg1) {
      // Dispatch on methodId: 1 gives byte 1, 3 gives the field table from zbA, 4 a new empty
      // instance, 5 a Builder over the default instance, and 6 the default instance. 2 and any
      // other value give null.
      int index = methodId - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  return index != 5 ? null : DEFAULT_INSTANCE;
               }

               return new Builder(DEFAULT_INSTANCE);
            }

            return new TextOptions2();
         }

         Object[] fieldNames = new Object[]{"", "", "", "", ""};
         return zbuf.zbA(DEFAULT_INSTANCE, "", fieldNames);
      } else {
         return (byte) 1;
      }
   }

   static {
      TextOptions2 instance = new TextOptions2();
      DEFAULT_INSTANCE = instance;
      zbuf.zbD(TextOptions2.class, instance);
   }
}
