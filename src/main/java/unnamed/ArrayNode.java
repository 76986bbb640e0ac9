/*
 * Holds the ordered children of a JSON array node and writes them in order between an array start
 * and an array end. append is the add path that swaps a null for the shared NullValueNode, so
 * children added through it are never null. equals and hashCode both come from the child list, so
 * two arrays match only when they hold equal children in the same order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayNode extends ContainerNodeBase<ArrayNode>
{
    private static final long serialVersionUID = 1L;

    /**
     * Public and mutable, so code that adds here directly skips append's null replacement.
     */
    public final ArrayList children;

    public ArrayNode(final NoneValue nc) {
        super(nc);
        this.children = new ArrayList();
    }

    @Override
    public final void write(final JsonGenerator g, final SerializerProvider provider) throws IOException {
        final ArrayList children = this.children;
        final int size = children.size();
        g.writeStartArray(this);

        for (int i = 0; i < size; ++i) {
            final TreeNode2 value = (TreeNode2) children.get(i);
            value.write(g, provider);
        }

        g.writeEndArray();
    }

    @Override
    public final void writeWithContext(final JsonGenerator g, final SerializerProvider provider, final TypeContext typeSer) throws IOException {
        // writeTypeSuffix receives the state returned by writeTypePrefix, not the first one, which
        // keeps prefix and suffix paired around the children; the children themselves are written
        // without type context.
        final ParsingState state = typeSer.buildTypeSerializer(JsonToken.START_ARRAY, this);
        final ParsingState state2 = typeSer.writeTypePrefix(g, state);
        final ArrayList children = this.children;
        final int size = children.size();
        int i = 0;

        while (i < size) {
            final Object value = children.get(i);
            ++i;

            ((BaseNode)(TreeNode2) value).write(g, provider);
        }

        typeSer.writeTypeSuffix(g, state2);
    }

    @Override
    public final Iterator<TreeNode2> childIterator() {
        // The iterator walks the live list, so removing through it changes this node.
        return this.children.listIterator();
    }

    @Override
    public final NodeType getType() {
        return NodeType.ARRAY;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o != null && o instanceof ArrayNode) {
            final ArrayNode other = (ArrayNode)o;

            return this.children.equals(other.children);
        }

        return false;
    }

    @Override
    public final TreeNode2 getParent() {
        return EmptyNode.INSTANCE;
    }

    public final void append(TreeNode2 v) {
        if (v == null) {
            v = NullValueNode.INSTANCE;
        }

        this.children.add(v);
    }

    /*
    /*******************************************************
    /* std methods
    /*******************************************************
     */

    @Override public final boolean isEmpty() { return this.children.isEmpty(); }

    @Override public final int hashCode() { return this.children.hashCode(); }
}
