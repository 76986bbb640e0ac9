/*
 * Holds one view resource id as a public, non-final static int.
 */
package unnamed;

public final class ViewIds3 {
  public static int view_tree_lifecycle_owner = 2131298280;
}
