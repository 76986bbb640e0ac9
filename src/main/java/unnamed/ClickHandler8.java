/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * fixes a target object and an integer kind, and onClick casts the target to the type that kind
 * expects and runs that screen's action. Kinds 0 to 12 each have their own case; every other
 * value, negatives included, reaches the default, which treats the target as a TranslationView.
 * The actions include toggling a color-palette panel, driving a bubble-model download prompt,
 * preloading four offline translation models, copying story text to the clipboard and gating image
 * translation behind login. A kind paired with the wrong target type fails with a
 * ClassCastException at that case's first cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BubbleModelDownloadCallback;
import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.BubblePromptCallback;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.R;
import com.mg.yurao.module.image.ImageActivity;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.text.ProcessTextActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClickHandler8 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. It is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * The object the chosen case acts on. It is typed Object because each kind casts it to a
     * different class.
     */
    public final Object target;

    public ClickHandler8(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Only case 1 uses i, as a visibility value. 0 is View.VISIBLE and 8 is View.GONE, so the
        // palette stays shown unless the toggle below collapses it.
        int i = 0;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BaseFloatView baseFloatView = (AreaScreenSettingView) target;
                // the area mode row: its picker opens after the press animation
                baseFloatView.pressThenRun(view, new UiActionRunnable2(baseFloatView, 0));
                return;
            }
            case 1: {
                final ColorPickerDialog dialog = (ColorPickerDialog) target;
                // The flag is flipped first, so every following line reads the new state:
                // visibility, arrow rotation of 180 degrees when expanded and 0 when collapsed,
                // and the palette sync.
                dialog.isCustomExpanded = !dialog.isCustomExpanded;
                if (!dialog.isCustomExpanded) {
                    i = 8;
                }
                dialog.paletteContainer.setVisibility(i);
                dialog.expandArrow.setRotation(dialog.isCustomExpanded ? 180f : 0f);
                // The palette is re-synced to currentColor only when the panel opens and the
                // palette exists, so collapsing never touches it.
                if (dialog.isCustomExpanded && dialog.colorPalette != null) {
                    dialog.colorPalette.setColor(dialog.currentColor);
                }
                return;
            }
            case 2: {
                BubbleModelPromptDialog dialog = (BubbleModelPromptDialog) target;
                BubbleModelManager modelManager = dialog.modelManager;

                // The prompt's state ordinal picks the action. Ordinals 0 and 3 both skip the
                // branches below and start a download, 1 cancels, 2 confirms and closes, and any
                // higher ordinal makes the click do nothing.
                int ordinal = dialog.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The manager's download is cancelled before the dialog returns to IDLE,
                        // so a new tap can start over.
                        modelManager.cancelDownload();
                        dialog.setState(BubbleModelPromptDialog.PromptState.IDLE);
                        return;
                    }
                    if (ordinal == 2) {
                        // promptShown makes onConfirm fire at most once across repeated taps. The
                        // dialog closes on every tap in this state, even without a callback.
                        if (!dialog.promptShown) {
                            dialog.promptShown = true;
                            BubblePromptCallback bubblePromptCallback = dialog.callback;
                            if (bubblePromptCallback != null) {
                                bubblePromptCallback.onConfirm();
                            }
                        }
                        dialog.closeDialog();
                        return;
                    }
                    if (ordinal != 3) {
                        return;
                    }
                }
                // Storage is checked before any state change, so a short device only shows the
                // not-enough-storage text and enters ERROR without starting a download.
                if (!modelManager.hasEnoughStorage()) {
                    dialog.binding.statusText.setText(StringResources.bubble_model_not_enough_storage);
                    dialog.setState(BubbleModelPromptDialog.PromptState.ERROR);
                    return;
                }
                // The dialog shows DOWNLOADING before the request starts.
                // BubbleModelDownloadCallback holds the dialog so the manager can report back to
                // it.
                dialog.setState(BubbleModelPromptDialog.PromptState.DOWNLOADING);
                modelManager.downloadModel(new BubbleModelDownloadCallback(dialog));
                return;
            }
            case 3: {
                BaseFloatView baseFloatView2 = (CommonSettingView) target;
                // Same pattern as case 0: pressThenRun gets the clicked view and a runnable. Here
                // that runnable is SwitchRunnable3 built with code 3.
                SwitchRunnable3 switchRunnable3 = new SwitchRunnable3(baseFloatView2, 3);
                baseFloatView2.pressThenRun(view, switchRunnable3);
                return;
            }
            case 4: {
                FloatTranslateTypeSelectView selectView = (FloatTranslateTypeSelectView) target;
                // With no recommended type the click is ignored and the view stays open. Otherwise
                // the listener, if any, receives the type and the view is dismissed either way.
                if (selectView.autoRecommendType != null) {
                    if (selectView.listener != null) {
                        selectView.listener.onTypeSelected(selectView.autoRecommendType);
                    }
                    selectView.dismiss();
                }
                return;
            }
            case 5:
                ((HomeFragment) target).showLanguageDialog(false, 0);
                return;
            case 6:
                ((UnifiedBaseDialog) target).dismiss();
                return;
            case 7: {
                OfflineModelManagerFragment fragment = (OfflineModelManagerFragment) target;
                String[] languages = OfflineModelManagerFragment.SUPPORTED_LANGUAGE_CODES;
                // The toast appears before any model check, so it shows even when all four models
                // are already on the device.
                Toast.makeText(fragment.requireContext(), R.string.offline_preloading_models, Toast.LENGTH_SHORT).show();

                OfflineModelManager modelManager = fragment.viewModel;
                OwnerBinding callback = new OwnerBinding(fragment);
                modelManager.getClass();

                // All four download steps share these three counters and the same language array.
                // Each step's finish call can then see how the whole batch is going.
                AtomicInteger completed = new AtomicInteger(0);
                AtomicInteger failed = new AtomicInteger(0);
                // `pending` starts at 4 to match the loop count. SUPPORTED_LANGUAGES needs at least
                // four entries, and changing one count means changing the other.
                AtomicInteger pending = new AtomicInteger(4);

                for (int index = 0; index < 4; index++) {
                    String[] preloadLanguages = OfflineModelManager.SUPPORTED_LANGUAGES;
                    String language = preloadLanguages[index];
                    ModelDownloadStep downloadStep = new ModelDownloadStep(modelManager, callback, language, completed, failed, pending, preloadLanguages);
                    String normalizedLanguage = OfflineModelManager.normalizeLanguageCode(language);

                    // A language that does not normalize ends its step at once as a failure, and
                    // no remote model is built for it.
                    if (normalizedLanguage == null) {
                        downloadStep.finish(false);
                    } else {
                        TranslateRemoteModel remoteModel = new TranslateRemoteModel.Builder(normalizedLanguage).build();
                        // The download check is asynchronous. Both its success and failure
                        // listeners report to the same step.
                        // A missing model is downloaded; either way the step ends in finish.
                        modelManager.modelManager.isModelDownloaded(remoteModel)
                            .addOnSuccessListener(downloaded -> {
                                // Boolean.TRUE.equals treats a null result the same as false, so
                                // an unknown state also leads to a download.
                                if (Boolean.TRUE.equals(downloaded)) {
                                    downloadStep.finish(true);
                                } else {
                                    // The default DownloadConditions builder sets no requirement,
                                    // so the download is not limited to any network type or
                                    // charging state.
                                    modelManager.modelManager.download(remoteModel, new DownloadConditions.Builder().build())
                                        .addOnSuccessListener(unused -> downloadStep.finish(true))
                                        .addOnFailureListener(new CallbackAdapter5(downloadStep));
                                }
                            })
                            .addOnFailureListener(new CallbackAdapter5(downloadStep));
                    }
                }
                return;
            }
            case 8: {
                ProcessTextActivity textActivity = (ProcessTextActivity) target;
                // The edited text is trimmed before it is stored, so "  hi \n" becomes "hi". It is
                // stored before the reset and the translate request that follow.
                textActivity.sourceText = textActivity.binding.etSourceText.getText().toString().trim();
                textActivity.updateSourceView();
                textActivity.resetTranslateState();
                textActivity.requestTranslate();
                return;
            }
            case 9: {
                ResultDialogView dialogView = (ResultDialogView) target;
                // Unlike case 8, the edited text is stored untrimmed. Edit mode is left before
                // translation starts.
                dialogView.sourceText = dialogView.binding.inputEdit.getText().toString();
                dialogView.exitEditMode();
                dialogView.translate(dialogView.sourceText);
                return;
            }
            case 10: {
                BaseFloatView baseFloatView3 = (SettingMainView) target;
                // The press is handed to pressThenRun like cases 0 and 3, this time with
                // ActionRunnable3 built with code 11.
                ActionRunnable3 actionRunnable3 = new ActionRunnable3(baseFloatView3, 11);
                baseFloatView3.pressThenRun(view, actionRunnable3);
                return;
            }
            case 11: {
                StoryResultView storyResultView = (StoryResultView) target;
                // The bounce animates the close icon rather than the clicked view.
                BaseFloatView.bouncePress(storyResultView.binding.closeIcon);
                Context context = storyResultView.context;
                StringBuilder stringBuilder = new StringBuilder();

                // Each non-empty field adds a label, ":\n", the text, and a blank line. For
                // example, with only a translation "Hello" the builder holds the translated-text
                // label followed by ":\nHello\n\n".
                if (!TextUtils.isEmpty(storyResultView.sourceText)) {
                    RecordFactory10.appendResString(context, StringResources.story_original_text, stringBuilder, ":\n");
                    stringBuilder.append(storyResultView.sourceText);
                    stringBuilder.append("\n\n");
                }

                if (!TextUtils.isEmpty(storyResultView.translatedText)) {
                    RecordFactory10.appendResString(context, StringResources.story_translated_text, stringBuilder, ":\n");
                    stringBuilder.append(storyResultView.translatedText);
                    stringBuilder.append("\n\n");
                }

                if (!TextUtils.isEmpty(storyResultView.pronunciation)) {
                    RecordFactory10.appendResString(context, StringResources.story_ai_explanation, stringBuilder, ":\n");
                    stringBuilder.append(storyResultView.pronunciation);
                }

                // trim drops the trailing blank lines, so that example copies the label plus
                // ":\nHello". If all three fields are empty, nothing is copied and the listener is
                // not called.
                String string = stringBuilder.toString().trim();
                if (!TextUtils.isEmpty(string)) {
                    AppHelper.copyToClipboard(context, string);
                    StoryResultView.StoryResultCallback storyResultCallback = storyResultView.listener;
                    if (storyResultCallback != null) {
                        storyResultCallback.onTextAction(context.getString(StringResources.story_mode_copy_success));
                    }
                }
                return;
            }
            case 12: {
                Fragment translateFragment = (TextTranslateFragment) target;
                // A user who is not logged in gets a two-button prompt. DispatchCallback built
                // with the fragment and code 6 handles the first button, and the second button has
                // a null handler.
                if (!LoginManager.getInstance(translateFragment.requireContext()).isLoggedIn()) {
                    DialogFactory.createTwoButtonDialog(
                        translateFragment.requireContext(),
                        translateFragment.getString(StringResources.tips_title_str),
                        translateFragment.getString(R.string.translate_login_required),
                        translateFragment.getString(R.string.translate_go_login),
                        translateFragment.getString(R.string.cancel),
                        new DispatchCallback(translateFragment, 6),
                        null
                    );
                    return;
                }
                // Logged-in users go straight to ImageActivity, with no extras on the intent.
                Intent intent = new Intent(translateFragment.requireContext(), ImageActivity.class);
                translateFragment.startActivity(intent);
                return;
            }
            default: {
                TranslationView translationView = (TranslationView) target;
                int defaultFlag = TranslationView.DEFAULT_FLAG;
                // The default case handles every kind above 12 and every negative kind. It
                // animates the clicked view and logs a "setting" event before opening anything.
                BaseFloatView.bouncePress(view);
                Analytics.logEvent(translationView.context, "setting");
                CaptureStopListener captureStopListener = translationView.listener;
                // Settings open through the listener's service. With no listener the click still
                // animates and logs but opens nothing.
                if (captureStopListener != null) {
                    captureStopListener.service.floatWindowOpener.openSettings();
                    return;
                }
                return;
            }
        }
    }
}
