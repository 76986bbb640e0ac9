package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.SurfaceRequest;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.fragment.app.Fragment;

import com.mg.translation.erasure.InpaintEnginePreference;
import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.ConversationResultView.TextSizeObserver;
import com.mg.translation.floatview.OrdinaryViewPostCallback;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.setting.help.ExplainActivity;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IORunnable;

/**
 * Each instance runs one fixed action chosen by type, and target must be the class that case casts
 * to. Types above 16 go to default, which casts target to SpeechCallback.
 */
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * obj is ignored here; only taskTarget is stored.
     */
    public SwitchRunnable(TaskTarget taskTarget, Object obj, int i) {
        this.type = i;
        this.target = taskTarget;
    }

    public SwitchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                AccessibilityOrdinaryView accessibilityOrdinaryView = ((OrdinaryViewPostCallback) target).view;
                // The error is reported only while the view is still attached to a window.
                if (accessibilityOrdinaryView.isAttachedToWindow()) {
                    OrdinaryViewListener listener = accessibilityOrdinaryView.listener;
                    if (listener != null) {
                        listener.onError(accessibilityOrdinaryView.context.getString(StringResources.voice_not_support_str));
                    }
                }
                return;
            case 1:
                BasicApp context = (BasicApp) target;
                BasicApp basicApp = BasicApp.instance2;
                try {
                    PreferenceStore2.getInstance(AppPreferences.getInstance(context.getApplicationContext()).context).getBoolean("permanentStateVerified", false);
                    return;
                } catch (Throwable th) {
                    th.getMessage();
                    return;
                }
            case 2:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) target);
                return;
            case 3:
                ConversationResultView conversationResultView = ((TextSizeObserver) target).owner;
                ConversationAdapter conversationAdapter = conversationResultView.adapter;
                // Nothing happens without an adapter. Style is applied before the refresh.
                if (conversationAdapter != null) {
                    conversationAdapter.applyStyle();
                    conversationResultView.adapter.refresh();
                    return;
                }
                return;
            case 4:
                ((CreateDigitalCredentialController) target).d().a();
                return;
            case 5:
                Callback2<Request3, ErrorResult> callback2 = ((CredentialProviderCreatePasswordController) target).callback;
                // A missing callback makes throwUninitialized throw, so the throw null after it is
                // never reached.
                if (callback2 != null) {
                    callback2.onFinish();
                    return;
                } else {
                    CommonUtilsKt.throwUninitialized("callback");
                    throw null;
                }
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4((Callback2) target);
                return;
            case 7:
                Fragment.j((Fragment) target);
                return;
            case 8:
                IOBaseStream.v1((IORunnable) target);
                return;
            case 9:
                EraseModeDialog eraseModeDialog = ((ModelDownloadProgressCallback) target).owner;
                // Setting handled makes this run once per dialog, even if posted again, and only
                // while the dialog is alive.
                if (EraseModeDialog.isAlive(eraseModeDialog) && !eraseModeDialog.handled) {
                    eraseModeDialog.handled = true;
                    EraseModeDialog.EraseModeListener eraseModeListener = eraseModeDialog.listener;
                    if (eraseModeListener != null) {
                        ImageEditorFragment imageEditorFragment = eraseModeListener.owner;
                        if (imageEditorFragment.isAdded()) {
                            InpaintEnginePreference.setEditorImageHqErase(imageEditorFragment.requireContext(), true);
                            imageEditorFragment.showToast(R.string.editor_erase_mode_applied_hq);
                            // isAdded is checked again before needsRender is cleared and
                            // inpainting starts.
                            if (imageEditorFragment.isAdded()) {
                                imageEditorFragment.needsRender = false;
                                imageEditorFragment.startInpaint();
                            }
                        }
                    }
                    Dialog dialog = eraseModeDialog.dialog;
                    // The dialog is dismissed only if showing. Any failure while dismissing is
                    // swallowed.
                    try {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    } catch (Throwable unused) {
                    }
                    return;
                }
                return;
            case 10:
                LongPressMenuView.ActionListener actionListener = ((LongPressMenuView) target).actionListener;
                if (actionListener != null) {
                    actionListener.onClose();
                    return;
                }
                return;
            case 11:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // The help click is recorded before ExplainActivity is started.
                AnalyticsHelper.recordHelpClick(profileFragment.requireContext());
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), (Class<?>) ExplainActivity.class));
                return;
            case 12:
                ReadingSettingView readingSettingView = (ReadingSettingView) target;
                int defaultState = ReadingSettingView.DEFAULT_STATE;
                Context context2 = readingSettingView.appContext;
                // Needs a service. The stored languages may be null, and the top of languageLayout
                // is passed as the position.
                if (readingSettingView.service != null) {
                    int top = readingSettingView.binding.languageLayout.getTop();
                    String string = PreferenceStore2.getInstance(context2).getString("source_country_language", null);
                    String string2 = PreferenceStore2.getInstance(context2).getString("translate_country_language", null);
                    readingSettingView.service.onSelected(string, 0, top, string2, false);
                    return;
                }
                return;
            case 13:
                ((ComicSettingFragment) target).captureAndTranslate();
                return;
            case 14:
                SurfaceRequest.b((SurfaceRequest) target);
                return;
            case 15:
                ((Toolbar) target).collapseActionView();
                return;
            case 16:
                com.mg.translation.floatview.mode.FloatBallManager ballManager = (com.mg.translation.floatview.mode.FloatBallManager) target;
                // Dims only when the float is hidden, a ball view exists and no drag is in
                // progress.
                if (AppHelper.isFloatHidden(ballManager.context) && ballManager.ballView != null && !ballManager.dragging) {
                    ballManager.dimmed = true;
                    WindowManager.LayoutParams layoutParams = ballManager.layoutParams;
                    // True only when layoutParams exist and x is left of centre. For screenWidth
                    // 1080, x 300 gives true, x 540 gives false, and null params give false.
                    ballManager.ballView.dimForSubMode(!(layoutParams == null || layoutParams.x >= ballManager.screenWidth / 2));
                    ballManager.canAutoHide = false;
                    return;
                }
                return;
            default:
                VoiceRecognitionDialog voiceRecognitionDialog = ((SpeechCallback) target).owner;
                // busy is cleared before the listener runs. The dialog is dismissed even when
                // there is no listener.
                voiceRecognitionDialog.busy = false;
                VoiceRecognitionDialog.ResultListener resultListener = voiceRecognitionDialog.resultListener;
                if (resultListener != null) {
                    resultListener.onCancelled();
                }
                voiceRecognitionDialog.dismiss();
                return;
        }
    }
}
