/*
 * Value node that copies another node's parent, text and value and carries error detail. Built
 * from an existing node, it takes a given detail, or one built from a positioned node's offsets,
 * or the default. Other constructors make a root node or a child of another wrapping node that
 * inherits its detail.
 */
package unnamed;

public final class WrappingNode extends ValueNode {
   public final ValueNode parent;
   public String text;
   public Object value;
   public final ErrorDetail detail;

   @Override
   public void setValue(Object val) {
      this.value = val;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public String getText() {
      return this.text;
   }

   @Override
   public ValueNode getParent() {
      return this.parent;
   }

   public WrappingNode(ValueNode p, ErrorDetail detail) {
      super(p);
      // The new node takes the source's parent rather than the source itself, so it sits beside
      // the source rather than under it.
      this.parent = p.getParent();
      this.text = p.getText();
      this.value = p.getValue();
      this.detail = detail;
   }

   public WrappingNode(ValueNode p) {
      super(p);
      ErrorDetail detail = ErrorDetail.DEFAULT;
      this.parent = p.getParent();
      this.text = p.getText();
      this.value = p.getValue();
      // Only a positioned node yields its own detail, with its start and end offsets and -1 for
      // the two other numbers; other nodes keep ErrorDetail.DEFAULT.
      if (p instanceof PositionedValueNode) {
         PositionedValueNode pv = (PositionedValueNode)p;
         detail = new ErrorDetail(SourceReference.NONE, -1L, -1L, pv.startOffset, pv.endOffset);
      }

      this.detail = detail;
   }

   public WrappingNode() {
      // Root node with no parent and the default detail; its text and value start null.
      super(0);
      this.parent = null;
      this.detail = ErrorDetail.DEFAULT;
   }

   public WrappingNode(WrappingNode p, int type) {
      super(type);
      // Here the given node becomes the parent itself, and text and value start null.
      this.parent = p;
      this.detail = p.detail;
   }
}
