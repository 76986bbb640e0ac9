/*
 * One click listener shared by many screens. The constructor stores a target and a kind, and
 * onClick casts the target to the type that kind expects before running that screen's click
 * behaviour. A kind paired with a target of another type fails with ClassCastException only when
 * the view is clicked. Some branches hand work straight to the target, for example through
 * pressThenRun with a follow-up callback or by starting an activity. Others read text from the
 * target's binding, copy it to the clipboard, or build a popup.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.DownloadTesscDialogView;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.R;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.text.ProcessTextActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AreaResultView resultView = (AreaResultView) this.target;
                // While the editor is open, a click closes it. It translates again only when the
                // edited text differs from the last source after both are trimmed, so an edit that
                // only changes whitespace starts no translation. When the editor is closed, the
                // click goes to the capture listener's onDismiss, and nothing happens if no
                // listener is set.
                if (resultView.editing) {
                    String editedText = resultView.binding.editor.getText().toString();
                    resultView.collapseEditor();
                    if (!editedText.trim().equals(resultView.lastSource.trim())) {
                        resultView.sourceText = editedText;
                        resultView.translate();
                    }
                } else if (resultView.captureListener != null) {
                    resultView.captureListener.onDismiss();
                }
                return;
            case 1:
                ResultStyleDialog styleDialog = (ResultStyleDialog) this.target;
                styleDialog.dismiss();
                return;
            case 2:
                ComicSettingView comicView = (ComicSettingView) this.target;
                int comicFlag = ComicSettingView.DEFAULT_FLAG;
                // The clicked view and a follow-up runnable of kind 3, bound to this same settings
                // view, are handed to pressThenRun.
                comicView.pressThenRun(view, new DispatchRunnable5(comicView, 3));
                return;
            case 3:
                CommonSettingView commonView = (CommonSettingView) this.target;
                int commonFlag = CommonSettingView.DEFAULT_FLAG;
                commonView.pressThenRun(view, new AreaSettingCallback(commonView, 1));
                return;
            case 4:
                DownloadTesscDialogView downloadView = (DownloadTesscDialogView) this.target;
                // Unlike the other pressThenRun branches, this passes the binding's actionButton
                // rather than the view that was clicked.
                downloadView.pressThenRun(downloadView.binding.actionButton, new TaskRunnable(downloadView, 4));
                return;
            case 5:
                FloatSettingView floatView = (FloatSettingView) this.target;
                int floatValue = FloatSettingView.DEFAULT_VALUE3;
                floatView.pressThenRun(view, new SettingClickListener(floatView, 3));
                return;
            case 6:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Intent vipIntent = new Intent(homeFragment.requireContext(), VipActivity.class);
                homeFragment.startActivity(vipIntent);
                return;
            case 7:
                ImagePreviewActivity previewActivity = (ImagePreviewActivity) this.target;
                ImagePreviewActivity.switchToTranslateTab(previewActivity);
                return;
            case 8:
                LoginActivity loginActivity = (LoginActivity) this.target;
                LoginActivity.invokePrivacyClick(loginActivity, view);
                return;
            case 9:
                ProcessTextActivity processActivity = (ProcessTextActivity) this.target;
                // The text is trimmed before the empty check. Input made only of whitespace
                // therefore copies nothing and shows no toast.
                String processText = processActivity.binding.etSourceText.getText().toString().trim();
                if (!TextUtils.isEmpty(processText)) {
                    AppHelper.copyToClipboard(processActivity, processText);
                    Toast.makeText(processActivity, StringResources.translate_copy_str, Toast.LENGTH_SHORT).show();
                }

                return;
            case 10:
                QuickTriggerSettingView triggerView = (QuickTriggerSettingView) this.target;
                // Each click flips the switch's checked state, so it works the same as tapping the
                // switch itself.
                triggerView.binding.switch1.toggle();
                return;
            case 11:
                TaskFragment taskFragment = (TaskFragment) this.target;
                // A popup that is still showing is dismissed and the field cleared first. Repeated
                // taps then replace the popup instead of stacking a new one on top.
                if (taskFragment.popupWindow != null && taskFragment.popupWindow.isShowing()) {
                    taskFragment.popupWindow.dismiss();
                    taskFragment.popupWindow = null;
                }

                LayoutInflater inflater = LayoutInflater.from(taskFragment.requireContext());
                View popupView = inflater.inflate(R.layout.pop_dialog, null);
                TextView contentView = (TextView) popupView.findViewById(R.id.tv_content);
                contentView.setText(StringResources.task_get_vip_time_str);
                // Both dimensions are WRAP_CONTENT, so the popup is sized to the inflated
                // pop_dialog layout with its tip text.
                taskFragment.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The transparent background, together with outside-touchable, lets a tap outside
                // the popup close it.
                taskFragment.popupWindow.setOutsideTouchable(true);
                taskFragment.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The popup is anchored just below the binding's tipsTv view.
                taskFragment.popupWindow.showAsDropDown(taskFragment.mViewDataBinding.tipsTv);
                return;
            case 12:
                TextTranslateFragment translateFragment = (TextTranslateFragment) this.target;
                // Both calls run on every click, in this order.
                translateFragment.onTranslateClick();
                translateFragment.showVipPaywall();
                return;
            case 13:
                TextInputView inputView = (TextInputView) this.target;
                Context inputContext = inputView.context;
                // This is the same trim-and-empty check as kind 9. Here the confirmation goes to
                // the view's callback with the resolved string instead of a toast, and nothing is
                // reported when no callback is set.
                String inputText = inputView.binding.inputField.getText().toString().trim();
                if (!TextUtils.isEmpty(inputText)) {
                    AppHelper.copyToClipboard(inputContext, inputText);
                    UnifiedCaptureService.TextInputListener listener = inputView.callback;
                    if (listener != null) {
                        listener.onTranslateRequested(inputContext.getString(StringResources.translate_copy_str));

                    }
                }

                return;
            default:
                // Every kind above 13 or below 0 lands here and sets the history filter to type 0.
                TranslationHistoryFragment historyFragment = (TranslationHistoryFragment) this.target;
                historyFragment.setFilterType(0);
        }
    }
}
