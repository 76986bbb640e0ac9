package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.material.textfield.TextInputLayout;
import com.mg.yurao.module.file.database.entities.TmEntry;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that does one job chosen by type, using target and argument as that job's inputs. The
 * jobs post a toast, compress a bitmap to WebP for OCR, parse a doc/docx file and hand the result
 * to the UI thread, forward a captured photo, report an exported file, and preload
 * translation-memory entries into caches before releasing a latch. Both objects are cast for the
 * chosen job, so a type paired with the wrong objects throws ClassCastException.
 */
public final class MultiTaskRunnable5 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable5(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BaseFragment.postToast((BaseFragment) this.target, (CharSequence) this.argument);
                return;
            case 1:
                Bitmap bitmap = (Bitmap) this.target;
                BackgroundResultHolder callback = (BackgroundResultHolder) this.argument;
                // The callback receives null when there is no usable bitmap, so it has to accept
                // null.
                if (bitmap == null || bitmap.isRecycled()) {
                    callback.postValue(null);
                    return;
                }
                // WEBP_LOSSY exists only from API 30 and WEBP is deprecated there, so the format
                // is picked by SDK level.
                Bitmap.CompressFormat fmt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? Bitmap.CompressFormat.WEBP_LOSSY
                        : Bitmap.CompressFormat.WEBP;
                byte[] webp = null;
                try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                    bitmap.compress(fmt, 80, baos);
                    webp = baos.toByteArray();
                    String.format("OCR WebP(80%%): %dKB (%dx%d)",
                            webp.length / 1024, bitmap.getWidth(), bitmap.getHeight());

                    // The first pass uses quality 80. Output of at most 2 MB is delivered at once;
                    // for example, 1.5 MB goes straight to the callback.
                    if (webp.length <= 2 * 1024 * 1024) {
                        byte[] finalWebp = webp;
                        callback.postValue(finalWebp);
                        return;
                    }
                    // Re-encoding happens only above 5 MB, stepping 70, 65 and 60 until the size
                    // drops to 5 MB or less. Example: 6 MB at 80 tries 70, and if still above 5 MB
                    // tries 65 and then 60, then stops. Output between 2 and 5 MB at 80 skips this
                    // loop and is delivered unchanged.
                    for (int quality = 70; webp.length > 5 * 1024 * 1024 && quality >= 60; quality -= 5) {
                        baos.reset();
                        bitmap.compress(fmt, quality, baos);
                        webp = baos.toByteArray();
                        String.format("OCR WebP(%d%%): %dKB", quality, webp.length / 1024);
                    }
                } catch (Exception e3) {
                    // Whatever was compressed so far is still delivered below
                }
                // On an exception this delivers the last completed encoding, or null if the first
                // compress failed.
                callback.postValue(webp);
                return;
            case 2:
                // Kind 2 was material's date-picker format-error runnable (its package-private
                // DateFormatTextWatcher, which the library jar runs itself); no app code builds kind 2.
                return;
            case 3:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                String str2 = (String) this.argument;
                try {
                    List list;
                    // A path ending in ".docx" is parsed with parseDocx and any other path with
                    // parseDoc; the stream is closed before any UI work.
                    try (java.io.FileInputStream in = new java.io.FileInputStream(str2)) {
                        list = str2.endsWith(".docx") ? DocumentConverter.parseDocx(in)
                                : DocumentConverter.parseDoc(in);
                    }
                    list.size();
                    Activity activity = fileTranslateFragment.getActivity();
                    // The fragment and activity are checked after parsing, which may have taken a
                    // while, so nothing is posted to a detached fragment or a finishing activity.
                    if (!fileTranslateFragment.isAdded() || activity == null || activity.isFinishing()) {
                        return;
                    }
                    // Success goes to DispatchRunnable4 (code 1) with the parsed list; failure
                    // goes to DispatchTask2 (code 4). Both run on the UI thread.
                    activity.runOnUiThread(new DispatchRunnable4(fileTranslateFragment, 1, (Object) list, (Object) activity));
                    return;
                } catch (Exception e4) {
                    e4.getMessage();
                    Activity activity2 = fileTranslateFragment.getActivity();
                    if (!fileTranslateFragment.isAdded() || activity2 == null || activity2.isFinishing()) {
                        return;
                    }
                    activity2.runOnUiThread(new DispatchTask2(fileTranslateFragment, activity2, 4));
                    return;
                }
            case 4:
                // setCaptureState recycles the bitmap itself once the fragment is gone.
                ((PhotoSavedCallback) this.target).fragment.setCaptureState((Bitmap) this.argument, true);
                return;
            case 5:
                ((TranslationExporter.Callback) this.target).onSuccess((File) this.argument);
                return;
            default:
                // New maps are filled first and copied into the live maps only after every entry
                // has been read, so a failure part-way through getAll or the loop leaves the live
                // maps as they were.
                PendingRecord tmPreloader = (PendingRecord) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    List<TmEntry> allEntries = tmPreloader.tmDao.getAll();
                    ConcurrentHashMap<String, PendingRecord.TmLookupResult> newCache = new ConcurrentHashMap<>();
                    ConcurrentHashMap<String, List<PendingRecord.TmLookupResult>> newLanguageCache = new ConcurrentHashMap<>();
                    if (allEntries != null) {
                        for (TmEntry entry : allEntries) {
                            PendingRecord.TmLookupResult hit = new PendingRecord.TmLookupResult(entry.id, entry.sourceText,
                                    entry.translatedText, entry.isUserConfirmed, entry.hitCount);
                            // The key is built from source text and both languages, so for
                            // duplicate entries the last one returned by getAll wins.
                            newCache.put(PendingRecord.buildKey(entry.sourceText, entry.sourceLanguage, entry.targetLanguage), hit);
                            List<PendingRecord.TmLookupResult> langList = newLanguageCache.computeIfAbsent(PendingRecord.buildPairKey(entry.sourceLanguage, entry.targetLanguage), h -> new ArrayList<>());
                            // Each language pair keeps at most 5000 entries, taken in getAll
                            // order; later ones reach only the key map.
                            if (langList.size() < 5000) {
                                langList.add(hit);
                            }
                        }
                    }
                    tmPreloader.entriesByKey.clear();
                    tmPreloader.entriesByKey.putAll(newCache);
                    tmPreloader.entriesByPair.clear();
                    tmPreloader.entriesByPair.putAll(newLanguageCache);
                    // ready is set and the latch released only after both maps are filled, so a
                    // thread waiting on the latch sees the loaded caches.
                    tmPreloader.ready = true;
                    latch.countDown();
                    tmPreloader.entriesByKey.size();
                    return;
                } catch (Exception e5) {
                    // The latch is released on failure too, so waiting threads never block
                    // forever; ready is then true even though nothing new was loaded.
                    tmPreloader.ready = true;
                    latch.countDown();
                    return;
                }
        }
    }
}
