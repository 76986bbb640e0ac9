/*
 * Defines a message type whose shared default instance is registered with zbuf when the class
 * loads, and answers numbered requests through zbb.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class OcrOptionsMessage extends zbuf implements zbvn {
   private static final OcrOptionsMessage DEFAULT_INSTANCE;
   private int bitField0;
   private zbbe nestedOptions;
   private zbmk nestedConfig;
   private String text = "";
   private zbun items = zbuf.zby();
   private zbun items1 = zbuf.zby();
   private zbun items2 = zbuf.zby();

   // Dispatches the generated-message operations by method id.
   public final Object zbb(int methodId, Object arg, Object extra) {
      // Subtracting one maps ids 1, 3, 4, 5 and 6 to the handled cases. For example, id 4 becomes
      // 3 and returns a fresh message, id 5 returns a builder and id 6 returns the default
      // instance. Ids 0 and 2, and ids of 7 or more, return null.
      int operation = methodId - 1;
      if (operation != 0) {
         if (operation != 2) {
            if (operation != 3) {
               if (operation != 4) {
                  return operation != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new OcrOptionsMessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new OcrOptionsMessage();
            }
         } else {
            Object[] fieldInfo = new Object[]{"", "", "", "", "", "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", fieldInfo);
         }
      } else {
         return (byte)1;
      }
   }

   static {
      // DEFAULT_INSTANCE is assigned before zbD registers it, so it is in place for zbb to return
      // or to pass to a builder.
      OcrOptionsMessage defaultInstance = new OcrOptionsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      zbuf.zbD(OcrOptionsMessage.class, defaultInstance);
   }
}
