/*
 * Removes one element by Integer index from a simple-field XML object each time it is given a
 * value: type 0 removes a nested simple field, any other type a custom-XML move-from range start.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldRemover3 implements Consumer {
   // Selects which element list is removed from
   public final int type;
   public final CTSimpleFieldImpl simpleField;

   public SimpleFieldRemover3(CTSimpleFieldImpl impl, int i) {
      type = i;
      simpleField = impl;
   }

   @Override
   public final void accept(Object o) {
      // Unboxing throws NullPointerException on null and ClassCastException on a non-Integer
      // argument.
      int index = (Integer) o;
      switch (type) {
         case 0:
            simpleField.removeFldSimple(index);
            return;
         default:
            simpleField.removeCustomXmlMoveFromRangeStart(index);
            return;
      }
   }
}
