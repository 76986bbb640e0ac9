/*
 * Binds an OOXML math argument to a removal by index: the Integer given to accept picks the child,
 * and kind 0 removes a func element, 1 a hyperlink, 2 a box, and any other kind a custom XML
 * element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class MathArgRemover8 implements Consumer {
   public final int kind;
   public final CTOMathArgImpl arg;

   public MathArgRemover8(CTOMathArgImpl arg, int kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final void accept(Object index) {
      switch(this.kind) {
      case 0:
         this.arg.removeFunc((Integer)index);
         break;
      case 1:
         this.arg.removeHyperlink((Integer)index);
         break;
      case 2:
         this.arg.removeBox((Integer)index);
         break;
      default:
         this.arg.removeCustomXml((Integer)index);
      }

   }
}
