/*
 * Sets a view's four edges in one call through Api2.setBounds. After the first NoSuchMethodError
 * it clears boundsSupported, and from then on calls skip the attempt and do nothing.
 */
package unnamed;

import android.view.View;

public class ViewBoundsCompat extends BaseViewHelper
{
    public static boolean boundsSupported = true;

    @Override
    public void setBounds(View view, int start, int top, int end, int bottom)
    {
        if (boundsSupported) {
            try {
                Api2.setBounds(view, start, top, end, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static, so one failure disables the call for every instance until
                // something sets it back. Other errors still propagate.
                boundsSupported = false;
            }
        }
    }

    public static final class Api2
    {
        public static void setBounds(View view, int start, int top, int end, int bottom)
        {
            view.setLeftTopRightBottom(start, top, end, bottom);
        }
    }
}
