/*
 * Function over a WordprocessingML footnote or endnote that, given an index, reads or inserts a
 * child chosen by mode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class WordAnnotationFactory implements Function {

   public final int mode;
   public final CTFtnEdnImpl target;


   public WordAnnotationFactory(CTFtnEdnImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }


   @Override
   public final Object apply(Object index) {
      // Mode 0 reads an existing move-from range start without inserting, mode 1 inserts a
      // permission start, and any other mode inserts a structured document tag.
      switch(this.mode) {
         case 0:
            return this.target.getMoveFromRangeStartArray((Integer)index);
         case 1:
            return this.target.insertNewPermStart((Integer)index);
         default:
            return this.target.insertNewSdt((Integer)index);
      }
   }
}
