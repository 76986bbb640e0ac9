/*
 * Maps an Integer index to a CTTimeNodeListImpl call chosen by the kind fixed at construction:
 * kind 0 calls getAnimRotArray, and any other kind calls insertNewVideo at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeListFunction2 implements Function {
   public final int kind;
   public final CTTimeNodeListImpl impl;

   public TimeNodeListFunction2(CTTimeNodeListImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int index = (Integer) value;
      switch (this.kind) {
         case 0:
            return this.impl.getAnimRotArray(index);
         // Every non-zero kind, negative ones included, inserts into the list here.
         default:
            return this.impl.insertNewVideo(index);
      }
   }
}
