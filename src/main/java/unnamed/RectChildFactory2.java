/*
 * Function that inserts a new child into a VML rectangle at the given index and returns it. The
 * mode picks the child type.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectChildFactory2 implements Function {

   public final int mode;
   public final CTRectImpl rect;


   public RectChildFactory2(CTRectImpl rect, int mode) {
      this.mode = mode;
      this.rect = rect;
   }


   @Override
   public final Object apply(Object index) {
      // Mode 0 inserts imagedata and any other mode inserts client data; a null index fails when
      // unboxed.
      switch(this.mode) {
         case 0:
            return this.rect.insertNewImagedata((Integer)index);
         default:
            return this.rect.insertNewClientData((Integer)index);
      }
   }
}
