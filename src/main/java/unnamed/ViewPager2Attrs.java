/*
 * Styleable table for ViewPager2 holding android:orientation, read at index 0.
 */
package unnamed;

public final class ViewPager2Attrs {

    public static int[] ViewPager2 = new int[]{android.R.attr.orientation};
    public static int ViewPager2_android_orientation = 0;
}
