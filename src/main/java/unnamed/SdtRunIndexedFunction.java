/*
 * Adapts four indexed operations on a CTSdtContentRunImpl to a Function: apply unboxes an Integer
 * index and returns either an existing element or one it inserts there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtRunIndexedFunction implements Function {
   // Selects which indexed accessor of the target is called
   public final int kind;
   public final CTSdtContentRunImpl target;

   public SdtRunIndexedFunction(CTSdtContentRunImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      Object result;
      // kinds 0 and 1 insert a new oMathPara or moveToRangeEnd at the index and return it, so two
      // calls add two elements. kind 2 reads a customXml element, and any other value reads a
      // moveToRangeStart element.
      switch (this.kind) {
         case 0:
            result = this.target.insertNewOMathPara((Integer)index);
            break;
         case 1:
            result = this.target.insertNewMoveToRangeEnd((Integer)index);
            break;
         case 2:
            result = this.target.getCustomXmlArray((Integer)index);
            break;
         default:
            result = this.target.getMoveToRangeStartArray((Integer)index);
      }

      return result;
   }
}
