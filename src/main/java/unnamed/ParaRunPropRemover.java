/*
 * Consumer that removes the element at an Integer index from one of three child lists of a fixed
 * CTParaRPrImpl: code 0 calls removeSmallCaps, code 1 removeW and any other code removeVanish.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRunPropRemover implements Consumer {
   public final int type;
   public final CTParaRPrImpl properties;

   public ParaRunPropRemover(CTParaRPrImpl properties, int type) {
      this.type = type;
      this.properties = properties;
   }

   @Override
   public final void accept(Object value) {
      CTParaRPrImpl target = this.properties;
      // Later elements shift down after each removal, so several removals must run from the
      // highest index.
      int index = ((Integer)value).intValue();
      switch(this.type) {
      case 0:
         target.removeSmallCaps(index);
         break;
      case 1:
         target.removeW(index);
         break;
      default:
         target.removeVanish(index);
      }

   }
}
