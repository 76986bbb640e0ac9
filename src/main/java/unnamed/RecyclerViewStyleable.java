/*
 * Pairs the RecyclerView int array with named index constants into it; each RecyclerView_* value
 * is a position in that array, not an identifier itself.
 */
package unnamed;

public final class RecyclerViewStyleable {
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    public static int RecyclerView_android_orientation = 0;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
    /**
     * Twelve entries at positions 0 to 11, each claimed by exactly one constant above; for
     * example, RecyclerView_layoutManager = 8 selects the ninth entry, so reordering the array
     * requires renumbering the constants.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969357, 2130969736, 2130969824, 2130969845};
}
