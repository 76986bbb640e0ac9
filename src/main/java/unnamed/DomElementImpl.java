/*
 * Element node that fills in its name and attributes on demand from its owner document, using
 * nodeIndex as its slot there. rebuildAttributes clears the sync flag, takes the name for that
 * slot, installs a map seeded with defaults when there are any, then walks a chain of attribute
 * slots and adds each attribute node to the map; detachFromParent and getPosition pass the same
 * index on.
 */
package unnamed;

import org.w3c.dom.NamedNodeMap;

public final class DomElementImpl extends ElementNodeBase implements PositionedNode {
   static final long serialVersionUID = -7670981133940934842L;
   /**
    * Transient, so a deserialized node holds 0 here rather than its old slot.
    */
   public transient int nodeIndex;

   @Override
   public final void rebuildAttributes() {
      this.setNeedsSync(false);
      org.apache.xerces.dom.b document = (org.apache.xerces.dom.b)this.ownerDocument;
      // The document flag is switched off while the node is filled and restored afterwards
      boolean savedFlag = document.K;
      document.K = false;
      // The same variable first names this element's slot and is then reused to step through its
      // attribute slots.
      int index = this.nodeIndex;
      this.name = document.p1(index, true);
      NamedNodeMapImpl2 defaults = this.getDefaultAttributes();
      if (defaults != null) {
         this.attributes = new ElementAttributeMap(this, defaults);
      }

      // A result of -1 means no stored attributes, so the loop is skipped and only the defaults
      // installed above remain.
      index = document.o1(index, true);
      if (index != -1) {
         NamedNodeMap attributeMap = this.getAttributes();

         do {
            EventTargetNode attribute = (EventTargetNode)document.q1(index);
            ((ElementAttributeMap)attributeMap).setNamedItem(attribute);
            // Moves to the next attribute slot; -1 ends the walk.
            index = document.w1(index);
         } while(index != -1);
      }

      document.K = savedFlag;
   }

   @Override
   public final void detachFromParent() {
      ((org.apache.xerces.dom.b)this.ownerDocument).E1(this, this.nodeIndex);
   }

   @Override
   public final int getPosition() {
      return this.nodeIndex;
   }

   public DomElementImpl(org.apache.xerces.dom.a document, String name) {
      super(document, name);
   }
}
