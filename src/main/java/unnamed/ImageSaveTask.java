/*
 * Each constructor fixes the kind and fills the same shared fields, and run casts source and input
 * back to the types that kind's constructor took. A job never returns its outcome to the caller:
 * kind 0 reports through the fragment's main-thread runner, and kinds 1 and 2 post to the main
 * executor from AppExecutors. Every path, including a failure or an empty result, posts exactly
 * one main-thread action, so the caller hears back once for each run.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.mg.yurao.R;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;

/**
 * Runs one of three jobs chosen by the constructor. Kind 0 copies a picked document Uri for the
 * cloud translate screen, kind 1 writes text to a Word document, and kind 2 saves a blended image. The input holds a Uri or a String to match
 * the kind.
 */
public final class ImageSaveTask implements Runnable {
   public final int kind;
   public final Context context;
   public final Object source;
   public final String path;
   /**
    * Comparable is the shared type that holds either a Uri for kind 0 or a String for kinds 1 and
    * 2.
    */
   public final Comparable input;

   /**
    * The three constructors take their arguments in different orders, so a call must match the
    * signature, not just the types.
    */
   public ImageSaveTask(CloudTranslateFragment source, Context context, Uri input, String path) {
      this.kind = 0;
      this.source = source;
      this.context = context;
      this.input = input;
      this.path = path;
   }

   /**
    * Here path and input are the two sources that are blended into one image.
    */
   public ImageSaveTask(TranslationHistoryFragment source, String path, String input, Context context) {
      this.kind = 2;
      this.source = source;
      this.path = path;
      this.input = input;
      this.context = context;
   }

   /**
    * Here path is the output file name inside the export directory and input is the text to write.
    */
   public ImageSaveTask(Context context, TranslationExporter.Callback source, String path, String input) {
      this.kind = 1;
      this.context = context;
      this.source = source;
      this.path = path;
      this.input = input;
   }

   @Override
   public final void run() {
      Context context = this.context;
      String path = this.path;
      Comparable input = this.input;
      Object source = this.source;
      switch (this.kind) {
         case 0: {
            CloudTranslateFragment fragment = (CloudTranslateFragment) source;
            Uri uri = (Uri) input;
            // The copied file (path = its display name) is applied on the main thread while the
            // screen can still be updated; a failed copy applies a null path, which reports it.
            String result;
            try {
               result = CloudTranslateFragment.copyUriToCache(context, uri, path);
            } catch (Exception e) {
               result = null;
            }
            String copied = result;
            // The null check for a failed copy happens in applySelectedFile, so it runs only while
            // the UI can still be updated.
            fragment.runOnMainThread(() -> {
               if (fragment.canUpdateUi()) {
                  CloudTranslateFragment.applySelectedFile(fragment, copied, context, path);
               }
            });
            return;
         }
         case 1: {
            TranslationExporter.Callback callback = (TranslationExporter.Callback) source;
            String text = (String) input;
            FileOutputStream stream = null;
            XWPFDocument document = null;
            try {
               File dir = TranslationExporter.getExportDirectory(context);
               if (dir == null) {
                  // With no export directory the failure is posted and the method returns; the
                  // finally block still runs but has nothing open to close.
                  AppExecutors.Companion.getInstance().mainExecutor.execute(callback::onFailure);
                  return;
               }
               File file = new File(dir, path);
               document = new XWPFDocument();
               // Blank lines separate paragraphs; single line breaks stay inside a paragraph
               for (String block : text.split("\n\n")) {
                  // Blocks that are empty or only whitespace add no paragraph.
                  if (!TextUtils.isEmpty(block.trim())) {
                     XWPFRun run = document.createParagraph().createRun();
                     String[] lines = block.split("\n");
                     for (int i = 0; i < lines.length; i++) {
                        run.setText(lines[i]);
                        // No break follows the last line, so a paragraph never ends with an empty
                        // line.
                        if (i < lines.length - 1) {
                           run.addBreak();
                        }
                     }
                  }
               }
               stream = new FileOutputStream(file);
               document.write(stream);
               stream.flush();
               file.getAbsolutePath();
               // file is effectively final, so the lambda can pass it to onSuccess on the main
               // thread.
               AppExecutors.Companion.getInstance().mainExecutor.execute(() -> callback.onSuccess(file));
            } catch (Exception e) {
               AppExecutors.Companion.getInstance().mainExecutor.execute(callback::onFailure);
            } finally {
               // The stream is closed before the document, and a failure while closing is
               // swallowed so it cannot change the result already posted.
               try {
                  if (stream != null) {
                     stream.close();
                  }
                  if (document != null) {
                     document.close();
                  }
               } catch (Exception e) {
                  e.getMessage();
               }
            }
            return;
         }
         default: {
            TranslationHistoryFragment fragment = (TranslationHistoryFragment) source;
            String other = (String) input;
            Bitmap bitmap = null;
            File tempFile = null;
            // Only an out-of-memory failure is reported as such to the result handler
            boolean outOfMemory = false;
            try {
               bitmap = TranslationHistoryFragment.blendBitmaps(path, other);
               if (bitmap != null) {
                  File cacheDir = context.getCacheDir();
                  // The current time in milliseconds keeps each comparison file name distinct from
                  // earlier ones in the cache directory.
                  tempFile = new File(cacheDir, "comparison_" + System.currentTimeMillis() + ".jpg");

                  try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                     // JPEG at quality 90; the stream is closed by try-with-resources before the
                     // bitmap is recycled.
                     bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                  }
               }
            } catch (OutOfMemoryError e) {
               outOfMemory = true;
            } catch (Exception e) {
               e.getMessage();
               if (tempFile != null) {
                  tempFile.delete();
                  tempFile = null;
               }
            } finally {
               // The bitmap is recycled on every path once the JPEG is written, because only the
               // file is handed on.
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }
            }

            // Posted on every path. tempFile is null when blending returned null, and is dropped
            // if writing the file threw.
            File comparison = tempFile;
            boolean lowMemory = outOfMemory;
            AppExecutors.Companion.getInstance().mainExecutor.execute(() -> {
               // The fragment may have been detached while the work ran, so the result is dropped
               // then.
               if (!fragment.isAdded()) {
                  return;
               }
               // A zero-length file is treated as a failure rather than shared.
               if (comparison != null && comparison.length() > 0) {
                  fragment.shareFile(comparison, "image/jpeg");
               } else {
                  fragment.showToast(fragment.getString(lowMemory ? R.string.file_memory_error : R.string.create_comparison_failed));
               }
            });
            return;
         }
      }
   }
}
