/*
 * Maps an Integer index to a Word body element: selector 0 reads the existing
 * customXmlInsRangeStart at that index, and any other selector inserts a new commentRangeStart
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class BodyRangeFunction implements Function {
   public final CTBodyImpl body;
   public final int selector;

   public BodyRangeFunction(CTBodyImpl body, int selector) {
      this.selector = selector;
      this.body = body;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.selector) {
         case 0:
            return this.body.getCustomXmlInsRangeStartArray((Integer)index);
         default:
            return this.body.insertNewCommentRangeStart((Integer)index);
      }
   }
}
