package unnamed;

import android.graphics.ImageDecoder;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ApiCompatHelper {
   public static void useSoftwareAllocator(ImageDecoder decoder) {
      // 1 is ImageDecoder.ALLOCATOR_SOFTWARE.
      decoder.setAllocator(1);
   }

   public static void resetShadowColor(BottomAppBar bar) {
      // 0 is a fully transparent color.
      bar.setOutlineSpotShadowColor(0);
   }
}
