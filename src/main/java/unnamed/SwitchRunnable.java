package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.SurfaceRequest;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.OrdinaryViewPostCallback;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.setting.help.ExplainActivity;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.Uncheck;

/**
 * Each instance runs one fixed action chosen by type, and target must be the class that case casts
 * to. Types above 16 go to default, which casts target to SpeechCallback.
 */
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;
    // the value a two-capture lambda also holds (the exception of case 4)
    public final Object argument;

    public SwitchRunnable(CreateDigitalCredentialController taskTarget, Object obj, int i) {
        this.type = i;
        this.target = taskTarget;
        this.argument = obj;
    }

    public SwitchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
        this.argument = null;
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
                    TextRecognizeCallback listener = accessibilityOrdinaryView.listener;
                    if (listener != null) {
                        listener.onError(accessibilityOrdinaryView.context.getString(StringResources.voice_not_support_str));
                    }
                }
                return;
            case 1:
                BasicApp context = (BasicApp) target;
                BasicApp basicApp = BasicApp.basicApp;
                try {
                    PreferenceStore2.getInstance(AppPreferences.getInstance(context.getApplicationContext()).context).getBoolean("permanentStateVerified", false);
                    return;
                } catch (Throwable th) {
                    th.getMessage();
                    return;
                }
            case 2:
                // ContentLoadingProgressBar's this::showOnUiThread (private); the public show() posts it
                ((ContentLoadingProgressBar) target).show();
                return;
            case 3:
                // ConversationResultView's text size refresh, posted on its list
                ConversationResultView conversationResultView = (ConversationResultView) target;
                ConversationAdapter conversationAdapter = conversationResultView.adapter;
                // Nothing happens without an adapter. Style is applied before the refresh.
                if (conversationAdapter != null) {
                    conversationAdapter.applyStyle();
                    conversationAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 4:
                // CreateDigitalCredentialController.handleResponse's error lambda
                ((CreateDigitalCredentialController) target).getCallback().onError((CreateCredentialException) this.argument);
                return;
            case 5:
                // CredentialProviderCreatePasswordController's result lambda (library code only; the
                // app never builds kind 5). The callback it calls is a private field of the controller
                // with no public getter, so nothing is done here.
                return;
            case 6:
                // R8 name of one of CredentialProviderPlayServicesImpl's callback lambdas; the
                // onGetCredential one (Play Services update needed) is taken here
                ((CredentialManagerCallback<GetCredentialResponse, GetCredentialException>) target).onError(
                        new GetCredentialProviderConfigurationException("this device requires a Google Play Services update for the given feature to be supported"));
                return;
            case 7:
                // Fragment.performCreateView's lambda (library code only; the app never builds kind 7):
                // it restores the view lifecycle owner's saved state through non-public members, so
                // nothing is done here
                return;
            case 8:
                // IOBaseStream.onClose's lambda, Erase.run(closeHandler); Erase.run is not public, and
                // Uncheck.run runs the handler the same way
                Uncheck.run((IORunnable) target);
                return;
            case 9: {
                // 600 ms after the model download succeeded: hand the model to the screen that
                // asked for it, then close the bubble. handled makes this run once per bubble.
                ModelDownloadBubble bubble = ((ModelDownloadProgressCallback) target).owner;
                if (ModelDownloadBubble.isShowing(bubble) && !bubble.handled) {
                    bubble.handled = true;
                    bubble.setState(ModelDownloadBubble.State.DONE);
                    if (bubble.listener != null) {
                        bubble.listener.onModelReady();
                    }
                    bubble.dismiss();
                }
                return;
            }
            case 10:
                LongPressMenuView.LongPressActionListener actionListener = ((LongPressMenuView) target).actionListener;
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
                Context context2 = readingSettingView.appContext;
                // Needs a service. The stored languages may be null, and the top of languageLayout
                // is passed as the position.
                if (readingSettingView.service != null) {
                    int top = readingSettingView.binding.sourceLanguageLayout.getTop();
                    String string = PreferenceStore2.getInstance(context2).getString("source_country_language", null);
                    String string2 = PreferenceStore2.getInstance(context2).getString("translate_country_language", null);
                    readingSettingView.service.onSettingsChanged(string, 0, top, string2, false);
                    return;
                }
                return;
            case 13:
                ((ComicSettingFragment) target).captureAndTranslate();
                return;
            case 14:
                // SurfaceRequest's termination lambda (library code only; the app never builds kind 14):
                // it cancels a non-public future, so nothing is done here
                return;
            case 15:
                ((Toolbar) target).collapseActionView();
                return;
            case 16:
                com.mg.translation.floatview.mode.FloatTranslateMode ballManager = (com.mg.translation.floatview.mode.FloatTranslateMode) target;
                // Dims only when the float is hidden, a ball view exists and no drag is in
                // progress.
                if (AppHelper.isFloatHidden(ballManager.context) && ballManager.ballView != null && !ballManager.dragging) {
                    ballManager.autoHidden = true;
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
