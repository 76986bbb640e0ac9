/*
 * Function that inserts a new child into a CTRPrEltImpl at the boxed Integer index it receives and
 * returns that child: an outline when caseIndex is 0, a family for any other caseIndex.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class FontPropertyFactory implements Function {
   public final int caseIndex;
   public final CTRPrEltImpl target;

   public FontPropertyFactory(CTRPrEltImpl target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      int caseIndex = this.caseIndex;
      CTRPrEltImpl target = this.target;
      // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer.
      int index = (Integer)value;

      switch(caseIndex) {
      case 0:
         return target.insertNewOutline(index);
      default:
         return target.insertNewFamily(index);
      }
   }
}
