/*
 * Routes clicks from many screens and floating views through one View.OnClickListener. The
 * constructor fixes caseIndex and a target object, and onClick casts the target to the type that
 * case expects before running that screen's action. The actions include opening language and
 * text-input dialogs, shrinking the floating conversation window and saving its geometry as
 * fractions, starting speech recognition, toggling the camera torch, and stepping a model-download
 * dialog through its states. A target that does not match its caseIndex fails with
 * ClassCastException only when clicked, not at construction.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ConversationResultListener;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.ConversationVoiceCallback;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.FloatVoskDirectionView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.permission.AccessibilityHelpActivity;
import com.mg.yurao.R;
import com.mg.yurao.module.ar.ArTranslateActivity;
import com.mg.yurao.module.ar.LanguageSettingsDialog;
import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.setting.about.AboutFragment;

public final /* synthetic */ class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the action. Indices without a case label, including 9 and anything above 15 or below
     * 0, fall to default, which treats the target as a TranslationView.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Untyped so that one class can serve every case; each branch casts it to its own expected
     * type.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ViewClickDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AboutFragment.onPrivacyClick((AboutFragment) this.target, view);
                return;
            case 1:
                ((AccessibilityHelpActivity) this.target).startExitAnimation();
                return;
            case 2:
                // The language and callback fields are all set before show(), so the dialog opens
                // on the activity's current source and target languages with a
                // LanguageSelectionCallback bound to the activity.
                ArTranslateActivity arTranslateActivity = (ArTranslateActivity) this.target;
                LanguageSettingsDialog languageSettingsDialog = new LanguageSettingsDialog(arTranslateActivity, R.style.CustomDialogStyle);
                languageSettingsDialog.sourceLanguage = arTranslateActivity.sourceLanguage;
                languageSettingsDialog.targetLanguage = arTranslateActivity.targetLanguage;
                languageSettingsDialog.callback = new LanguageSelectionCallback(arTranslateActivity);
                languageSettingsDialog.show();
                return;
            case 3:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) this.target;
                ColorPickerDialog.OnColorChangedListener onColorChangedListener = colorPickerDialog.colorChangedListener;
                // The listener is optional. When one is set, it receives currentColor before the
                // dialog closes, and the dialog is dismissed whether or not a listener exists.
                if (onColorChangedListener != null) {
                    onColorChangedListener.onColorChanged(colorPickerDialog.currentColor);
                }
                colorPickerDialog.dismiss();
                return;
            case 4:
                ConversationFragment conversationFragment = (ConversationFragment) this.target;
                // The whole input dialog is skipped unless ensureLoggedIn returns true.
                if (conversationFragment.ensureLoggedIn()) {
                    final Dialog dialog = new Dialog(conversationFragment.requireContext());
                    // The new dialog is stored in activeDialog, and the rest of this case reads it
                    // back from that field instead of the local variable.
                    conversationFragment.activeDialog = dialog;
                    // FEATURE_NO_TITLE must be requested before setContentView, because Android
                    // rejects window features once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    conversationFragment.activeDialog.setContentView(R.layout.dialog_text_input_v4);
                    Window window = conversationFragment.activeDialog.getWindow();
                    // getWindow can return null, in which case styling is skipped. Otherwise the
                    // window is transparent, full width, pinned to the bottom, and resizes when
                    // the keyboard opens so the input stays visible.
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        window.setGravity(Gravity.BOTTOM);
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                    // These ids must exist in dialog_text_input_v4. findViewById returns null for
                    // a missing id, and the listener setup below would then throw
                    // NullPointerException.
                    final EditText editText = (EditText) conversationFragment.activeDialog.findViewById(R.id.etInputText);
                    TextView textView = (TextView) conversationFragment.activeDialog.findViewById(R.id.tvCharCount);
                    TextView textView2 = (TextView) conversationFragment.activeDialog.findViewById(R.id.btnClear);
                    TextView textView3 = (TextView) conversationFragment.activeDialog.findViewById(R.id.btnTranslate);
                    ImageView imageView3 = (ImageView) conversationFragment.activeDialog.findViewById(R.id.btnClose);
                    // The counter follows the text and the clear button gets the EditText. The
                    // close button gets the fragment, and the translate button gets both the
                    // fragment and the EditText.
                    editText.addTextChangedListener(new CharCounterWatcher(textView));
                    textView2.setOnClickListener(new FeedbackClickListener5(editText, 2));
                    imageView3.setOnClickListener(new ClickHandler12(conversationFragment, 2));
                    textView3.setOnClickListener(new StyleClickListener(conversationFragment, editText));
                    conversationFragment.activeDialog.show();
                    // Focus is requested after show(), once the dialog's views are on screen.
                    editText.requestFocus();
                    return;
                }
                return;
            case 5:
                // Shrinks the floating conversation result window by one step. A view with no
                // callback ignores the click.
                ConversationResultListener conversationResultListener = ((ConversationResultView) this.target).callback;
                if (conversationResultListener != null) {
                    // Judged by how they are used below: targetX serves as the minimum height,
                    // targetY as the minimum width, and startY as the height above which only the
                    // height shrinks. startWidth and startHeight are the divisors for the saved
                    // fractions.
                    int i = conversationResultListener.startHeight;
                    int i2 = conversationResultListener.startWidth;
                    int i3 = conversationResultListener.targetX;
                    Context context = conversationResultListener.context;
                    WindowManager.LayoutParams layoutParams = conversationResultListener.layoutParams;
                    int i4 = layoutParams.x;
                    int i5 = layoutParams.y;
                    FloatViewManager floatViewManager = conversationResultListener.floatViewManager;
                    int i6 = floatViewManager.conversationHeight;
                    int i7 = floatViewManager.conversationWidth;
                    // Shrink by 10% (only the height while above the threshold), never below the minimum size
                    if (i6 > conversationResultListener.startY) {
                        // The step is 10% of the height, truncated. For example, height 500 and
                        // minimum 200 give a step of 50 and a new height of 450, and y moves down
                        // by 25 so the window shrinks about its centre.
                        int i8 = (int) (i6 * 0.1d);
                        int i9 = i6 - i8;
                        int newY;
                        // If one step would reach or pass the minimum, the height snaps to the
                        // minimum and y comes from MultiFactory.mapIntRange(minimum, current
                        // height, 2, old y).
                        if (i9 <= i3) {
                            newY = MultiFactory.mapIntRange(i3, i6, 2, i5);
                        } else {
                            newY = i8 / 2 + i5;
                            i3 = i9;
                        }
                        layoutParams.y = newY;
                        layoutParams.height = i3;
                        floatViewManager.conversationHeight = i3;
                        ConversationResultView conversationResultView = floatViewManager.conversationResultView;
                        // The live window is only updated while the manager still holds the view.
                        // The layout params and the stored size change either way.
                        if (conversationResultView != null) {
                            floatViewManager.getWindowManager(context).updateViewLayout(conversationResultView, layoutParams);
                        }
                    } else {
                        // At or below the threshold, both dimensions shrink. For example, width
                        // 400 becomes 360 with x moved right by 20, or the width snaps to the
                        // minimum width with x from mapIntRange.
                        int i10 = (int) (i7 * 0.1d);
                        int i11 = i7 - i10;
                        int i12 = conversationResultListener.targetY;
                        int newX;
                        if (i11 <= i12) {
                            newX = MultiFactory.mapIntRange(i12, i7, 2, i4);
                            i11 = i12;
                        } else {
                            newX = i4 + i10 / 2;
                        }
                        // The height then shrinks exactly as in the height-only branch, with the
                        // same snap to the minimum height.
                        int i13 = (int) (i6 * 0.1d);
                        int i14 = i6 - i13;
                        int newY;
                        if (i14 <= i3) {
                            newY = MultiFactory.mapIntRange(i3, i6, 2, i5);
                        } else {
                            newY = i13 / 2 + i5;
                            i3 = i14;
                        }
                        layoutParams.x = newX;
                        layoutParams.y = newY;
                        layoutParams.width = i11;
                        layoutParams.height = i3;
                        floatViewManager.conversationWidth = i11;
                        floatViewManager.conversationHeight = i3;
                        ConversationResultView conversationResultView2 = floatViewManager.conversationResultView;
                        if (conversationResultView2 != null) {
                            floatViewManager.getWindowManager(context).updateViewLayout(conversationResultView2, layoutParams);
                        }
                    }
                    // Values are stored relative to startWidth (x and width) and startHeight (y
                    // and height). For example, x 108 over 1080 stores 0.1. A zero divisor stores
                    // Infinity or NaN, because float division does not throw.
                    PreferenceStore.getInstance(context).putFloat("FH_CONVERSATION_RESULT_X_POSITION", (layoutParams.x * 1.0f) / i2);
                    PreferenceStore.getInstance(context).putFloat("FH_CONVERSATION_RESULT_Y_POSITION", (layoutParams.y * 1.0f) / i);
                    PreferenceStore.getInstance(context).putFloat("FH_CONVERSATION_RESULT_WIDTH", (layoutParams.width * 1.0f) / i2);
                    PreferenceStore.getInstance(context).putFloat("FH_CONVERSATION_RESULT_HEIGHT", (layoutParams.height * 1.0f) / i);
                    return;
                }
                return;
            case 6:
                DocPreviewActivity.switchToTranslateTab((DocPreviewActivity) this.target);
                return;
            case 7:
                ((FileTranslateFragment) this.target).showLanguageDialog(false, 5);
                return;
            case 8:
                FloatVoskDirectionView floatVoskDirectionView = (FloatVoskDirectionView) this.target;
                // Uses the language on the selected side. If that language is null, the click does
                // nothing.
                LanguageVO languageVO = floatVoskDirectionView.leftSelected ? floatVoskDirectionView.leftLanguage : floatVoskDirectionView.rightLanguage;
                if (languageVO != null) {
                    String str = languageVO.code;
                    SpeechRecognitionManager speechRecognitionManager = SpeechRecognitionManager.getInstance(floatVoskDirectionView.appContext);
                    // There are three outcomes. If Vosk is unavailable, a toast is shown and the
                    // view stays open. If the model is missing, a download starts for the selected
                    // side and the view stays open. Otherwise recognition starts and the view is
                    // dismissed.
                    if (!speechRecognitionManager.isVoskAvailable()) {
                        Toast.makeText(speechRecognitionManager.appContext, speechRecognitionManager.appContext.getString(TranslationStrings.voice_vosk_unavailable_message), Toast.LENGTH_SHORT).show();
                    } else if (!speechRecognitionManager.isModelDownloaded(str)) {
                        floatVoskDirectionView.downloadModel(str, floatVoskDirectionView.leftSelected);
                    } else {
                        // Without a listener, the view is still dismissed, but no recognition view
                        // is created.
                        ConversationResultView.DirectionCallback directionListener = floatVoskDirectionView.downloadListener;
                        if (directionListener != null) {
                            boolean z = floatVoskDirectionView.leftSelected;
                            ConversationResultView conversationResultView3 = directionListener.outer;
                            Context context2 = conversationResultView3.context;
                            // A fresh recognition view is built on each click, given the language
                            // code and side, with its result buffer and retry count cleared.
                            FloatVoiceRecognitionView floatVoiceRecognitionView = new FloatVoiceRecognitionView(context2);
                            floatVoiceRecognitionView.typeSelector = new ConversationVoiceCallback(conversationResultView3);
                            floatVoiceRecognitionView.pendingText = str;
                            floatVoiceRecognitionView.recognitionActive = z;
                            floatVoiceRecognitionView.resultBuilder.setLength(0);
                            floatVoiceRecognitionView.retryCount = 0;
                            String str2 = floatVoiceRecognitionView.pendingText;
                            if (str2 != null) {
                                floatVoiceRecognitionView.languageInfoText.setText(str2);
                            }
                            // Mode 1 is set and any active engine is released before the delayed
                            // start is queued.
                            SpeechRecognitionManager speechRecognitionManager2 = floatVoiceRecognitionView.voskManager;
                            speechRecognitionManager2.setRecognitionMode(1);
                            if (speechRecognitionManager2.engineRegistry.active) {
                                speechRecognitionManager2.releaseEngine();
                            }
                            // Recognition begins 300 ms later on the view's handler, not during
                            // this click.
                            floatVoiceRecognitionView.handler.postDelayed(new VoiceRecognitionStartAction(floatVoiceRecognitionView, str, 3), 300L);
                            // The attached flag prevents adding the view to the WindowManager
                            // twice. It is set only after addView succeeds; if addView throws, the
                            // view stays unattached and CallbackRunner2 is never posted.
                            if (!floatVoiceRecognitionView.attached) {
                                try {
                                    floatVoiceRecognitionView.windowManager.addView(floatVoiceRecognitionView, floatVoiceRecognitionView.layoutParams);
                                    floatVoiceRecognitionView.attached = true;
                                    floatVoiceRecognitionView.handler.postDelayed(new CallbackRunner2(floatVoiceRecognitionView, 1), 300L);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }
                        floatVoskDirectionView.dismiss();
                    }
                }
                return;
            // Code 9 (history export format picker) has no caller: HistoryFragment opens its export
            // through its own holders.
            case 10:
                ImageTranslateFragment imageTranslateFragment = (ImageTranslateFragment) this.target;
                // Does nothing until a camera is bound.
                if (imageTranslateFragment.camera != null) {
                    AnalyticsHelper.trackClick(imageTranslateFragment.requireContext());
                    // In CameraX, torch state 1 is ON. The torch is switched to the opposite
                    // state, and the icon is picked from the old state, so a torch that was on
                    // shows the off drawable.
                    boolean z2 = imageTranslateFragment.camera.getCameraInfo().getTorchState().getValue().intValue() == 1;
                    imageTranslateFragment.camera.getCameraControl().enableTorch(!z2);
                    imageTranslateFragment.mViewDataBinding.flashButton.setImageResource(z2 ? R.drawable.baseline_flashlight_off_24 : R.drawable.baseline_flashlight_on_24);
                    return;
                }
                return;
            case 11:
                DismissableDialog dismissableDialog = (DismissableDialog) this.target;
                InpaintModelManager inpaintModelManager = dismissableDialog.modelManager;
                // The action depends on the state's ordinal. Ordinal 1 cancels the download and
                // returns to IDLE. Ordinal 2 notifies and closes. Ordinals 0 and 3 fall through to
                // start a download, and any other ordinal does nothing.
                int ordinal = dismissableDialog.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        inpaintModelManager.cancelDownload();
                        dismissableDialog.updateState(DismissableDialog.DownloadState.IDLE);
                        return;
                    }
                    if (ordinal == 2) {
                        // completionNotified makes onModelReady fire at most once, even if the
                        // user clicks repeatedly in this state.
                        if (!dismissableDialog.completionNotified) {
                            dismissableDialog.completionNotified = true;
                            DismissableDialog.DownloadListener downloadListener = dismissableDialog.downloadListener;
                            if (downloadListener != null) {
                                downloadListener.onModelReady();
                            }
                        }
                        // dismiss() is only called while the dialog is showing.
                        if (dismissableDialog.isShowing()) {
                            dismissableDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    if (ordinal != 3) {
                        return;
                    }
                }
                // Ordinals 0 and 3 start the download
                if (!inpaintModelManager.hasEnoughStorage()) {
                    // When storage is short, the status text shows the message and the state goes
                    // to ERROR without any download starting.
                    dismissableDialog.binding.statusText.setText(TranslationStrings.bubble_model_not_enough_storage);
                    dismissableDialog.updateState(DismissableDialog.DownloadState.ERROR);
                    return;
                }
                // The state is set before downloadModel is called, and
                // InpaintModelDownloadListener reports progress back to this same dialog.
                dismissableDialog.updateState(DismissableDialog.DownloadState.DOWNLOADING);
                inpaintModelManager.downloadModel(new InpaintModelDownloadListener(dismissableDialog));
                return;
            case 12:
                ReadingSettingView readingSettingView = (ReadingSettingView) this.target;
                // The clicked view and a DeferredAction on the setting view with code 8 are handed
                // to pressThenRun, which decides when that action runs.
                readingSettingView.pressThenRun(view, new DeferredAction(readingSettingView, 8));
                return;
            case 13:
                ResultSettingView resultSettingView = (ResultSettingView) this.target;
                BaseFloatView.bouncePress(view);
                Context context3 = resultSettingView.appContext;
                // Lowers the stored auto text size by one from a default of 12, so the first click
                // stores 11. A result of 2 or less is dropped without saving or relabeling, so 3
                // is the smallest value this click writes.
                int i18 = PreferenceStore.getInstance(context3).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12) - 1;
                if (i18 > 2) {
                    PreferenceStore.getInstance(context3).putInt(i18, "TEXTSIZE_AUTO_SIZE_KEY");
                    resultSettingView.binding.firstLabel.setText(String.valueOf(i18));
                    return;
                }
                return;
            case 14:
                HistoryDetailFragment historyDetailFragment = (HistoryDetailFragment) this.target;
                // Passes the fragment's aiExplanation to copyText with false as its second
                // argument.
                historyDetailFragment.copyText(historyDetailFragment.aiExplanation, false);
                return;
            case 15:
                ((TextTranslateFragment) this.target).showLanguageDialog(true, 1);
                return;
            // Reached by caseIndex 16 and by every unlabeled index, including 9.
            default:
                TranslationView.copySourceText((TranslationView) this.target, view);
                return;
        }
    }
}
