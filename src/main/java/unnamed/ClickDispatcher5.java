/*
 * One click listener serves many screens: the integer kind fixed at construction picks a switch
 * branch, and that branch casts the stored target to the type it expects and acts on it. Branches
 * dismiss dialogs, hand clipboard text to the clipboard monitor, launch document and image
 * pickers, copy a translation result, open a colour picker, resolve a usage-limit dialog and
 * select a voice direction. Kind and target must be paired by whoever builds the listener, because
 * a mismatched target only fails with a ClassCastException when the button is clicked.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ClipboardIndicatorView;
import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.translation.service.ClipboardMonitor;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.R;
import com.mg.yurao.module.pop.ColorPickerDialog;

import java.util.ArrayList;
import java.util.HashSet;

public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; kind 10 and any value outside 0 to 14 reach the default
     * branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what that branch
     * expects.
     */
    public final Object target;

    public ClickDispatcher5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String clipText;
        int type = kind;
        Object obj = target;
        switch (type) {
            case 0:
                UnifiedBaseDialog unifiedBaseDialog = (UnifiedBaseDialog) obj;
                unifiedBaseDialog.dismiss();
                return;
            case 1:
                AreaSelectLocationView areaSelectLocationView = (AreaSelectLocationView) obj;
                BaseFloatView.bouncePress(areaSelectLocationView.binding.cancelButton);
                areaSelectLocationView.onLayoutChanged();
                return;
            case 2:
                TranslateTypeDialog translateTypeDialog = (TranslateTypeDialog) obj;
                translateTypeDialog.dismiss();
                return;
            case 3:
                ClipboardIndicatorView clipboardIndicatorView = (ClipboardIndicatorView) obj;
                // Cancels the indicator's pending hideRunnable before handling the click.
                clipboardIndicatorView.handler.removeCallbacks(clipboardIndicatorView.hideRunnable);
                ClipboardIndicatorListener clipboardIndicatorListener = clipboardIndicatorView.callback;
                // Any exception while reading the clipboard leaves clipText null, which the code
                // below treats like an empty clipboard and closes the indicator.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) clipboardIndicatorView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipText = null;
                    if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        // Only the first clip item is read; an item without text also gives null.
                        if (primaryClip != null && primaryClip.getItemCount() > 0) {
                            CharSequence text = primaryClip.getItemAt(0).getText();
                            clipText = text != null ? text.toString() : null;
                        }
                    }
                } catch (Exception ignored) {
                    clipText = null;
                }
                if (clipboardIndicatorListener != null) {
                    // Text that trims to nothing counts as empty, so "  " calls onClose; otherwise
                    // the indicator is removed first and the text is forwarded only if
                    // isTranslatable accepts it.
                    if (clipText != null && !clipText.trim().isEmpty()) {
                        ClipboardMonitor clipboardMonitor = clipboardIndicatorListener.service;
                        clipboardMonitor.floatManager.removeClipboardIndicator(clipboardMonitor.appContext);
                        if (ClipboardMonitor.isTranslatable(clipText)) {
                            clipboardMonitor.onClipboardChanged(clipText);
                        }
                    } else {
                        clipboardIndicatorListener.onClose();
                    }
                }
                return;
            case 4:
                CloudTranslateFragment cloudTranslateFragment = (CloudTranslateFragment) obj;
                HashSet hashSet = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
                cloudTranslateFragment.pickDocument();
                return;
            case 5:
                ((FileTranslateFragment) obj).startPickWithType("text");
                return;
            case 6:
                FloatVoiceRecognitionView floatVoiceRecognitionView = (FloatVoiceRecognitionView) obj;
                // Acts as a toggle: a click while idle starts listening, and a click while
                // listening resets the waves, cancels recognition and posts AreaHideTask kind 3 to
                // run 600 ms later.
                if (!floatVoiceRecognitionView.listening) {
                    floatVoiceRecognitionView.startListening();
                    return;
                }
                floatVoiceRecognitionView.resetWaves();
                floatVoiceRecognitionView.voskManager.cancelRecognition();
                floatVoiceRecognitionView.handler.postDelayed(new AreaHideTask(floatVoiceRecognitionView, 3), 600L);
                return;
            case 7:
                FunctionDialog functionDialog = (FunctionDialog) obj;
                FunctionDialog.FunctionDialogListener functionDialogListener = functionDialog.listener;
                if (functionDialogListener != null) {
                    FunctionDialog.FunctionType functionType = functionDialog.type;
                    HomeFragment homeFragment = functionDialogListener.fragment;
                    // The intro is marked as shown before the click is handled, and the dialog is
                    // dismissed below whether or not a listener is set.
                    HomeFragment.markFunctionIntroShown(homeFragment, functionType);
                    homeFragment.handleFunctionClick(functionType);
                }
                functionDialog.dismiss();
                return;
            case 8:
                ImageTranslateFragment imageTranslateFragment = (ImageTranslateFragment) obj;
                AnalyticsHelper.logImagePick(imageTranslateFragment.requireContext());
                // Keeps the current visibility so it can be restored if launching the picker
                // throws; on success the view stays GONE.
                int translationVisibility = imageTranslateFragment.mViewDataBinding.translationView.getVisibility();
                imageTranslateFragment.mViewDataBinding.translationView.setVisibility(View.GONE);
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // The chosen image is returned through the fragment's settingsLauncher, not
                    // here.
                    imageTranslateFragment.settingsLauncher.launch(intent);
                    return;
                } catch (Exception ignored) {
                    imageTranslateFragment.mViewDataBinding.translationView.setVisibility(translationVisibility);
                    return;
                }
            case 9:
                ResultOrdinaryView resultOrdinaryView = (ResultOrdinaryView) obj;
                BaseFloatView.bouncePress(resultOrdinaryView.binding.translationResultCopyBtn);
                String translateResult = resultOrdinaryView.getTranslateResult();
                // A null or empty result copies nothing and does not call onCopy.
                if (!TextUtils.isEmpty(translateResult)) {
                    AppHelper.copyToClipboard(resultOrdinaryView.context, translateResult);
                    ResultOrdinaryView.Listener listener = resultOrdinaryView.listener;
                    if (listener != null) {
                        listener.onCopy(resultOrdinaryView.context.getString(StringResources.translate_copy_str));
                        return;
                    }
                    return;
                }
                return;
            // Code 10 was R8's copy of a Material SearchView button lambda (private library members);
            // no screen of the app creates it.
            case 11:
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) obj;
                ArrayList arrayList = FullScreenSettingFragment.SPEED_RATES;
                // The picker opens on the current background colour, and each colour chosen is
                // passed back to the fragment through the listener set below.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(fullScreenSettingFragment.requireActivity(), StyleRes.BottomDialogStyle, AppHelper.getBackgroundColor(fullScreenSettingFragment.requireContext()), fullScreenSettingFragment.getString(R.string.dialog_color_picker));
                colorPickerDialog.setOnColorChangedListener(color -> FullScreenSettingFragment.onTextBackgroundColorSelected(fullScreenSettingFragment, color));
                colorPickerDialog.show();
                return;
            case 12:
                StorySettingView storySettingView = (StorySettingView) obj;
                int defaultMode = StorySettingView.DEFAULT_MODE;
                // Runs RunnableTask kind 11 through pressThenRun with the clicked view.
                storySettingView.pressThenRun(view, new RunnableTask(storySettingView, 11));
                return;
            case 13:
                ((TranslationHistoryFragment) obj).setFilterType(2);
                return;
            case 14:
                UsageLimitDialogView usageLimitDialogView = (UsageLimitDialogView) obj;
                AdPolicyManager.Decision limitMode = usageLimitDialogView.mode;
                UsageLimitCallback usageLimitCallback = usageLimitDialogView.listener;
                // Only BLOCK_ADS_STRONG_LIMIT clears the floating views and opens the ad screen;
                // every other mode asks the listener to open settings, and animateOut runs in both
                // cases, even with no listener.
                if (limitMode == AdPolicyManager.Decision.BLOCK_ADS_STRONG_LIMIT) {
                    if (usageLimitCallback != null) {
                        UnifiedCaptureService captureService = usageLimitCallback.service;
                        captureService.floatViewManager.clear(captureService.getApplicationContext());
                        // Drops the manager's reference to this dialog once its floating views are
                        // cleared.
                        captureService.floatViewManager.usageLimitDialogView = null;
                        // Opens the ad screen in a new task
                        try {
                            Intent intent = new Intent(TranslationHelper.getAdActivityAction(captureService.getApplicationContext()));
                            // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                            // service context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The ad screen receives adType 5.
                            intent.putExtra("adType", 5);
                            // Restricts the implicit action to this app's own package, so only its
                            // activity can receive the intent.
                            intent.setPackage(captureService.getPackageName());
                            captureService.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                } else if (usageLimitCallback != null) {
                    usageLimitCallback.onOpenSettings();
                }
                usageLimitDialogView.animateOut();
                return;
            default:
                VoskDirectionDialog voskDirectionDialog = (VoskDirectionDialog) obj;
                // Picking an unsupported second option shows a toast and leaves the current
                // selection unchanged.
                if (!voskDirectionDialog.secondSupported) {
                    voskDirectionDialog.showUnsupportedToast(voskDirectionDialog.secondLabel);
                    return;
                }
                // Makes the second option the only selected one before the radio buttons are
                // redrawn.
                voskDirectionDialog.firstSelected = false;
                voskDirectionDialog.secondSelected = true;
                voskDirectionDialog.refreshRadioStates();
                // The start button label depends on whether the second option is ready: it reads
                // as download-first until then and as start-recording afterwards.
                if (!voskDirectionDialog.secondReady) {
                    voskDirectionDialog.binding.startButton.setText(R.string.voice_download_first);
                    return;
                } else {
                    voskDirectionDialog.binding.startButton.setText(R.string.voice_start_recording);
                    return;
                }
        }
    }
}
