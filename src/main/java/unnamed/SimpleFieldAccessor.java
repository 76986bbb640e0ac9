/*
 * Function over one CTSimpleFieldImpl taking an Integer index: kind 0 reads getBdoArray, kind 1
 * calls insertNewCustomXmlInsRangeEnd, and any other kind reads getCustomXmlDelRangeStartArray.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldAccessor implements Function {
   public final int kind;
   public final CTSimpleFieldImpl target;

   public SimpleFieldAccessor(CTSimpleFieldImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public Object apply(Object index) {
      // Only kind 1 changes the document; each call adds a new element.
      switch (this.kind) {
         case 0:
            return this.target.getBdoArray((Integer)index);
         case 1:
            return this.target.insertNewCustomXmlInsRangeEnd((Integer)index);
      }

      return this.target.getCustomXmlDelRangeStartArray((Integer)index);
   }
}
