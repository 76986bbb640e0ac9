/*
 * BiConsumer that replaces one element of a run's repeated children: key is the boxed Integer
 * index and value the new element, set as an endnote reference when caseIndex is 0 and as an
 * object for any other caseIndex.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTObject;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class IndexedArraySetter6 implements BiConsumer {
   public final int caseIndex;
   public final CTRImpl target;

   public IndexedArraySetter6(CTRImpl target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final void accept(Object key, Object value) {
      int caseIndex = this.caseIndex;
      CTRImpl target = this.target;
      int index = (Integer)key;

      switch (caseIndex) {
         case 0:
            // value must be a CTEmpty here, or the cast throws ClassCastException.
            target.setEndnoteRefArray(index, (CTEmpty)value);
            break;
         default:
            target.setObjectArray(index, (CTObject)value);
      }
   }
}
