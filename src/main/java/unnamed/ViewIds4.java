/*
 * Holds two integer identifiers in mutable static fields for other code to read.
 */
package unnamed;

public final class ViewIds4
{
	public static int report_drawn = 2131297466;

	public static int view_tree_on_back_pressed_dispatcher_owner = 2131298281;

}
