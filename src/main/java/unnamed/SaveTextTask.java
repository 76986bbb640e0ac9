/*
 * Writes the given text to a new .txt file in a ScreenTranslate folder. The folder sits under the
 * app's external Documents directory, or under the internal files directory when that is
 * unavailable. The task picks a name that is not already taken, writes the text, and posts the
 * absolute path to the result holder, or null on failure.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class SaveTextTask implements Runnable {

    public final String text;

    public final BackgroundResultHolder resultHolder;

    public final String fileName;

    public final Context context;

    public SaveTextTask(String text, BackgroundResultHolder fileTransferHelper, String fileName, Context context) {
        this.text = text;
        this.resultHolder = fileTransferHelper;
        this.fileName = fileName;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String text = this.text;
        BackgroundResultHolder fileTransferHelper = this.resultHolder;
        String name = this.fileName;
        Context context = this.context;
        FileWriter fileWriter = null;
        String savedPath = null;
        String path = null;
        try {
            // Empty or null text posts null and returns without creating any folder or file.
            if (TextUtils.isEmpty(text)) {
                fileTransferHelper.postValue(null);
                fileTransferHelper.postValue(null);
                return;
            }
            if (TextUtils.isEmpty(name)) {
                // When no name is given, a millisecond timestamp keeps generated names distinct,
                // for example translated_text_1700000000000.txt.
                name = "translated_text_" + System.currentTimeMillis() + ".txt";
            }
            // The check ignores case, so "Notes.TXT" is kept as it is and "notes" becomes
            // "notes.txt".
            if (!name.toLowerCase().endsWith(".txt")) {
                name = name + ".txt";
            }
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            if (externalFilesDir == null) {
                externalFilesDir = context.getFilesDir();
            }
            File file = new File(externalFilesDir, "ScreenTranslate");
            if (!file.exists()) {
                // If the folder can't be created, the task posts null and stops before any write.
                if (!file.mkdirs()) {
                    file.getAbsolutePath();
                    fileTransferHelper.postValue(null);
                    fileTransferHelper.postValue(null);
                    return;
                }
                file.getAbsolutePath();
            }
            File file2 = new File(file, name);
            // The .txt suffix guarantees a dot. "a.b.txt" splits into "a.b" and ".txt".
            String baseName = name.substring(0, name.lastIndexOf(46));
            String extension = name.substring(name.lastIndexOf(46));
            // 文件已存在时追加序号
            int i = 1;
            // Adds a counter until the name is free. If "notes.txt" exists it tries
            // "notes_(1).txt", then "notes_(2).txt", and so on.
            while (file2.exists()) {
                file2 = new File(file, baseName + "_(" + i + ")" + extension);
                i++;
            }
            file2.getAbsolutePath();
            fileWriter = new FileWriter(file2, false);
            fileWriter.write(text);
            fileWriter.flush();
            path = file2.getAbsolutePath();
            file2.length();
            // The path is reported as saved only if the file exists and is non-empty, so a write
            // that produced zero bytes posts null.
            if (file2.exists() && file2.length() != 0) {
                savedPath = path;
            }
        } catch (SecurityException e) {
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        } catch (Throwable th) {
            // For throwables that are not Exceptions, the writer is closed and the path, possibly
            // null, is posted before the throwable is rethrown.
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e3) {
                    e3.getMessage();
                }
            }
            fileTransferHelper.postValue(path);
            throw th;
        }
        // This runs after a normal finish or a caught exception, so the writer is closed before
        // the result is posted.
        if (fileWriter != null) {
            try {
                fileWriter.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
        fileTransferHelper.postValue(savedPath);
    }
}
