/*
 * Abstract node with a parent, kind and name; iterator delegates to childIterator, so subclasses
 * change iteration by overriding childIterator alone, and by default it returns e33.c.
 */
package unnamed;

import java.util.Iterator;

public abstract class TreeNode2 extends Serializer.AbstractSerializer implements q09, Iterable<TreeNode2>
{
    public abstract TreeNode2 getParent();
    public abstract NodeType getKind();
    public abstract String getName();

    public Iterator<TreeNode2> childIterator() {
        return (Iterator<TreeNode2>) (Iterator) e33.c;
    }
    
    @Override
    public final Iterator<TreeNode2> iterator() {
        return childIterator();
    }

    @Override
    public abstract boolean equals(Object o);
}
