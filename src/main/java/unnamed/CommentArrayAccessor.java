/*
 * Function that maps a boxed Integer index to the element at that index in a Word comment: kind 0
 * reads its paragraphs, and any other kind reads its customXmlMoveToRangeStart entries, without
 * changing the comment.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;

public final class CommentArrayAccessor implements Function {
   public final int kind;
   public final CTCommentImpl target;

   public CommentArrayAccessor(CTCommentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object apply(Object index) {
      switch (this.kind) {
         case 0:
            return this.target.getPArray((Integer)index);
         default:
            return this.target.getCustomXmlMoveToRangeStartArray((Integer)index);
      }
   }
}
