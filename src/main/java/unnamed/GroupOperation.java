/*
 * A Function over a VML group that takes a boxed Integer index. Kind 0 returns what insertNewLine
 * gives for that index; any other kind returns the right border at that index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupOperation implements Function {
   public final int kind;
   public final CTGroupImpl target;

   public GroupOperation(CTGroupImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object apply(Object value) {
      int kind = this.kind;
      CTGroupImpl group = this.target;
      int index = (Integer)value;
      switch(kind) {
      case 0:
         return group.insertNewLine(index);
      default:
         return group.getBorderrightArray(index);
      }
   }
}
