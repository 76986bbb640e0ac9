/*
 * Runs one of several app tasks chosen by type: closing a model download dialog, finishing a cloud
 * upload, loading the glossary into memory, or running a task with the speaker flagged as
 * speaking. Types 1, 3, 4 and 6 have no case of their own, so they also reach the default branch
 * and cast the target to Runnable.
 */
package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each instance runs one fixed action chosen by type. Any type above 6 treats target as a
 * Runnable (the speaker's task).
 */
public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        final Object obj = this.target;
        switch (i) {
            case 0:
                BubbleModelDownloadDialog bubbleModelDownloadDialog = ((BubbleModelDownloadListener) obj).dialog;
                // The dismissed flag makes this run only once per dialog: only the first call
                // fires the callback and closes the dialog.
                if (!bubbleModelDownloadDialog.dismissed) {
                    bubbleModelDownloadDialog.dismissed = true;
                    BubbleModelDownloadDialog.TaskCallback taskCallback = bubbleModelDownloadDialog.callback;
                    if (taskCallback != null) {
                        taskCallback.onDismiss();
                    }
                    // Dismiss is called only while the dialog is still showing.
                    if (bubbleModelDownloadDialog.isShowing()) {
                        bubbleModelDownloadDialog.dismiss();
                    }
                }
                return;
            // Kinds 1, 3 and 6 were CameraX lambdas (BufferedAudioStream.f, EncoderImpl.i,
            // SurfaceEdge.b: R8 names of private library code with no public equivalent) and kind
            // 4 reset a float view callback class that exists nowhere here; nothing in the app
            // creates any of them, so they are cut.
            case 2:
                CloudTranslateFragment cloudTranslateFragment = (CloudTranslateFragment) obj;
                HashSet hashSet = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
                // The button is refreshed before the toast, and the file selection is reset last.
                cloudTranslateFragment.updateTranslateButton();
                Toast.makeText(cloudTranslateFragment.appContext, R.string.cloud_translate_upload_complete, Toast.LENGTH_LONG).show();
                cloudTranslateFragment.resetFileSelection();
                return;
            case 5:
                GlossaryRepository glossaryRepository = (GlossaryRepository) obj;
                try {
                    List<GlossaryEntry> all = glossaryRepository.glossaryDao.getAll();
                    // Both maps are built locally before the caches are touched, so an exception
                    // from the DAO or a put leaves the existing caches as they were.
                    ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                    ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
                    if (all != null) {
                        for (GlossaryEntry glossaryEntry : all) {
                            // The key combines the text with both languages, so one phrase can
                            // have separate entries per language pair. Entries with the same key
                            // overwrite earlier ones, last one wins.
                            String buildKey = GlossaryRepository.buildKey(glossaryEntry.sourceText, glossaryEntry.sourceLanguage, glossaryEntry.targetLanguage);
                            // A null translated text or id makes put throw, which the catch
                            // handles like any other failure.
                            concurrentHashMap.put(buildKey, glossaryEntry.translatedText);
                            // Maps each entry id to its key, so an entry's cache slot can be found
                            // by id.
                            concurrentHashMap2.put(glossaryEntry.id, buildKey);
                        }
                    }
                    glossaryRepository.cache.clear();
                    glossaryRepository.cache.putAll(concurrentHashMap);
                    glossaryRepository.secondaryCache.clear();
                    glossaryRepository.secondaryCache.putAll(concurrentHashMap2);
                    // ready and the latch count-down happen on both success and failure, so
                    // threads waiting on the latch are released even if loading failed.
                    glossaryRepository.ready = true;
                    glossaryRepository.readyLatch.countDown();
                    glossaryRepository.cache.size();
                    return;
                } catch (Exception e) {
                    glossaryRepository.ready = true;
                    glossaryRepository.readyLatch.countDown();
                    return;
                }
            default:
                Runnable runnable = (Runnable) obj;
                // The flag is set before the task runs, so the task already sees speaking as true.
                LanguageSpeaker.speaking = true;
                runnable.run();
                return;
        }
    }
}
