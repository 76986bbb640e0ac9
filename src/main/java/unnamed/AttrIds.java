/*
 * Holds int attribute ids as public static fields. None is final, so any code can reassign a value
 * at runtime, and every reader then sees the value stored last.
 */
package unnamed;

// Attribute resource ids
public final class AttrIds {
   public static int fastScrollEnabled = 2130969141;
   public static int fastScrollHorizontalThumbDrawable = 2130969142;
   public static int fastScrollHorizontalTrackDrawable = 2130969143;
   public static int fastScrollVerticalThumbDrawable = 2130969144;
   public static int fastScrollVerticalTrackDrawable = 2130969145;
   public static int layoutManager = 2130969357;
   public static int recyclerViewStyle = 2130969730;
   public static int reverseLayout = 2130969736;
   public static int spanCount = 2130969824;
   public static int stackFromEnd = 2130969845;
}
