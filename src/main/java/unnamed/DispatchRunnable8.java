/*
 * Runs one of six small deferred actions chosen by kind, casting the two stored objects to the
 * types that action needs. Nothing is checked when the object is built, so a kind paired with
 * objects of the wrong types fails with a ClassCastException only when run executes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable8 implements Runnable {
   /**
    * Selects the branch in run; 0 to 5 are handled and any other value throws
    * IllegalArgumentException.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchRunnable8(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         case 0: 
            ComicTranslateFragment fragment = (ComicTranslateFragment)first ;
            Bitmap bitmap = (Bitmap)second ;
            // Case 0 passes the bitmap to saveBitmapToGallery with the "comic_share_" prefix and
            // posts a UI follow-up carrying the URI only when one comes back; a null URI ends the
            // action without any report.
            Uri uri = fragment.saveBitmapToGallery(bitmap, "comic_share_");
            if (uri != null) {
               fragment.postToUi(new ComicUriRunnable(fragment, uri, 0));
            }

            return;
         case 1: 
            // Case 1 hands both the callback and the InterruptedException to a static helper on
            // InpaintModelManager.
            InpaintModelManager.notifyInterrupted((InpaintModelManager.ModelDownloadCallback)first , (InterruptedException)second );
            return;
         case 2: 
            ((MaterialButton)first).setIcon((Drawable)second );
            return;
         case 3: 
            ((ResourcesCompat.FontCallback)first).onFontRetrieved((Typeface)second);
            break;
         case 4: 
            Runnable task = (Runnable)first ;
            CountDownLatch tracker = (CountDownLatch)second ;

            // The finally block counts the latch down even when the task throws, so a thread
            // waiting on the latch is released either way while the exception still propagates out
            // of run.
            try {
               task.run();
            } finally {
               tracker.countDown();
            }

            return;
         case 5: 
            TranslationExporter.Callback callback = (TranslationExporter.Callback)first ;
            ((Exception)second).getMessage();
            callback.onFailure();
            break;
         // Any kind outside 0 to 5 landed in a CameraX VideoCapture lambda (R8 name d) that reads
         // the library's package-private surface field; it is cut, since nothing creates it.
         default: 
            throw new IllegalArgumentException("DispatchRunnable8 kind " + kind);
      }

   }
}
