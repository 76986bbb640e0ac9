/*
 * Routes a click to one of 21 screen actions by the kind fixed at construction, casting the stored
 * target to the class that kind expects. Each kind pairs with exactly one target type, so a
 * mismatched pair fails with ClassCastException on the first click, not when the listener is
 * built. Most branches call straight into the target; kinds 4, 5, 7, 12 and 16 hold more logic,
 * such as swapping the conversation languages or replacing a stored dialog with a new one. Kinds
 * outside 0 to 20 throw IllegalArgumentException.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.ConversationResultListener;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.FloatVoskDirectionView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.service.ResultDialogListener;
import com.mg.yurao.R;
import com.mg.yurao.module.ar.ArTranslateActivity;
import com.mg.yurao.module.image.ContrastActivity;
import com.mg.yurao.module.pop.BottomAreaShowDialog;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.setting.about.AboutFragment;

import java.util.ArrayList;

public final class DispatchClickListener implements View.OnClickListener
{
    /**
     * Fixed by the creator; it decides both the cast applied to target and the action that runs.
     */
    public final int kind;
    /**
     * Held as Object so one class serves every kind; its runtime class must match the cast in the
     * branch for the chosen kind.
     */
    public final Object target;
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 11: {
                final HomeFragment homeFragment = (HomeFragment)this.target;
                // The title string is resolved through the fragment's context at click time;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                homeFragment.showTextDialog(homeFragment.requireContext().getString(StringResources.ocr_setting_translation_title));
                return;
            }
            case 0: {
                // the support row
                ((AboutFragment)this.target).openKefu(view);
                return;
            }
            case 17: {
                ((FloatSettingFragment)this.target).showDialog(3);
                return;
            }
            case 13: {
                ((ScreenCapturePermissionDialog)this.target).dismiss();
                return;
            }
            case 19: {
                final HistoryDetailFragment historyDetailFragment = (HistoryDetailFragment)this.target;
                // Copies the original text of the record shown, passing true as the second
                // argument of copyText.
                historyDetailFragment.copyText(historyDetailFragment.originalText, true);
                return;
            }
            case 6: {
                final ConversationResultListener callback = ((ConversationResultView)this.target).callback;
                // The callback may be unset, in which case the click is ignored.
                if (callback != null) {
                    callback.onViewClicked();
                }
                return;
            }
            case 18: {
                final SettingMainView settingMainView = (SettingMainView)this.target;
                settingMainView.pressAndDismiss(view);
                return;
            }
            case 2: {
                ArTranslateActivity.toggleTranslation((ArTranslateActivity)this.target);
                return;
            }
            case 15: {
                final ResultSettingView resultSettingView = (ResultSettingView)this.target;
                final int defaultValue2 = ResultSettingView.defaultValue;
                // The clicked view and a deferred action built with the view and 10 both go to
                // pressThenRun.
                resultSettingView.pressThenRun(view, new DeferredActionRunnable(resultSettingView, 10));
                return;
            }
            case 3: {
                ((ColorPickerDialog)this.target).dismiss();
                return;
            }
            case 14: {
                final ResultDialogView resultDialogView = (ResultDialogView)this.target;
                final ResultDialogListener captureService = resultDialogView.captureService;
                // Reports the top position of the summary text and both selected languages to the
                // listener; nothing happens when no listener is attached.
                if (captureService != null) {
                    captureService.onResultSubmitted(resultDialogView.binding.summaryText.getTop(), resultDialogView.sourceLang, resultDialogView.targetLang, true);
                }
                return;
            }
            case 16: {
                final AreaSettingFragment areaSettingFragment = (AreaSettingFragment)this.target;
                // The stored show type is read first and becomes the style of the new dialog.
                final int areaShowType = AppHelper.getAreaShowType(areaSettingFragment.requireContext());
                final Dialog dialog = areaSettingFragment.dialog;
                // Dismissing and clearing the previous dialog first keeps repeated clicks from
                // stacking dialogs, since the field holds only the latest one.
                if (dialog != null) {
                    dialog.dismiss();
                    areaSettingFragment.dialog = null;
                }
                final FragmentActivity activity = areaSettingFragment.requireActivity();
                final BottomAreaShowDialog styleDialog = new BottomAreaShowDialog(activity, StyleResources.BottomDialogStyle);
                styleDialog.activity = activity;
                styleDialog.style = areaShowType;
                // Stored before show so a later click can find and dismiss it.
                areaSettingFragment.dialog = styleDialog;
                styleDialog.show();
                return;
            }
            case 1: {
                final AlertDialogView alertDialogView = (AlertDialogView)this.target;
                // The close button bounces first, then the view fades out and is dismissed (showAnimated).
                BaseFloatView.bouncePress(alertDialogView.binding.closeBtn);
                final AlertDialogView alertDialogView2 = (AlertDialogView)this.target;
                alertDialogView2.showAnimated();
                return;
            }
            case 7: {
                final FileTranslateFragment fileTranslateFragment = (FileTranslateFragment)this.target;
                final Dialog dialog = fileTranslateFragment.modeDialog;
                // Same replace-then-show pattern as kind 16: any open mode dialog is dismissed and
                // cleared before a new one is built.
                if (dialog != null) {
                    dialog.dismiss();
                    fileTranslateFragment.modeDialog = null;
                }
                final PdfTranslateModeDialog translateModeDialog = new PdfTranslateModeDialog(fileTranslateFragment.requireActivity(), StyleResources.dialogActivityStyle);
                fileTranslateFragment.modeDialog = translateModeDialog;
                // Touching outside the dialog cancels it.
                translateModeDialog.setCanceledOnTouchOutside(true);
                fileTranslateFragment.modeDialog.show();
                return;
            }
            case 5: {
                final ConversationFragment conversationFragment = (ConversationFragment)this.target;
                // string holds the saved source language and s the saved target language; a
                // successful click swaps them.
                final String string = PreferenceStore2.getInstance(conversationFragment.requireContext().getApplicationContext()).getString("conversation_source_country_language", (String)null);
                final String s = PreferenceStore2.getInstance(conversationFragment.requireContext().getApplicationContext()).getString("conversation_translate_country_language", null);
                // The swap goes ahead when no target is saved or the settings manager finds it
                // with false as second argument; otherwise only a toast naming the current engine
                // is shown. Example: with source A and target B saved and B found, B becomes the
                // source and A the target.
                if (s == null || conversationFragment.settingsManager.findLanguage(s, false) != null) {
                // When no target was saved, null is written as the new source; history entries are
                // added with the new roles, true marking the source side.
                PreferenceStore2.getInstance(conversationFragment.requireContext().getApplicationContext()).putString("conversation_source_country_language", s);
                PreferenceStore2.getInstance(conversationFragment.requireContext().getApplicationContext()).putString("conversation_translate_country_language", string);
                AppPreferences.getInstance(conversationFragment.requireContext()).addHistory(s, true);
                AppPreferences.getInstance(conversationFragment.requireContext()).addHistory(string, false);
                // Rotates the swap icon half a turn over 300 ms with ease in and out, then reloads
                // both language views from the values just stored.
                final ObjectAnimator ofFloat = ObjectAnimator.ofFloat((Object)conversationFragment.binding.ivCheck, "rotation", new float[] { 0.0f, 180.0f });
                ofFloat.setDuration(300L);
                ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                ofFloat.start();
                conversationFragment.restoreSourceLanguage();
                conversationFragment.restoreTranslateLanguage();
            }
                else {
                    final int voice_language_not_supported_by_engine = R.string.voice_language_not_supported_by_engine;
                    // Engine type 1 is named Vosk, 2 Whisper and any other value System Speech;
                    // the name fills the placeholder of the not-supported message.
                    final int engineType = conversationFragment.settingsManager.recognitionMode;
                    String s2;
                    if (engineType != 1) {
                        if (engineType != 2) {
                            s2 = "System Speech";
                        }
                        else {
                            s2 = "Whisper (Disabled)";
                        }
                    }
                    else {
                        s2 = "Vosk (Offline Streaming)";
                    }
                    conversationFragment.showToast(conversationFragment.getString(voice_language_not_supported_by_engine, new Object[] { s2 }));
                }
                return;
            }
            case 20: {
                ((TextTranslateFragment)this.target).showBottomTranslateTypeDialog();
                return;
            }
            case 9: {
                final FloatVoskDirectionView floatVoskDirectionView = (FloatVoskDirectionView)this.target;
                final int default_STATE = FloatVoskDirectionView.DEFAULT_STATE;
                floatVoskDirectionView.selectOption(false);
                return;
            }
            case 10: {
                ((HistoryFragment)this.target).mViewDataBinding.searchEditText.setText("");
                return;
            }
            case 12: {
                final ImageTranslateFragment imageTranslateFragment = (ImageTranslateFragment)this.target;
                // Does nothing until OCR results exist; the results are copied into an ArrayList
                // because putParcelableArrayListExtra accepts only that type.
                if (imageTranslateFragment.ocrResults != null) {
                    final ArrayList list = new ArrayList(imageTranslateFragment.ocrResults);
                    final Intent intent = new Intent(imageTranslateFragment.requireContext(), ContrastActivity.class);
                    intent.putParcelableArrayListExtra("result", list);
                    imageTranslateFragment.startActivity(intent);
                }
                return;
            }
            case 8: {
                final FloatStyleSelectView floatStyleSelectView = (FloatStyleSelectView)this.target;
                // Like kind 15, the clicked view and a deferred task built with the view and 9 go
                // to pressThenRun.
                floatStyleSelectView.pressThenRun(view, new ModelReadyTask(floatStyleSelectView, 9));
                return;
            }
            case 4: {
                final BottomLanguageSelectView bottomLanguageSelectView = (BottomLanguageSelectView)this.target;
                // Acts only when the view is in target mode: true ^ false gives true, switching to
                // source mode, then the list is reloaded, set on the adapter and the labels
                // refreshed. A click while already in source mode does nothing.
                final boolean isSourceMode = bottomLanguageSelectView.isSourceMode;
                if (!isSourceMode) {
                    bottomLanguageSelectView.isSourceMode = true ^ isSourceMode;
                    bottomLanguageSelectView.loadLanguages();
                    bottomLanguageSelectView.adapter.languages = bottomLanguageSelectView.displayList;
                    bottomLanguageSelectView.updateLanguageLabels();
                    // The adapter update is posted through postWhenScrollIdle with the recycler
                    // view instead of being applied here directly.
                    RecyclerViewIdlePoster.postWhenScrollIdle(bottomLanguageSelectView.binding.recyclerView, bottomLanguageSelectView.adapter);
                }
                return;
            }
            default: {
                // Kind 21 cleared the input of the AI chat screen (ChatInputFragment), a screen
                // that exists nowhere in this build; nothing creates this listener with kind 21
                // or above.
                throw new IllegalArgumentException("DispatchClickListener kind " + this.kind);
            }
        }
    }
    
    /**
     * Argument order is target then kind, the reverse of the field order.
     */
    public DispatchClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
