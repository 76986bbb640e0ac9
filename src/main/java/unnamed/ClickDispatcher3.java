/*
 * Routes many screens' clicks through one listener. The mode chosen at construction picks the
 * branch that runs and the type that target is cast to, so a mismatched pair throws
 * ClassCastException on click. The branches enter an invite code, start comic translation on a
 * background executor, close dialogs, pick a PDF, open the VIP screen from the capture service,
 * choose a speech model and reload a web page. Each branch reads or writes the target's fields
 * directly.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.mg.base.vo.PhoneUser;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ClickDispatcher3 implements View.OnClickListener {
    // 要执行的操作类型
    public final int mode;
    // 持有的外部实例
    public final Object target;

    public ClickDispatcher3(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 10 and 13 have their own branch. Any other value falls to the default branch and
        // treats target as a WebFragment.
        switch (mode) {
            // Fills the fragment's cached user from the app on first use; if it is still null, an
            // error toast is shown and nothing else happens.
            case 0: {
                AccountFragment fragment = (AccountFragment) this.target;
                // 1. 检查用户是否已加载
                if (fragment.user == null) {
                    App app = BasicApp.app;
                    if (app != null) {
                        fragment.user = app.getPhoneUser();
                    }
                }
                PhoneUser user = fragment.user;
                if (user == null) {
                    fragment.showToast(R.string.load_userinfo_error_str);
                    return;
                }
                // 2. 检查用户是否已经有邀请码
                if (!TextUtils.isEmpty(user.getInviteEd())) {
                    // A user who already has an invite code set gets a notice instead of the
                    // dialog.
                    fragment.showToast(fragment.getString(R.string.invite_code_exits_tips_str));
                    return;
                }
                // 3. 创建并显示对话框
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                // Inflated with a null parent, so the layout's root layout params are not applied.
                View dialogView = inflater.inflate(R.layout.dialog_invite_code_input, null);
                EditText etInviteCode = dialogView.findViewById(R.id.et_invite_code);

                UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(fragment.requireContext());
                builder.customView = dialogView;
                builder.cancelable = true;
                UnifiedBaseDialog dialog = builder.build();

                // The buttons are wired after build so that both listeners hold the same dialog
                // instance; the positive one also receives the fragment and the input field.
                dialogView.findViewById(R.id.dialog_positive_button)
                        .setOnClickListener(new InviteSubmitClickListener(fragment, etInviteCode, dialog));
                dialogView.findViewById(R.id.dialog_negative_button)
                        .setOnClickListener(new ClickDispatcher5(dialog, 0));

                dialog.show();
                break;
            }
            case 1: {
                ComicTranslateFragment fragment = (ComicTranslateFragment) this.target;
                Executor executor = fragment.executor;
                List<Bitmap> currentBitmaps = fragment.bitmaps;

                // With more than one bitmap, a copy of the list goes to the executor, so later
                // changes to fragment.bitmaps do not reach the task. With zero or one bitmap, only
                // the current bitmap is sent, and nothing runs if it is null.
                if (currentBitmaps != null && currentBitmaps.size() > 1) {
                    List<Bitmap> bitmapsCopy = new ArrayList<>(fragment.bitmaps);
                    executor.execute(new DispatchRunnable3(fragment, bitmapsCopy, 1));
                } else {
                    Bitmap currentBitmap = fragment.currentBitmap;
                    if (currentBitmap != null) {
                        executor.execute(new DispatchRunnable8(fragment, currentBitmap, 0));
                    }
                }
                break;
            }
            case 2: {
                DialogCallbacks dialog = (DialogCallbacks) this.target;
                // Dismisses before notifying, so the cancel callback runs with the dialog already
                // closed; a null listener is skipped.
                dialog.dismiss();
                if (dialog.cancelListener != null) {
                    dialog.cancelListener.onCancel();
                }
                break;
            }
            case 3: {
                FeedbackFragment fragment = (FeedbackFragment) this.target;
                fragment.selectButton(fragment.mViewDataBinding.swapButton);
                break;
            }
            case 4: {
                FileTranslateFragment fragment = (FileTranslateFragment) this.target;
                // Starts a file pick restricted by the type string pdf.
                fragment.startPickWithType("pdf");
                break;
            }
            case 5: {
                ScenarioGuideDialog dialog = (ScenarioGuideDialog) this.target;
                // 1. 如果有监听器，写入其对应的设置项
                if (dialog.listener != null) {
                    // The flag is stored under the chosen scenario's name before dismissing. Without a
                    // listener nothing is stored and the dialog just closes.
                    SettingsStore.getInstance(dialog.activity).putBoolean(dialog.listener.name(), true);
                }
                // 2. 关闭对话框
                dialog.dismiss();
                break;
            }
            // FloatWindowOpener.showSettingMain wires its SettingMainView with mode 13.
            case 6:
            case 13: {
                // Both modes cast to SettingMainView; the clicked view v is passed along with an
                // ActionRunnable of mode 8.
                BaseFloatView view = (SettingMainView) this.target;
                int defaultValue = SettingMainView.defaultValue;
                // 注意这里的参数 v 就是被点击的 btn
                view.pressThenRun(v, new ActionRunnable(view, 8));
                break;
            }
            case 7: {
                UnifiedCaptureService.TextInputListener listener = ((TextInputView) this.target).callback;
                // Does nothing when the input view has no callback; otherwise it clears the
                // service's floating views before launching.
                if (listener != null) {
                    UnifiedCaptureService service = listener.service;
                    Context context = service.getApplicationContext();
                    service.floatViewManager.clear(context);

                    try {
                        // Starts the activity by the action name from IntentHelper, limited to
                        // this app's package; any exception, such as no matching activity, is
                        // swallowed so the click cannot crash.
                        String str = IntentHelper.getVipActivityName(service.getApplicationContext());
                        Intent intent = new Intent(str);
                        intent.setPackage(service.getPackageName());
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // Service context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        service.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            case 8: {
                PermissionDialog dialog = (PermissionDialog) this.target;
                dialog.dismiss();
                break;
            }
            case 9: {
                Fragment fragment = (UnlockFeaturesFragment) this.target;
                // Finishes the host activity with its exit transition; skipped when the fragment
                // has no activity.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finishAfterTransition();
                }
                break;
            }
            case 10: {
                VoiceSettingsDialog dialog = (VoiceSettingsDialog) this.target;
                VoskModelDialog voskDialog = new VoskModelDialog(dialog.context);
                // When a model is ready, the chosen language is stored on the settings dialog and
                // its label is refreshed.
                voskDialog.setOnModelReadyListener(language -> { dialog.selectedLanguage = language; dialog.updateLanguageLabel(); });
                voskDialog.show();
                break;
            }
            default: {
                // Any mode without its own case reloads the fragment's url into its web view.
                WebFragment fragment = (WebFragment) this.target;
                fragment.webView.loadUrl(fragment.url);
                break;
            }
        }
    }
}
