/*
 * Combines two page chains under one of two operations, coded as 101 or 102 in the inherited size
 * field. Under 101 both parts are always emitted, and the result can grow if either part can.
 * Under 102 the later part is emitted only when the earlier one can grow, and the result can grow
 * only if both can. The constructor rejects any other code.
 */
package unnamed;

public final class RangeOperation extends PageChain {
   public final PageChain first;
   public final PageChain second;

   @Override
   public final void attachHead(EmitterVisitor emitter) {
      PageChain second = this.second;
      PageChain first = this.first;
      // size holds the operation code here, not a count.
      int op = this.size;
      if (op == 101) {
         emitter.visitHead(first.getHead());
         emitter.visitTail(second.getHead());
      } else if (op == 102) {
         emitter.visitHead(first.getHead());
         if (first.canGrow()) {
            emitter.visitTail(second.getHead());
         }
      } else {
         ErrorUtil.fail("ImplementationMessages.VAL_BST");
      }
   }

   @Override
   public final void attachTail(EmitterVisitor emitter) {
      PageChain first = this.first;
      PageChain second = this.second;
      int op = this.size;
      if (op == 101) {
         emitter.visitHead(first.getTail());
         emitter.visitTail(second.getTail());
      } else if (op == 102) {
         emitter.visitHead(second.getTail());
         if (second.canGrow()) {
            emitter.visitTail(first.getTail());
         }
      } else {
         ErrorUtil.fail("ImplementationMessages.VAL_BST");
      }
   }

   @Override
   public final boolean canGrow() {
      PageChain second = this.second;
      PageChain first = this.first;
      boolean result;
      int op = this.size;
      if (op == 101) {
         result = first.canGrow() || second.canGrow();
      } else {
         if (op != 102) {
            ErrorUtil.fail("ImplementationMessages.VAL_BST");
            return false;
         }

         result = first.canGrow() && second.canGrow();
      }

      return result;
   }

   public RangeOperation(int size, PageChain first, PageChain second) {
      super(size);
      // Any other code reports VAL_BST and then throws, so construction never finishes for it.
      if (size != 101 && size != 102) {
         ErrorUtil.fail("ImplementationMessages.VAL_BST");
         throw null;
      } else {
         this.first = first;
         this.second = second;
      }
   }
}
