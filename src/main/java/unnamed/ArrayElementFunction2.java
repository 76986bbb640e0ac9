/*
 * Turns one of four index-based calls on a math-markup element into a Function, chosen once by
 * kind: 0 inserts a new proof-error child, 1 reads a sub-superscript child, 2 inserts a custom XML
 * child, and any other kind inserts a deletion child.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class ArrayElementFunction2 implements Function {
   public final CTOMathImpl target;
   public final int kind;

   public ArrayElementFunction2(CTOMathImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.target.insertNewProofErr((Integer)index);
            break;
         case 1:
            result = this.target.getSSubSupArray((Integer)index);
            break;
         case 2:
            result = this.target.insertNewCustomXml((Integer)index);
            break;
         default:
            result = this.target.insertNewDel((Integer)index);
      }

      return result;
   }
}
