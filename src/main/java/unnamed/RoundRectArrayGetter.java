/*
 * Function on a VML round rectangle keyed by an Integer position: selector 0 returns the skew
 * element at that position, while any other selector inserts a new imagedata element there,
 * changing the document, and returns it.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectArrayGetter implements Function {
   public final int selector;
   public final CTRoundRectImpl roundRect;

   public RoundRectArrayGetter(CTRoundRectImpl roundRect, int selector) {
      this.selector = selector;
      this.roundRect = roundRect;
   }

   @Override
   public final Object apply(Object index) {
      int position = (Integer)index;
      switch(this.selector) {
         case 0:
            return this.roundRect.getSkewArray(position);
         default:
            return this.roundRect.insertNewImagedata(position);
      }
   }
}
