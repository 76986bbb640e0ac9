package unnamed;

import org.w3c.dom.Entity;
import org.w3c.dom.Node;

public class EntityNode extends org.apache.xerces.dom.g implements Entity {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    static final long serialVersionUID = -3575760943444303423L;

    //
    // Data
    //

    /** System id. */
    public String systemId;

    /** Public id. */
    public String publicId;

    /** Notation name. */
    public String notationName;

    /** Input encoding. */
    public String inputEncoding;

    /** XML encoding. */
    public String xmlEncoding;

    /** XML version. */
    public String xmlVersion;

    /** Base URI. */
    public String baseUri;

    /** Node name */
    public String nodeName;


    //
    // Constructors
    //

    /** Creates an entity node with the given name. */
    public EntityNode(org.apache.xerces.dom.a ownerDocument, String name) {
        super(ownerDocument);

        nodeName = name;
        G(true);
    } // <init>(Document,String)

    //
    // Node methods
    //

    @Override
	public final Node cloneNode(boolean deep) {
        // The cast relies on the superclass clone keeping the runtime class EntityNode.
        EntityNode clone = (EntityNode) super.cloneNode(deep);
        clone.V(true, deep);
        return clone;
    } // cloneNode(boolean):Node

    /** Return the base uri of this entity, falling back to the owner document's. */
    @Override
	public final String getBaseURI() {
        // Every field getter runs the O()/W() check before reading its field; new getters should
        // do the same.
        if (O()) {
            W();
        }
        // Falls back to e's base URI only when this entity's own baseUri is null.
        return baseUri != null ? baseUri : e.getBaseURI();
    }
    
    //
    // Entity methods
    //

    /** Return the input encoding of this entity. */
    @Override
	public final String getInputEncoding() {
        if (O()) {
            W();
        }
        return inputEncoding;
    }
    
    /** Return the node name of this entity. */
    @Override
	public final String getNodeName() {
        if (O()) {
            W();
        }
        return nodeName;
    }
    
    /** Return the node type of this entity. */
    @Override
	public final short getNodeType() {
        // Returns a constant, so it needs no O()/W() check.
        return ENTITY_NODE;
    }
    
    /** Return the notation name of this entity. */
    @Override
	public final String getNotationName() {
        if (O()) {
            W();
        }
        return notationName;
    }
    
    /** Return the public identifier of this entity. */
    @Override
	public final String getPublicId() {
        if (O()) {
            W();
        }
        return publicId;
    }

    /** Return the system identifier of this entity. */
    @Override
	public final String getSystemId() {
        if (O()) {
            W();
        }
        return systemId;
    }
    
    /** Return the XML encoding of this entity. */
    @Override
	public final String getXmlEncoding() {
        if (O()) {
            W();
        }
        return xmlEncoding;
    }
    
    /** Return the XML version of this entity. */
    @Override
	public final String getXmlVersion() {
        if (O()) {
            W();
        }
        return xmlVersion;
    }
}
