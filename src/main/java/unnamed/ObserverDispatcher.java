/*
 * Reacts to observed value changes for several screens. The int kind given at construction picks
 * the branch, which casts both the target and the incoming value to the types that branch expects.
 * Kind 0 records a cloud translation task id and stores or updates the task on a background
 * executor. The other branches refresh labels, languages, text or the float ball mode when a value
 * arrives.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.databinding.FragmentPdfTranslateBinding;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.module.text.ProcessTextActivity;

public final class ObserverDispatcher implements ValueObserver {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        DocTranslateTask docTranslateTask = null;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CloudTranslateFragment cloudFragment = (CloudTranslateFragment) obj2;
                String str = (String) obj;
                CloudTranslateFragment.TranslateTaskHolder translateTaskHolder = cloudFragment.taskHolder;
                if (translateTaskHolder != null) {
                    docTranslateTask = translateTaskHolder.task;
                }
                // A task with id 0 has no stored row yet, so it gets the incoming task id, status
                // 1 and a first insert. A null value or a missing task does nothing.
                if (docTranslateTask != null && str != null && docTranslateTask.getId() == 0) {
                    docTranslateTask.setTaskId(str);
                    docTranslateTask.setStatus(1);
                    DocTranslateManager docTranslateManager = cloudFragment.settingsStore;
                    final DocTranslateTask newTask = docTranslateTask;
                    // The task is stored once, off the main thread; its row id is kept on the task so
                    // later status changes update the same row. A task id that arrives after the
                    // row was stored updates that row.
                    docTranslateManager.executor.execute(() -> {
                        // Locking on the task stops an insert and an update for the same task from
                        // interleaving on executor threads. An insert that throws is dropped, and
                        // the id stays 0.
                        synchronized (newTask) {
                            if (newTask.getId() == 0) {
                                try {
                                    newTask.setId(docTranslateManager.taskDao.insert(newTask));
                                } catch (Exception ignored) {
                                }
                            } else {
                                new TaskUpdateRunnable(0, newTask.getId(), docTranslateManager, str).run();
                            }
                        }
                    });
                    return;
                } else if (docTranslateTask != null && str != null && docTranslateTask.getId() > 0) {
                    docTranslateTask.setTaskId(str);
                    DocTranslateManager docTranslateManager2 = cloudFragment.settingsStore;
                    long id = docTranslateTask.getId();
                    docTranslateManager2.executor.execute(new TaskUpdateRunnable(0, id, docTranslateManager2, str));
                    return;
                } else {
                    return;
                }
            case 1:
                CommonSettingView commonSettingView = (CommonSettingView) obj2;
                String str2 = (String) obj;
                // The delivered string is not used; the tone label is rebuilt from current
                // settings.
                commonSettingView.updateToneLabel();
                return;
            case 2:
                ProcessTextActivity processTextActivity = (ProcessTextActivity) obj2;
                String str3 = (String) obj;
                int i3 = ProcessTextActivity.DEFAULT_FLAG;
                // Updates stop once the activity is finishing or destroyed. Otherwise the target
                // language is re-read from preferences rather than taken from the value, and the
                // text is translated again.
                if (!processTextActivity.isFinishing() && !processTextActivity.isDestroyed()) {
                    processTextActivity.targetLanguage = PreferenceStore2.getInstance(processTextActivity).getString("translate_country_language", null);
                    processTextActivity.updateLanguageViews();
                    processTextActivity.retranslate();
                    return;
                }
                return;
            case 3:
                ResultDialogView resultDialogView = (ResultDialogView) obj2;
                ViewHolderBinding viewHolderBinding = resultDialogView.binding;
                String str4 = (String) obj;
                String str5 = resultDialogView.targetLang;
                // Acts only when a target language is already set and differs from the new one, so
                // a null current language is never replaced here.
                if (str5 != null && !str5.equals(str4)) {
                    resultDialogView.targetLang = str4;
                    viewHolderBinding.titleText.setText("");
                    Context context = resultDialogView.context;
                    LanguageVO languageVO = TranslateManager.getInstance(context).translateEngine.findLanguage(resultDialogView.targetLang, true);
                    // The status text changes only when the engine knows the language, so an
                    // unknown code leaves the old name.
                    if (languageVO != null) {
                        viewHolderBinding.statusText.setText(context.getString(languageVO.nameResId));
                    }
                    viewHolderBinding.swapIcon.setImageResource(DrawableIds4.ic_result_dialog_volume_24);
                    return;
                }
                return;
            case 4:
                // TranslationFragment: the document translation finished, so the translated text
                // kept by the file screens is shown.
                TranslationFragment translationFragment = (TranslationFragment) obj2;
                // Only Boolean.TRUE shows the text; false and null are ignored.
                if (Boolean.TRUE.equals(obj)) {
                    translationFragment.mViewDataBinding.contentText.setText(FileBitmapUtils.getInstance().translatedText);
                }
                return;
            default:
                FloatTranslateMode floatTranslateMode = (FloatTranslateMode) obj2;
                SubtitleMode subtitleMode = (SubtitleMode) obj;
                // Without a float ball there is nothing to update. Otherwise the mode is re-read
                // from settings and stored in the mode state on each change, and the subtitle mode
                // is applied only when that mode's defaultMode flag is set.
                UnifiedFloatBallView floatBallView = floatTranslateMode.ballView;
                if (floatBallView != null) {
                    FloatModeState settingsStore = floatTranslateMode.modeState;
                    FloatBallMode fromId = FloatBallMode.fromId(AppHelper.getMode(settingsStore.context));
                    settingsStore.mode = fromId;
                    if (fromId.defaultMode) {
                        floatTranslateMode.ballView.setSubMode(subtitleMode);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
