package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ClipboardIndicatorView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.floatview.StoryTriggerModeOptionListener;
import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.yurao.module.file.cloud.DocTaskListActivity;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;

/**
 * One click listener shared by many screens. kind picks the branch, and target is cast to the type
 * that branch expects.
 */
public final class ConfigClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfigClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Area selection: the settings button runs the same opening of the area settings
                // that ClickHandler does for it.
                new ClickHandler((AreaSelectLocationView) target, 1).onClick(view);
                return;
            case 1:
                ((LanguagePickerDialog) target).dismiss();
                return;
            case 3: {
                // Clipboard indicator: the close part cancels the auto-hide and closes at once.
                ClipboardIndicatorView indicator = (ClipboardIndicatorView) target;
                indicator.handler.removeCallbacks(indicator.hideRunnable);
                if (indicator.callback != null) {
                    indicator.callback.onClose();
                }
                return;
            }
            case 4: {
                // Cloud translation: the task row opens the list of cloud tasks.
                CloudTranslateFragment fragment = (CloudTranslateFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), DocTaskListActivity.class));
                return;
            }
            case 5:
                // The select-file button: any supported type.
                ((FileTranslateFragment) target).startPickWithType(null);
                return;
            case 6:
                ((FloatOptionSelectView) target).pressAndDismiss(view);
                return;
            case 8:
                ((ImageTranslateFragment) target).captureImage();
                return;
            case 9:
                PdfTextPreviewActivity.selectSourceTab((PdfTextPreviewActivity) target);
                return;
            case 10: {
                // Result view: shares the translation through the system chooser. The view lives
                // in a service window, so the chooser needs a new task.
                ResultOrdinaryView resultView = (ResultOrdinaryView) target;
                BaseFloatView.bouncePress(view);
                String text = resultView.getTranslateResult();
                if (!TextUtils.isEmpty(text)) {
                    Intent send = new Intent(Intent.ACTION_SEND);
                    send.setType("text/plain");
                    send.putExtra(Intent.EXTRA_TEXT, text);
                    Intent chooser = Intent.createChooser(send, null);
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    resultView.context.startActivity(chooser);
                }
                return;
            }
            case 12:
                ((ComicSettingFragment) target).requireActivity().finish();
                return;
            case 13:
                // The whole row toggles the volume key switch; its own listener does the rest.
                ((QuickTriggersSettingsFragment) target).mViewDataBinding.secondSwitch.toggle();
                return;
            case 14: {
                // Story settings: the config icon opens the trigger mode choice, the one setting
                // the panel shows without a row of its own. 0 counts as mode 1, as in
                // loadTriggerMode.
                StorySettingView storyView = (StorySettingView) target;
                BaseFloatView.bouncePress(view);
                int mode = TranslationController.getInstance(storyView.appContext).configManager.triggerMode;
                FloatOptionSelectView selectView = new FloatOptionSelectView(storyView.appContext);
                selectView.setTitle(StringResources.story_trigger_mode_title);
                selectView.options = new String[]{
                        storyView.appContext.getString(StringResources.trigger_mode_manual),
                        storyView.appContext.getString(StringResources.trigger_mode_interval)};
                selectView.selectedIndex = TriggerModeResolver.resolve(mode == 0 ? 1 : mode);
                selectView.listener = new StoryTriggerModeOptionListener(storyView);
                selectView.show();
                return;
            }
            case 16: {
                // Usage limit dialog, second button: continue (soft limit, which offers an ad),
                // buy VIP (strong limit) or come back tomorrow (no-ads limit).
                UsageLimitDialogView dialogView = (UsageLimitDialogView) target;
                UsageLimitCallback callback = dialogView.listener;
                if (callback != null) {
                    if (dialogView.mode == AdPolicyManager.Decision.BLOCK_ADS_SOFT_LIMIT) {
                        callback.onWatchAd();
                    } else if (dialogView.mode == AdPolicyManager.Decision.BLOCK_ADS_STRONG_LIMIT) {
                        callback.onOpenSettings();
                    } else {
                        callback.onCancel();
                    }
                }
                dialogView.animateOut();
                return;
            }
            case 17:
            default:
                // Vosk direction dialog: the title row is its cancel.
                ((VoskDirectionDialog) target).dismiss();
                return;
        }
    }
}
