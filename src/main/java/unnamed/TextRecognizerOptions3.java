package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerOptions3 extends zbuf implements zbvn {
   /**
    * A generated message type with one default instance, which the static block registers with the
    * base class when the class loads; zbb answers the base class's numbered requests.
    */
   private static final TextRecognizerOptions3 DEFAULT_INSTANCE = new TextRecognizerOptions3();
   // Field names are resolved reflectively by the message schema.
   private int zbd;
   private int zbf;
   private zbun zbe = zbuf.zby();
   private zbun zbg = zbuf.zby();

   static {
      zbuf.zbD(TextRecognizerOptions3.class, DEFAULT_INSTANCE);
   }

   // Dispatches the generated-message operations by their index.
   @Override
   public final Object zbb(int method, Object arg, Object extra) {
      // Dispatch works on method minus 1: 0 returns byte 1, 2 the schema info, 3 a new empty
      // instance, 4 a builder over the default instance, 5 the default itself, and anything else
      // null. For example, method 4 gives 3 and a fresh instance, while method 2 gives 1 and null.
      int op = method - 1;
      if (op != 0) {
         if (op != 2) {
            if (op != 3) {
               if (op != 4) {
                  if (op != 5) {
                     return null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new TextRecognizerOptions3Builder(DEFAULT_INSTANCE);
            }
            return new TextRecognizerOptions3();
         }
         Object[] objects = {"", "", zbix.class, "", ""};
         return zbuf.zbA(DEFAULT_INSTANCE,
               "", objects);
      }
      return (byte) 1;
   }
}
