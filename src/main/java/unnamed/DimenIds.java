package unnamed;

public final class DimenIds
{
	public static int fastscroll_default_thickness = 2131165353;

	public static int fastscroll_margin = 2131165354;

	public static int fastscroll_minimum_range = 2131165355;

	public static int item_touch_helper_max_drag_scroll_per_frame = 2131165393;

	public static int item_touch_helper_swipe_escape_max_velocity = 2131165394;

	public static int item_touch_helper_swipe_escape_velocity = 2131165395;

}
