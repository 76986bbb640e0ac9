/*
 * A DOM mutation event whose details are stored in public fields. Callers fill them through
 * initMutationEvent, and the MutationEvent getters return them unchanged.
 */
package unnamed;

import org.w3c.dom.Node;
import org.w3c.dom.events.MutationEvent;

public final class DomMutationEvent extends DomEvent implements MutationEvent {
    /**
     * Stays 0 until initMutationEvent or a direct write sets it. The reference fields start as
     * null.
     */
    public short attrChange;
    public Node relatedNode = null;
    public String prevValue = null;
    public String newValue = null;
    public String attrName = null;

    @Override // org.w3c.dom.events.MutationEvent
    public final short getAttrChange() {
        return this.attrChange;
    }

    @Override // org.w3c.dom.events.MutationEvent
    public final String getAttrName() {
        return this.attrName;
    }

    @Override // org.w3c.dom.events.MutationEvent
    public final String getNewValue() {
        return this.newValue;
    }

    @Override // org.w3c.dom.events.MutationEvent
    public final String getPrevValue() {
        return this.prevValue;
    }

    @Override // org.w3c.dom.events.MutationEvent
    public final Node getRelatedNode() {
        return this.relatedNode;
    }

    @Override // org.w3c.dom.events.MutationEvent
    public final void initMutationEvent(String type, boolean canBubble, boolean cancelable, Node relatedNode, String prevValue, String newValue, String attrName, short attrChange) {
        this.relatedNode = relatedNode;
        this.prevValue = prevValue;
        this.newValue = newValue;
        this.attrName = attrName;
        this.attrChange = attrChange;
        initEvent(type, canBubble, cancelable);
    }
}
