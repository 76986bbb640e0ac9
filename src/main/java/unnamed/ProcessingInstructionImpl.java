/*
 * DOM processing-instruction node that stores its target and passes its data to CharacterDataNode.
 * Each accessor except getNodeType first synchronizes pending data when needsSyncData reports it.
 * It then returns the target, which also serves as the node name, or the owner node's base URI.
 */
package unnamed;

import org.w3c.dom.ProcessingInstruction;

public class ProcessingInstructionImpl extends CharacterDataNode implements ProcessingInstruction {
    static final long serialVersionUID = 7554435174099981510L;

    public String target;

    public ProcessingInstructionImpl(org.apache.xerces.dom.a aVar, String target, String str2) {
        super(aVar, str2);
        this.target = target;
    }

    @Override
    public final String getBaseURI() {
        if (needsSyncData()) {
            synchronizeData();
        }
        return this.ownerNode.getBaseURI();
    }

    @Override
    public final String getNodeName() {
        if (needsSyncData()) {
            synchronizeData();
        }
        return this.target;
    }

    @Override
    public final short getNodeType() {
        // 7 is Node.PROCESSING_INSTRUCTION_NODE.
        return 7;
    }

    @Override // org.w3c.dom.ProcessingInstruction
    public final String getTarget() {
        if (needsSyncData()) {
            synchronizeData();
        }
        return this.target;
    }
}
