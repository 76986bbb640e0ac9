/*
 * Deferred Xerces DOM node that keeps its position in a deferred document in index. The field is
 * transient, so Java serialization skips it. Both overridden methods cast the document to the
 * deferred document type and pass index to it to read this node's data.
 */
package unnamed;

public final class NamedNodeMapImpl extends l84 implements gv3 {
   static final long serialVersionUID = 6703238199538041591L;
   public transient int index;

   @Override
   public final int p() {
      return this.index;
   }

   public NamedNodeMapImpl(org.apache.xerces.dom.a document, String name) {
      super(document, name);
   }

   @Override
   public final void W() {
      this.N(false);
      this.h = ((org.apache.xerces.dom.b)this.e).p1(this.index, true);
   }

   @Override
   public final void a0() {
      boolean savedFlag = this.e.p0();
      this.e.O0(false);
      this.L(false);
      org.apache.xerces.dom.b document = (org.apache.xerces.dom.b)this.e;
      this.i = new bo6(document);
      // copy every deferred attribute node of this element into the map
      for (int node = document.n1(this.index, true); node != -1; node = document.w1(node)) {
         gv3 attribute = document.q1(node);
         this.i.setNamedItem(attribute);
      }

      // Writes back the value read before the map was rebuilt, so the document's earlier setting
      // survives the rebuild.
      document.K = savedFlag;
   }
}
