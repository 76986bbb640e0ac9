/*
 * Keeps one shared TreeNode per name in a process-wide map, and defines Marker, a named node with
 * an optional, replaceable array of child nodes. getMarker creates an entry through the map's
 * atomic computeIfAbsent only on the first request for a name, so concurrent callers get the same
 * instance. Markers are equal by name alone and print as the name followed by their children in
 * nested brackets.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class MarkerRegistry {
    public static final ConcurrentHashMap markers = new ConcurrentHashMap();

    public static TreeNode getMarker(String str) {
        // ConcurrentHashMap rejects null keys, so a null name throws a NullPointerException here.
        return (TreeNode) markers.computeIfAbsent(str, new FunctionDispatcher2(0));
    }

    public static final class Marker implements TreeNode, StringAppender {
        private static final long serialVersionUID = 100;
        public final String name;
        /**
         * withChildren replaces this array as a whole; volatile makes each newly assigned array
         * visible to other threads.
         */
        public volatile TreeNode[] references;

        public Marker(String str) {
            ConcurrentHashMap registry = MarkerRegistry.markers;
            if (str != null) {
                this.name = str;
                this.references = null;
            } else {
                RecordFactory8.throwIllegalArgumentMessage("Marker name cannot be null.");
                throw null;
            }
        }

        /**
         * Writes nodes recursively, reading a Marker's array directly and any other node's
         * children through getChildren. Example: a marker A with children B and D, where B has
         * child C, prints as A[ B[ C ], D ].
         */
        public static void appendReferences(StringBuilder sb, TreeNode... treeNodeArr) {
            sb.append("[ ");
            boolean first = true;
            for (TreeNode treeNode : treeNodeArr) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(treeNode.getName());
                TreeNode[] children;
                if (treeNode instanceof Marker) {
                    children = ((Marker) treeNode).references;
                } else {
                    children = treeNode.getChildren();
                }
                if (children != null) {
                    appendReferences(sb, children);
                }
                first = false;
            }
            sb.append(" ]");
        }

        @Override // unnamed.TreeNode
        public final TreeNode[] getChildren() {
            TreeNode[] treeNodeArr = this.references;
            if (treeNodeArr == null) {
                return null;
            }
            // A copy is returned so callers cannot change the stored children; null means there
            // are no children.
            return Arrays.copyOf(treeNodeArr, treeNodeArr.length);
        }

        @Override // unnamed.TreeNode
        public final String getName() {
            return this.name;
        }

        public final int hashCode() {
            return this.name.hashCode();
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            appendTo(sb);
            return sb.toString();
        }

        @Override // unnamed.StringAppender
        public final void appendTo(StringBuilder sb) {
            sb.append(this.name);
            TreeNode[] treeNodeArr = this.references;
            if (treeNodeArr != null) {
                appendReferences(sb, treeNodeArr);
            }
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any TreeNode with the same name counts as equal, which is consistent with hashCode
            // using only the name; children are ignored.
            if (obj == null || !(obj instanceof TreeNode) || !this.name.equals(((TreeNode) obj).getName())) {
                return false;
            }
            return true;
        }

        @Override // unnamed.TreeNode
        public final Marker withChildren(TreeNode... treeNodeArr) {
            // An empty call clears the children to null. Otherwise the array is copied, so later
            // changes to the caller's array do not reach this marker.
            if (treeNodeArr.length == 0) {
                this.references = null;
                return this;
            }
            TreeNode[] treeNodeArr2 = new TreeNode[treeNodeArr.length];
            System.arraycopy(treeNodeArr, 0, treeNodeArr2, 0, treeNodeArr.length);
            this.references = treeNodeArr2;
            return this;
        }
    }
}
