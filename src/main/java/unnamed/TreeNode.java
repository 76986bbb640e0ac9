/*
 * Serializable named node exposing child nodes; withChildren returns a MarkerRegistry.Marker.
 */
package unnamed;

import java.io.Serializable;

public interface TreeNode extends Serializable {
    MarkerRegistry.Marker withChildren(TreeNode... children);

    TreeNode[] getChildren();

    String getName();
}
