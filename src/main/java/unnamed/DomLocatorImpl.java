/*
 * Holds a DOMLocator position in public mutable fields, which the interface getters read back
 * unchanged. The no-argument constructor sets every numeric position to -1 and the node and URI to
 * null, which DOMLocator treats as unavailable.
 */
package unnamed;

import org.w3c.dom.DOMLocator;
import org.w3c.dom.Node;

public final class DomLocatorImpl
implements DOMLocator {
    public int columnNumber;
    public int lineNumber;
    public Node relatedNode;
    public String uri;
    public int byteOffset;
    public int utf16Offset;

    /**
     * Prefer this constructor when position data is unknown, because the int constructor leaves
     * zeros, and a zero reads as a real offset or line.
     */
    public DomLocatorImpl() {
        this.columnNumber = -1;
        this.lineNumber = -1;
        this.relatedNode = null;
        this.uri = null;
        this.byteOffset = -1;
        this.utf16Offset = -1;
    }

    @Override
    public final int getByteOffset() {
        return this.byteOffset;
    }

    @Override
    public final int getColumnNumber() {
        return this.columnNumber;
    }

    @Override
    public final int getLineNumber() {
        return this.lineNumber;
    }

    @Override
    public final Node getRelatedNode() {
        return this.relatedNode;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final int getUtf16Offset() {
        return this.utf16Offset;
    }

    // Leaves every field at its Java default value.
    public DomLocatorImpl(int ignored) {}
}
