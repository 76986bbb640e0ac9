/*
 * Runnable whose mode picks one of two unrelated jobs over untyped fields. Mode 0 plays a
 * one-second drift animation of an ImageView in a HomeFragment. Any other mode writes the pages as
 * a .docx named by payload into a ScreenTranslate folder: it writes to a .tmp file, moves any
 * existing output aside to .bak, then moves the temp file into place. The export posts the
 * resulting File, or null on any failure, to the BackgroundResultHolder.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Environment;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

public final class MultiTaskRunnable4 implements Runnable {
   /**
    * Chooses the job in run: 0 runs the animation and every other value runs the document export.
    */
   public final int mode;
   /**
    * The three objects are typed per mode: HomeFragment, ImageView and DecelerateInterpolator for
    * mode 0; BackgroundResultHolder, the file name String and the page List otherwise.
    */
   public final Object target;
   public final Object payload;
   public final Object extra;

   public MultiTaskRunnable4(Object target, int mode, Object payload, Object extra) {
      this.mode = mode;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Object extra = this.extra;
      Object payload = this.payload;
      Object target = this.target;
      switch(mode) {
      case 0: {
         Fragment fragment = (HomeFragment)target;
         ImageView view = (ImageView)payload;
         DecelerateInterpolator interpolator = (DecelerateInterpolator)extra;
         // Skips when there is no view or the fragment is not added, since reading its resources
         // needs an attached fragment.
         if (view != null && fragment.isAdded()) {
            float density = fragment.getResources().getDisplayMetrics().density;
            // Offsets are in dp scaled by density: at density 3.0 the view first moves 9 px right
            // and 15 px up, then ends 90 px left and 165 px up.
            ObjectAnimator moveX = ObjectAnimator.ofFloat(view, "translationX", new float[]{0.0F, 3.0F * density, -30.0F * density});
            ObjectAnimator moveY = ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0F, density * -5.0F, -55.0F * density});
            AnimatorSet set = new AnimatorSet();
            set.playTogether(moveX, moveY);
            set.setDuration(1000L);
            set.setInterpolator(interpolator);
            set.start();
         }
         return;
      }
      default: {
         BackgroundResultHolder holder = (BackgroundResultHolder)target;
         String fileName = (String)payload;
         List pages = (List)extra;
         System.currentTimeMillis();
         File tempFile = null;
         File outputFile = null;
         File backupFile = null;
         OutputStream stream = null;
         boolean saved = false;
         try {
            // With no application instance there is no directory to write to, so null is posted.
            Context context = App.instance;
            Context appContext;
            if (context != null) {
               appContext = context.getApplicationContext();
            } else {
               appContext = null;
            }

            if (appContext == null) {
               holder.postValue(null);
            } else {
               File externalDir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
               // Falls back to internal storage when the external documents directory is
               // unavailable.
               File baseDir = externalDir == null ? appContext.getFilesDir() : externalDir;
               File dir = new File(baseDir, "ScreenTranslate");
               // A folder that is missing and cannot be created ends the job with null.
               if (!dir.exists() && !dir.mkdirs()) {
                  dir.getAbsolutePath();
                  holder.postValue(null);
               } else {
                  // Write into a temporary file first, then move it into place
                  tempFile = new File(dir, fileName.concat(".tmp"));
                  outputFile = new File(dir, fileName);
                  FileOutputStream fileStream = new FileOutputStream(tempFile);
                  stream = fileStream;
                  DocumentConverter.writeDocx(pages, fileStream);
                  fileStream.flush();
                  // The stream is closed and set to null before any rename, so the file is
                  // complete before it moves and the catch blocks do not close it again.
                  fileStream.close();
                  stream = null;
                  // renameTo may not replace an existing file, so any old output is moved aside first
                  // and put back by the catch blocks if the new file cannot be put in place.
                  if (outputFile.exists()) {
                     backupFile = new File(dir, fileName.concat(".bak"));
                     if (!outputFile.renameTo(backupFile)) {
                        // If the old output cannot be moved aside, backupFile is reset to null so
                        // that neither the rollback nor the final cleanup touches a .bak file.
                        backupFile = null;
                     }
                  }

                  // When the rename fails, the bytes are copied over the target with
                  // REPLACE_EXISTING and the temp file is removed.
                  if (!tempFile.renameTo(outputFile)) {
                     tempFile.getAbsolutePath();
                     Files.copy(tempFile.toPath(), outputFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                     tempFile.delete();
                  }

                  System.currentTimeMillis();
                  outputFile.getAbsolutePath();
                  saved = true;
               }
            }
         } catch (OutOfMemoryError error) {
            error.getMessage();
            System.gc();
            if (stream != null) {
               try {
                  stream.close();
               } catch (Exception closeError) {
                  closeError.getMessage();
               }
            }

            if (tempFile != null && tempFile.exists()) {
               tempFile.delete();
            }

            // Rollback: removes the partial output and restores the previous file from .bak.
            if (backupFile != null) {
               outputFile.delete();
               backupFile.renameTo(outputFile);
            }
         } catch (Throwable error) {
            if (stream != null) {
               try {
                  stream.close();
               } catch (Exception closeError) {
                  closeError.getMessage();
               }
            }

            if (tempFile != null && tempFile.exists()) {
               tempFile.delete();
            }

            if (backupFile != null) {
               outputFile.delete();
               backupFile.renameTo(outputFile);
            }
         }

         // On success, any leftover temp file (possible only if its delete after the copy failed)
         // and the backup are removed before the File is posted.
         if (saved) {
            if (tempFile.exists()) {
               tempFile.delete();
            }

            if (backupFile != null) {
               backupFile.delete();
            }

            holder.postValue(outputFile);
            return;
         }

         holder.postValue(null);
         return;
      }
      }
   }
}
