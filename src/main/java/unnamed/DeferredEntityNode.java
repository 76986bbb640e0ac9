/*
 * Entity node whose data is filled in from its owner document on demand, with index as the key.
 * linkNodes reads the name and identifiers, then the notation name, version and base URI, then the
 * encoding values; each group is keyed by an int taken from the lookup before it. attachNode
 * passes the node and its index to the document between clearing the read-only flag and setting
 * read-only again.
 */
package unnamed;

public final class DeferredEntityNode extends EntityNode implements PositionedNode
{
  static final long serialVersionUID = 4760180431078941638L;
  public transient int index;

  @Override
  public final void linkNodes()
  {
    setNeedsSyncData(false);
    org.apache.xerces.dom.b localDocument = (org.apache.xerces.dom.b)this.ownerDocument;
    this.name = localDocument.p1(this.index, true);
    this.publicId = localDocument.t1(this.index);
    this.systemId = localDocument.s1(this.index);
    int i = localDocument.o1(this.index, true);
    localDocument.r1(i, true);
    this.notationName = localDocument.p1(i, true);
    this.version = localDocument.t1(i);
    this.baseURI = localDocument.s1(i);
    int j = localDocument.o1(i, true);
    this.encoding = localDocument.p1(j, true);
    this.inputEncoding = localDocument.t1(j);
  }

  @Override
  public final void attachNode()
  {
    setNeedsSyncChildren(false);
    setReadOnlyFlag(false);
    ((org.apache.xerces.dom.b)this.ownerDocument).E1(this, this.index);
    setReadOnly(true, true);
  }

  @Override
  public final int getPosition()
  {
    return this.index;
  }

  public DeferredEntityNode(org.apache.xerces.dom.a paramDocument, String paramString)
  {
    super(paramDocument, paramString);
  }
}
