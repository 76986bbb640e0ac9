/*
 * Function from a boxed Integer index to a child of a CTDirContentRunImpl. caseIndex 0 to 2 insert
 * a new permission end, hyperlink or bookmark end at that index and return it; 3 reads an existing
 * simple field, and any other value reads an Office Math element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class RunContentAccessor implements Function {
   public final int caseIndex;
   public final CTDirContentRunImpl target;

   public RunContentAccessor(CTDirContentRunImpl target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      int caseIndex = this.caseIndex;
      CTDirContentRunImpl target = this.target;
      int index = (Integer)value;

      switch(caseIndex) {
      case 0:
         return target.insertNewPermEnd(index);
      case 1:
         return target.insertNewHyperlink(index);
      case 2:
         return target.insertNewBookmarkEnd(index);
      case 3:
         return target.getFldSimpleArray(index);
      default:
         return target.getOMathArray(index);
      }
   }
}
