package unnamed;

import android.view.View;

import com.mg.translation.floatview.DownloadTesscDialogView;
import com.mg.translation.language.LanguageVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the Tesseract data of one OCR language into best/tessdata/<code>.traineddata under
 * the app's external files, where TessOcr reads it. The download runs on its own thread; progress
 * and the outcome are posted back to the dialog's thread. The file is written under a temporary
 * name and renamed only when complete, so a broken download never looks installed.
 */
public final class DownloadStartRunnable implements Runnable {
    /** Same download address as the app's OCR language sheet. */
    public static final String URL_FORMAT = "https://downloads.example/%s.traineddata";

    public final DownloadTesscDialogView view;
    public final LanguageVO language;
    public final int kind;

    public DownloadStartRunnable(DownloadTesscDialogView view, LanguageVO language, int kind) {
        this.view = view;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.binding.progressBar.setVisibility(View.VISIBLE);
        view.binding.progressBar.setProgress(0);
        view.binding.messageText.setText(StringResources.downloading_language);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download();
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view.listener == null) {
                            return;
                        }
                        if (ok) {
                            view.listener.onSuccess();
                        } else {
                            view.listener.onError(view.context.getString(StringResources.google_offline_language_download_error_str));
                        }
                    }
                });
            }
        }, "tessdata-download");
        thread.setDaemon(true);
        thread.start();
    }

    /** Runs on the download thread; false on any failure. */
    public final boolean download() {
        File bestDir = view.context.getExternalFilesDir("best");
        if (bestDir == null) {
            return false;
        }
        File tessDir = new File(bestDir, "tessdata");
        if (!tessDir.exists() && !tessDir.mkdirs()) {
            return false;
        }
        File target = new File(tessDir, language.getValue() + ".traineddata");
        File temp = new File(tessDir, language.getValue() + ".traineddata.part");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(String.format(URL_FORMAT, language.getValue())).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            // Uncompressed, so the bytes read add up to Content-Length for the progress.
            conn.setRequestProperty("Accept-Encoding", "identity");
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            final int total = conn.getContentLength();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        final int percent = (int) (done * 100 / total);
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.binding.progressBar.setProgress(percent);
                            }
                        });
                    }
                }
            }
            return temp.renameTo(target);
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}
