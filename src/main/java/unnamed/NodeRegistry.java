/*
 * Stores descriptors by name, with one extra slot for a descriptor whose name is null.
 * addNodeChecked and addNodeTree register a descriptor together with descendants reached through
 * children vectors, walking a cloned, growing work list so the input vectors stay unchanged.
 * addNodeChecked rejects the whole set on any name clash with a different instance and registers
 * nothing, while addNodeTree skips names already present. Queued descendants are registered after
 * the starting node, in reverse order of discovery.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class NodeRegistry {
    /**
     * A Hashtable rejects null keys, so null-named descriptors go to rootNode instead.
     */
    public final Hashtable namedNodes = new Hashtable();
    /**
     * Holds at most one unnamed descriptor; a later unnamed addNode replaces it.
     */
    public TypeDescriptor2 rootNode = null;

    public final TypeDescriptor2 findNode(String str) {
        // A null name looks up the unnamed slot, so findNode(null) returns rootNode.
        if (str != null) {
            return (TypeDescriptor2) this.namedNodes.get(str);
        }
        return this.rootNode;
    }

    public final TypeDescriptor2[] getAllNodes() {
        Hashtable hashtable = this.namedNodes;
        // Sized for the named entries plus one slot when rootNode is set, and the root always goes
        // last. For example, two named nodes and a root give a length-3 array with the root at
        // index 2.
        TypeDescriptor2[] nodes = new TypeDescriptor2[hashtable.size() + (this.rootNode == null ? 0 : 1)];
        Enumeration elements = hashtable.elements();
        int i = 0;
        while (elements.hasMoreElements()) {
            nodes[i] = (TypeDescriptor2) elements.nextElement();
            i++;
        }
        TypeDescriptor2 typeDescriptor2 = this.rootNode;
        if (typeDescriptor2 != null) {
            nodes[nodes.length - 1] = typeDescriptor2;
        }
        return nodes;
    }

    public final void addNode(TypeDescriptor2 typeDescriptor2) {
        String str = typeDescriptor2.name;
        if (str != null) {
            // A second descriptor with the same name replaces the first.
            this.namedNodes.put(str, typeDescriptor2);
        } else {
            this.rootNode = typeDescriptor2;
        }
    }

    public final boolean addNodeChecked(TypeDescriptor2 typeDescriptor2) {
        TypeDescriptor2 existing = findNode(typeDescriptor2.name);
        if (existing != null) {
            // An existing name counts as success only when it is the very same instance, and
            // nothing more is added either way.
            return existing == typeDescriptor2;
        }
        Vector vector = typeDescriptor2.children;
        if (vector == null) {
            addNode(typeDescriptor2);
            return true;
        }
        // Cloned so that appending grandchildren during the walk leaves the descriptor's own
        // children vector unchanged.
        Vector pending = (Vector) vector.clone();
        for (int i = 0; i < pending.size(); i++) {
            TypeDescriptor2 child = (TypeDescriptor2) pending.elementAt(i);
            // Only unregistered children are expanded; a registered child is checked by identity,
            // and its descendants are not visited.
            if (findNode(child.name) == null) {
                Vector grandchildren = child.children;
                if (grandchildren != null) {
                    for (int size = grandchildren.size() - 1; size >= 0; size--) {
                        TypeDescriptor2 grandchild = (TypeDescriptor2) grandchildren.elementAt(size);
                        // The contains check queues each descriptor at most once by equals, so a
                        // descriptor reachable along two paths is not queued twice.
                        if (!pending.contains(grandchild)) {
                            pending.addElement(grandchild);
                        }
                    }
                }
            } else {
                if (findNode(child.name) != child) {
                    // A different descriptor already holds this child's name, so the method fails
                    // before anything is registered.
                    return false;
                }
            }
        }
        addNode(typeDescriptor2);
        // Runs in reverse discovery order, so when two queued descriptors share a name, the one
        // found earlier is added last and wins.
        for (int index = pending.size() - 1; index >= 0; index--) {
            addNode((TypeDescriptor2) pending.elementAt(index));
        }
        return true;
    }

    public final boolean addNodeTree(TypeDescriptor2 typeDescriptor2, boolean z) {
        // With z false this delegates to addNodeChecked; with z true clashes are tolerated and the
        // result is always true.
        if (!z) {
            return addNodeChecked(typeDescriptor2);
        }
        // Unlike addNodeChecked, a descriptor already under this name is kept as it is, not
        // compared.
        if (findNode(typeDescriptor2.name) == null) {
            addNode(typeDescriptor2);
        }
        Vector vector = typeDescriptor2.children;
        if (vector != null) {
            Vector pending = (Vector) vector.clone();
            for (int i = 0; i < pending.size(); i++) {
                TypeDescriptor2 child = (TypeDescriptor2) pending.elementAt(i);
                if (findNode(child.name) == null) {
                    Vector grandchildren = child.children;
                    if (grandchildren != null) {
                        for (int size = grandchildren.size() - 1; size >= 0; size--) {
                            TypeDescriptor2 grandchild = (TypeDescriptor2) grandchildren.elementAt(size);
                            if (!pending.contains(grandchild)) {
                                pending.addElement(grandchild);
                            }
                        }
                    }
                } else {
                    // Drops an already registered child and steps i back so the element shifted
                    // into this slot is not skipped; that child is neither replaced nor expanded.
                    pending.removeElementAt(i--);
                }
            }
            for (int index = pending.size() - 1; index >= 0; index--) {
                addNode((TypeDescriptor2) pending.elementAt(index));
            }
        }
        return true;
    }
}
