/*
 * Combines two PageChain children according to the inherited size value; the constructor accepts
 * only modes 4 and 5. With 4, both children are always visited, and the node can grow if either
 * child can. With 5, the second child is visited only when the first can grow, and the node can
 * grow only if both can. Any other size reaches throwRuntime.
 */
package unnamed;

public final class LogicalNode extends PageChain {
    public final PageChain left;
    public final PageChain right;

    @Override
    public final void attachHead( EmitterVisitor visitor ){
        PageChain last = right;
        PageChain first = left;
        if (size == 4) {
            visitor.emitFirst(first.getHead());
            visitor.emitSecond(last.getHead());
        } else if (size == 5) {
            visitor.emitFirst(first.getHead());
            if (first.canGrow()) {
                visitor.emitSecond(last.getHead());
            }
        } else {
            MultiTypeFactory.throwRuntime("ImplementationMessages.VAL_BST");
        }
    }

    @Override
    public final void attachTail( EmitterVisitor visitor ){
        PageChain first = left;
        PageChain last = right;
        if (this.size == 4) {
            visitor.emitFirst(first.getTail());
            visitor.emitSecond(last.getTail());
        } else if (this.size == 5) {
            // For size 5, the tail walk starts from right and reaches left only if right can grow,
            // the reverse of attachHead.
            visitor.emitFirst(last.getTail());
            if (last.canGrow()) {
                visitor.emitSecond(first.getTail());
            }
        } else {
            MultiTypeFactory.throwRuntime("ImplementationMessages.VAL_BST");
        }
    }

    public LogicalNode( int mode, PageChain left, PageChain right ){
        super(mode);
        if (mode == 4 || mode == 5) {
            this.left = left;
            this.right = right;
            return;
        }
        MultiTypeFactory.throwRuntime("ImplementationMessages.VAL_BST");
        // throw null spares this path from assigning the final fields; if throwRuntime returned, a
        // NullPointerException would be raised here.
        throw null;
    }

    @Override
    public final boolean canGrow(){
        PageChain last = right;
        PageChain first = left;
        if (size == 4) {
            return first.canGrow() || last.canGrow();
        }
        if (this.size == 5) {
            return first.canGrow() && last.canGrow();
        }
        MultiTypeFactory.throwRuntime("ImplementationMessages.VAL_BST");
        return false;
    }
}
