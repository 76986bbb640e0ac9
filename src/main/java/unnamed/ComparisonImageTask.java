/*
 * Combines the images at two paths on a worker thread, writes the result as a JPEG into the app
 * cache directory, and posts the outcome to the main-thread executor. The outcome is the written
 * file, or null when nothing was produced or writing failed, together with a flag for memory
 * exhaustion.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public final class ComparisonImageTask implements Runnable {
    public final FileTranslateFragment owner;
    /**
     * start holds the first image path and end holds the context whose cache directory receives
     * the file.
     */
    public final String start;
    public final String secondPath;
    public final Context end;
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        File outputPath = null;
        boolean isOOM = false;
        String string = this.start;
        String string2 = this.secondPath;
        Context context = this.end;
        Bitmap bmResult = null;
        try {
            // A null result skips writing, and a null path is reported.
            bmResult = FileTranslateFragment.loadAndStackImages(string, string2);
            if (bmResult != null) {
                File folder = context.getCacheDir();
                // The millisecond timestamp gives each export its own file name.
                outputPath = new File(folder, "comparison_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream outputStream = new FileOutputStream(outputPath)) {
                    // Quality 90; try-with-resources closes the stream even when compress throws.
                    bmResult.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            }
        }
        catch (final OutOfMemoryError e) {
            isOOM = true;
        }
        catch (final Exception e) {
            e.getMessage();
            // Any partly written file is deleted, so a failed export leaves no file behind and
            // reports a null path.
            if (outputPath != null) {
                outputPath.delete();
            }
            outputPath = null;
        }
        finally {
            // The bitmap is recycled on every path to release its pixels; the file already holds
            // the encoded copy.
            if (bmResult != null && !bmResult.isRecycled()) {
                bmResult.recycle();
            }
        }
        // This runs on success and on failure alike, so the dialog and result are always handed to
        // the main thread.
        ThreadPoolHolder.getInstance().mainThreadExecutor.execute(new ExportCompletionTask(this.owner, this.progressDialog, isOOM, outputPath));
    }

    public ComparisonImageTask(FileTranslateFragment fileTranslateFragment, String string, String string2, Context context, ProgressDialog progressDialog) {
        this.owner = fileTranslateFragment;
        this.start = string;
        this.secondPath = string2;
        this.end = context;
        this.progressDialog = progressDialog;
    }
}
