/*
 * Lets one CTSimpleField act as a Function from an Integer index to a child element, and the kind
 * fixed at construction picks the call.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

// Index-based accessors of a CTSimpleField (get or insert child elements)
public final class SimpleFieldFunction implements Function {
   public final int kind;
   public final CTSimpleFieldImpl simpleField;

   public SimpleFieldFunction(CTSimpleFieldImpl simpleField, int kind) {
      this.kind = kind;
      this.simpleField = simpleField;
   }

   @Override
   public final Object apply(Object index) {
      // Kind 0 reads a CustomXmlMoveToRangeStart element, kind 1 inserts a new SmartTag at the
      // index, and any other kind inserts a new Ins. The argument must be an Integer.
      switch (this.kind) {
         case 0:
            return this.simpleField.getCustomXmlMoveToRangeStartArray(((Integer) index).intValue());
         case 1:
            return this.simpleField.insertNewSmartTag(((Integer) index).intValue());
         default:
            return this.simpleField.insertNewIns(((Integer) index).intValue());
      }
   }
}
