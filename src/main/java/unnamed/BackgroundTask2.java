/*
 * Runs one background job picked by taskType, with its inputs taken from three untyped fields
 * whose meaning depends on that type. Type 2 decodes an image from a content URI, then hands an
 * ImageResultTask to the main-thread executor with the bitmap, an out-of-memory flag or an error
 * message. Every type other than 0 and 2 downloads a named model archive over HTTP into a
 * temporary file and posts percentage progress on the recognizer's main handler. It then replaces
 * the model directory with the unpacked archive and posts a ModelReadyTask or an error to the
 * listener. The recognizer's HTTP client is built on the first download and reused after that.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.xmlbeans.impl.store.Cursor;

import server.stubserver.LocalRedirect;

/**
 * The taskType picks the job, and subject, arg and extra are cast to the types that job expects,
 * so a mismatch throws ClassCastException inside run. A TTS model-load job of the merged class
 * (type 1, over a loader and options types that exist nowhere) is left out; nothing creates it.
 */
public final class BackgroundTask2 implements Runnable {
    /**
     * Value 0 does nothing, 2 decodes an image, and any other value runs the download branch.
     */
    public final int taskType;
    /**
     * For type 2 this is the FileTranslateFragment that gets the result; for downloads it is the
     * recognizer whose handler, context, HTTP client and postError are used.
     */
    public final Object subject;
    /**
     * For type 2 this is the ContentResolver; for downloads it is the model name, which sets both
     * the archive name in the URL and the unpacked directory name.
     */
    public final Object arg /* type changes per case */;
    /**
     * For type 2 this is the image Uri, used both for decoding and in the result; for downloads it
     * is the ResultListener.
     */
    public final Object extra;

    public BackgroundTask2(Object subject, int taskType, Object arg, Object extra) {
        this.taskType = taskType;
        this.subject = subject;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0 -> {
                // One of xmlbeans Cursor's (String, String) lambdas (library code only; the app never
                // builds type 0). Which of its public methods it belongs to is not known, so
                // nothing is done here.
            }
            case 2 -> {
                // Decodes the image off the main thread and hands the result to the fragment.
                Bitmap bitmap = null;
                // Out-of-memory failures are flagged apart from other failures; on success both
                // the flag and errorMsg keep their defaults.
                boolean isOomError = false;
                String errorMsg = null;

                try {
                    bitmap = BitmapLoader.decodeSampled((ContentResolver) arg, (Uri) extra);
                 } catch (OutOfMemoryError ex) {
                    isOomError = true;
                 } catch (Exception ex) {
                    errorMsg = ex.getMessage();
                 }

                // This runs after both success and caught failures, so the fragment receives the
                // outcome on the main thread.
                App.instance.getCiInstance()
                    .mainThreadExecutor.execute(new ImageResultTask((FileTranslateFragment) subject, bitmap, isOomError, errorMsg, (Uri) extra));
              }
            default -> {
                // Downloads a Vosk model archive, unpacks it into the models dir and reports progress on the main handler.
                Handler mainHandler = ((VoskRecognizer) subject).mainHandler;
                String modelName = (String) arg;
                SpeechListeners.ResultListener listener = (SpeechListeners.ResultListener) extra;
                String url = "https://alphacephei.com/vosk/models/" + modelName + ".zip";

                File modelsDir = new File(((VoskRecognizer) subject).appContext.getFilesDir(), "vosk-models");
                // An existing directory skips mkdirs; if creation fails, only the error is posted.
                if (!modelsDir.exists() && !modelsDir.mkdirs()) {
                               ((VoskRecognizer) subject)
                              .postError(listener, "Cannot create models dir");
                } else {
                    File modelDir = new File(modelsDir, modelName);
                    // The archive is written under a .zip.tmp name, so a partial download never
                    // takes the model directory's name.
                    File tmpZip = new File(modelsDir, modelName.concat(".zip.tmp"));

                    Response resp = null;
                    try {
                        Request req = new Request.Builder().url(url).build();
                        // The client is created once and stored on the recognizer: 30 s to
                        // connect, 5 min per read, and callTimeout 0, which means no overall call
                        // limit in OkHttp.
                        if (((VoskRecognizer) subject).httpClient == null) {
                                           ((VoskRecognizer) subject).httpClient =
                                    new OkHttpClient.Builder()
                                            .connectTimeout(30, TimeUnit.SECONDS)
                                            .readTimeout(5, TimeUnit.MINUTES)
                                            .callTimeout(0, TimeUnit.SECONDS)
                                            .retryOnConnectionFailure(true)
                                            .addInterceptor(new LocalRedirect())
                                            .build();
                         }

                        // execute blocks this background thread, and resp is declared outside the
                        // try so the finally block can close it.
                        resp = ((VoskRecognizer) subject).httpClient.newCall(req).execute();
                        if (!resp.isSuccessful()) {
                                           ((VoskRecognizer) subject)
                                          .postError(listener, "HTTP " + resp.code());
                        } else {
                            ResponseBody body = resp.body();
                            if (body == null) {
                                           ((VoskRecognizer) subject)
                                          .postError(listener, "Empty body");
                            } else {
                                // OkHttp returns -1 when the length is unknown, so total > 0 fails
                                // and no progress is posted.
                                long total = body.contentLength();
                                try (InputStream in = body.byteStream();
                                     FileOutputStream fos = new FileOutputStream(tmpZip)) {
                                    byte[] buf = new byte[128 * 1024];
                                    long downloaded = 0;
                                    int n;
                                    // Starting at -1 makes the first chunk post progress even at
                                    // 0%.
                                    int lastPct = -1;
                                    while ((n = in.read(buf)) != -1) {
                                        fos.write(buf, 0, n);
                                        downloaded += n;
                                        if (total > 0) {
                                            // The multiply comes before the divide to keep integer
                                            // precision: 3 MiB of 4 MiB gives 300/4 = 75, where
                                            // 3/4*100 would give 0.
                                            int pct = (int) (100 * downloaded / total);
                                            if (pct != lastPct) {
                                                lastPct = pct;
                                                // The values are copied into effectively final
                                                // locals because the lambda captures them; a post
                                                // happens only when the whole percentage changes.
                                                int percent = pct;
                                                long dl = downloaded;
                                                long t = total;
                                                mainHandler.post(() -> listener.onProgress(percent, dl, t));
                                            }
                                        }
                                    }
                                    fos.flush();
                                }

                                // Anything under 1 MiB (1,048,576 bytes) is treated as truncated
                                // and discarded.
                                if (tmpZip.length() < 1024 * 1024) {
                                    tmpZip.delete();
                                                       ((VoskRecognizer) subject)
                                                      .postError(listener, "Downloaded file too small (truncated)");
                                } else {
                                    // The old model is removed first so its files don't mix with
                                    // the new ones.
                                    if (modelDir.exists()) VoskRecognizer.deleteRecursively(modelDir);
                                                           // The archive is unpacked into modelsDir, not
                                                           // modelDir, so it must contain a top-level folder
                                                           // named after the model.
                                                           VoskRecognizer
                                                          .unzip(tmpZip, modelsDir);
                                    tmpZip.delete();
                                    // A conf subdirectory is the check that the unpacked layout is
                                    // usable.
                                    if (new File(modelDir, "conf").isDirectory())
                                        mainHandler.post(new ModelReadyTask(listener, modelDir));
                                    else
                                                               ((VoskRecognizer) subject)
                                                              .postError(listener, "Model invalid after unzip (no conf/)");
                                }
                            }
                        }
                    } catch (Throwable e) {
                                           ((VoskRecognizer) subject)
                                          .postError(listener, "Download failed: " + e.getMessage());
                    } finally {
                        // The response is closed on every path, including HTTP errors and
                        // exceptions, which frees the connection.
                        if (resp != null) {
                            resp.close();
                        }
                    }
                }
            }
        }
    }
}
