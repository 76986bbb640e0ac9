package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRun;

/**
 * Runs one of three jobs chosen by the constructor. Kind 0 processes a Uri, kind 1 writes text to
 * a Word document, and kind 2 saves a blended image. The input holds a Uri or a String to match
 * the kind.
 */
public final class ImageSaveTask implements Runnable {
   public final int kind;
   public final Context context;
   public final Object source;
   public final String path;
   public final Comparable input;

   public ImageSaveTask(ProgressFragment source, Context context, Uri input, String path) {
      this.kind = 0;
      this.source = source;
      this.context = context;
      this.input = input;
      this.path = path;
   }

   public ImageSaveTask(TranslationHistoryFragment source, String path, String input, Context context) {
      this.kind = 2;
      this.source = source;
      this.path = path;
      this.input = input;
      this.context = context;
   }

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
            ProgressFragment fragment = (ProgressFragment) source;
            Uri uri = (Uri) input;
            try {
               // Any exception becomes a failure posted to the UI, and the result is posted only
               // on success.
               String result = ProgressFragment.processUri(context, uri, path);
               fragment.postToUi(new UriResultRunnable(fragment, result, context, path, 1));
            } catch (Exception e) {
               fragment.postToUi(new UriFailureRunnable(fragment, context, 0));
            }
            return;
         }
         case 1: {
            TranslationExporter.Callback callback = (TranslationExporter.Callback) source;
            String text = (String) input;
            FileOutputStream stream = null;
            XWPFDocument document = null;
            try {
               File dir = TranslationExporter.getExportDir(context);
               // With no export directory nothing is written. The callback is still told on the
               // main executor, and the finally block has nothing to close.
               if (dir == null) {
                  AppExecutors.Companion.getInstance().mainExecutor.execute(new CallbackRunnable(callback, 11));
                  return;
               }
               File file = new File(dir, path);
               document = new XWPFDocument();
               // Blank lines separate paragraphs; single line breaks stay inside a paragraph
               for (String block : text.split("\n\n")) {
                  // Blocks made only of whitespace, for example from three or more consecutive
                  // newlines, produce no paragraph.
                  if (!TextUtils.isEmpty(block.trim())) {
                     XWPFRun run = document.createParagraph().createRun();
                     String[] lines = block.split("\n");
                     // Lines share one run with a break between each pair. "a\nb" gives one
                     // paragraph of two lines and no trailing break.
                     for (int i = 0; i < lines.length; i++) {
                        run.setText(lines[i]);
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
               // Success and failure callbacks both go to the main executor.
               AppExecutors.Companion.getInstance().mainExecutor.execute(new FileCallbackRunnable(callback, file, 4));
            } catch (Exception e) {
               AppExecutors.Companion.getInstance().mainExecutor.execute(new ErrorCallbackRunnable(callback, e, 5));
            } finally {
               // Close errors are swallowed so they never replace a callback already sent.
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
                  // The timestamped name keeps saves made in different milliseconds from
                  // overwriting each other.
                  tempFile = new File(cacheDir, "comparison_" + System.currentTimeMillis() + ".jpg");

                  try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                     bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                  }
               }
            } catch (OutOfMemoryError e) {
               outOfMemory = true;
            } catch (Exception e) {
               e.getMessage();
            } finally {
               // The bitmap is recycled whether or not compression succeeded, and only the file is
               // passed on.
               if (bitmap != null && !bitmap.isRecycled()) {
                  bitmap.recycle();
               }
            }

            // Posted on every path. tempFile is null when blending returned null, and may be a
            // partial file if compression threw.
            BitmapExporter.getInstance().mainThreadExecutor.execute(new ComparisonResultRunnable(fragment, outOfMemory, tempFile));
            return;
         }
      }
   }
}
