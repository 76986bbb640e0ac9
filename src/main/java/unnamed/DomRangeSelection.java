/*
 * Built from a Xerces document and a name, it keeps a position and, when W runs, fills four fields
 * from the document's tables at that position.
 */
package unnamed;

public final class DomRangeSelection extends mr6 implements gv3 {
   static final long serialVersionUID = 5705337172887990848L;
   public transient int position;

   // reads the values stored in the owner document for this node's index
   @Override
   public final void W() {
      this.N(false);
      org.apache.xerces.dom.b document = (org.apache.xerces.dom.b)this.P();
      int index = this.position;
      this.c = document.p1(index, true);
      document.r1(index, true);
      this.d = document.t1(index);
      this.e = document.s1(index);
      // The last field comes from the entry o1 links to, not from this object's own entry.
      index = document.o1(index, true);
      document.r1(index, true);
      this.f = document.p1(index, true);
   }

   @Override
   public final int p() {
      return this.position;
   }

   public DomRangeSelection(org.apache.xerces.dom.a document, String name) {
      super(document, name);
   }
}
