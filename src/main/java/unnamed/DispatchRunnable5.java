/*
 * Packs many unrelated deferred actions into one Runnable. kind picks the action and target is the
 * object it acts on, cast in run to the type that kind expects, so a target of any other type
 * throws ClassCastException. The two-argument constructor keeps only the password controller and
 * always sets kind 5; the other constructor takes kind as given. Any kind outside 0 to 15 takes
 * the floating-ball touch path. Several cases only submit tasks to an executor or call a listener,
 * so the real work happens there.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.fragment.app.FragmentActivity;

import com.mg.translation.floatview.AccessibilitySimpleView;
import com.mg.translation.floatview.ComicOrientationOptionListener;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.SimpleViewPostCallback;
import com.mg.translation.floatview.TipsView;
import com.mg.translation.floatview.TtsProgressListener;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.UserViewModel;
import com.mg.yurao.module.text.ProcessTextActivity;

import org.apache.xmlbeans.impl.store.Cursor;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Selects the branch in run: 0 to 15 each have their own case, and every other value takes the
     * default.
     */
    public final int kind;
    public final Object target;

    /**
     * The exception argument is not stored; only the controller is kept as target.
     */
    public DispatchRunnable5(CredentialProviderCreatePasswordController controller, CreateCredentialException error) {
        this.kind = 5;
        this.target = controller;
    }

    public DispatchRunnable5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccessibilitySimpleView simpleView = ((SimpleViewPostCallback) target).view;
                // The unsupported-voice error reaches the listener only while the view is still
                // attached, so a view already removed from the window gets no callback.
                if (simpleView.isAttachedToWindow()) {
                    AccessibilitySimpleView.ActionListener simpleViewListener = simpleView.listener;
                    if (simpleViewListener != null) {
                        simpleViewListener.onError(simpleView.context.getString(R.string.voice_not_support_str));
                    }
                }
                return;
            case 1:
                // CameraX's audio-restriction shutdown lambda (library code only; the app never
                // builds kind 1); it works on private state, so nothing is done here
                return;
            case 2:
                // Application startup work. Each step is submitted to the executor from
                // getCiInstance rather than run here, so this case returns right after queueing.
                BasicApp basicApp = (BasicApp) target;
                BasicApp currentApp = BasicApp.basicApp;
                try {
                    LoginManager accountManager = LoginManager.getInstance(basicApp.getApplicationContext());
                    // The login task is queued only when LoginManager is not already loading, so a
                    // run during a load in progress adds no second one.
                    if (!accountManager.loading.get()) {
                        basicApp.getCiInstance().executor.execute(new DeferredActionRunnable2(accountManager, 1));
                    }
                    basicApp.getCiInstance().executor.execute(new UiActionRunner(basicApp, 2));
                    PreferenceStore preferenceStore = PreferenceStore.getInstance(basicApp.getApplicationContext());
                    // PRIVACY_STATE defaults to true, so the ActionRunnable3 task is queued only
                    // once the flag has been stored as false.
                    if (!preferenceStore.getBoolean("PRIVACY_STATE", true)) {
                        basicApp.getCiInstance().executor.execute(new ActionRunnable3(basicApp, 0));
                    }
                    basicApp.getCiInstance().executor.execute(new RunnableWrapper(basicApp, 1));
                    basicApp.getCiInstance().executor.execute(new ModelReadyTask(basicApp, 3));
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 3:
                ComicSettingView comicSettingView = (ComicSettingView) target;
                int defaultFlag = ComicSettingView.DEFAULT_FLAG;
                Context context = comicSettingView.appContext;
                // The entry array gives the option labels, and the stored comic orientation is
                // used as the preselected index into them.
                String[] stringArray = context.getResources().getStringArray(R.array.translate_ocr_comic_data_entries);
                int comicOrientation = AppHelper.getComicOrientation(context);
                FloatOptionSelectView floatOptionSelectView = new FloatOptionSelectView(context);
                floatOptionSelectView.setTitle(R.string.setting_comic_orientation_title_str);
                floatOptionSelectView.options = stringArray;
                floatOptionSelectView.selectedIndex = comicOrientation;
                // The same label array goes to the listener together with the settings view that
                // posted this run.
                floatOptionSelectView.listener = new ComicOrientationOptionListener(comicSettingView, stringArray);
                floatOptionSelectView.show();
                return;
            case 4:
                // ContentLoadingProgressBar's delayed-hide lambda (library code only): the bar goes
                // out of sight through its public setVisibility
                ((ContentLoadingProgressBar) target).setVisibility(View.GONE);
                return;
            case 5:
                CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = (CredentialProviderCreatePasswordController) target;
                // The controller's error lambda (library code only: DelegatingCallback's password-save
                // failure builds kind 5). The callback it hands the error to is a private field of
                // the controller with no public getter, so the error is not delivered from here.
                return;
            case 6:
                // R8 name of one of CredentialProviderPlayServicesImpl's callback lambdas; the
                // onClearCredential one (no provider dependencies) is taken here
                ((CredentialManagerCallback<Void, ClearCredentialException>) target).onError(
                        new ClearCredentialProviderConfigurationException("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
                return;
            case 7:
                ((Cursor) target)._toEndDoc();
                return;
            case 8:
                // DefaultSurfaceProcessor.release's GL-thread lambda (library code only; the app never
                // builds kind 8); it sets private state, and the public release() would only post it again
                return;
            case 9:
                PhotoSavedCallback photoSavedCallback = (PhotoSavedCallback) target;
                // The photo could not be decoded: the live preview comes back (setCaptureState
                // does nothing once the fragment is gone).
                photoSavedCallback.fragment.setCaptureState(null, false);
                return;
            case 10:
                // The settings action is forwarded only when the long-press menu has a listener;
                // otherwise the run does nothing.
                LongPressMenuView.LongPressActionListener longPressActionListener = ((LongPressMenuView) target).actionListener;
                if (longPressActionListener != null) {
                    longPressActionListener.onSettings();
                    return;
                }
                return;
            case 11:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Runs only while the fragment is added and still has a context; otherwise nothing
                // happens.
                if (profileFragment.isAdded() && profileFragment.getContext() != null) {
                    AnalyticsHelper.report(profileFragment.requireContext());
                    // The DownloadHelper is created on the first run and kept on the fragment, so
                    // later runs reuse it.
                    if (profileFragment.disposable == null) {
                        profileFragment.disposable = new DownloadHelper();
                    }
                    DownloadHelper downloadHelper = profileFragment.disposable;
                    FragmentActivity requireActivity = profileFragment.requireActivity();
                    UserViewModel userViewModel = profileFragment.viewModel;
                    MultiFactory4 factory = new MultiFactory4(13);
                    if (requireActivity != null) {
                        downloadHelper.activity = requireActivity;
                        downloadHelper.showToast = true;
                        if (userViewModel != null) {
                            // The update result is observed with the activity as owner, through an
                            // observer that pairs the helper with a factory built with 13. Without
                            // a view model no check starts, though the helper is already prepared.
                            userViewModel.update().observe(requireActivity, new UpdateObserver(downloadHelper, factory));
                        }
                    }
                }
                return;
            case 12:
                ProcessTextActivity processTextActivity = ((ProcessTextCallback) target).activity;
                int textFlag = ProcessTextActivity.DEFAULT_FLAG;
                // The source view is updated before the translation runs.
                processTextActivity.updateSourceView();
                processTextActivity.retranslate();
                return;
            case 13:
                // The faded-out tip is closed through the service's listener.
                TipsView.TipsListener tipsPopup = ((TipsView) target).listener;
                if (tipsPopup != null) {
                    tipsPopup.onDismiss();
                    return;
                }
                return;
            case 14:
                ((TranslationExporter.Callback) target).onFailure();
                return;
            case 15:
                ((TtsProgressListener) target).view.binding.ivSpeak.setImageResource(R.drawable.iv_play_icon);
                return;
            default:
                FloatTranslateMode.TouchHandler touchHandler = (FloatTranslateMode.TouchHandler) target;
                // The click count is reset before anything else, so the count restarts even when
                // no move listener is set.
                touchHandler.clickCount = 0;
                UnifiedCaptureService.CaptureMoveListener ballMoveListener = touchHandler.outer.moveListener;
                if (ballMoveListener != null) {
                    UnifiedCaptureService unifiedCaptureService = ballMoveListener.service;
                    int idleState = UnifiedCaptureService.STATE_IDLE;
                    unifiedCaptureService.getApplicationContext();
                    // Active auto translation is checked before subtitle mode, and subtitle mode
                    // before the configured long-click mode. With auto translation active and the
                    // stored flag true, dialog type 4 asks to close it. With the flag false, the
                    // state resets at once.
                    if (unifiedCaptureService.autoTranslateActive) {
                        if (PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).getBoolean("setting_auto_translate_state", false)) {
                            unifiedCaptureService.showErrorDialog(4, unifiedCaptureService.getString(R.string.tranlsate_close_auto_tips_str));
                            return;
                        } else {
                            unifiedCaptureService.resetTranslationState();
                            return;
                        }
                    } else if (unifiedCaptureService.subtitleActive) {
                        // In subtitle mode a long click opens the speed setting panel instead of
                        // dispatching a mode.
                        unifiedCaptureService.floatViewManager.showSpeedSetting(unifiedCaptureService.getApplicationContext());
                        return;
                    } else {
                        // FLOAT_KEY_LONG_CLICK_VALUE defaults to 2, so before any choice is
                        // stored, dispatchMode(2) runs.
                        unifiedCaptureService.dispatchMode(PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2));
                        return;
                    }
                }
                return;
        }
    }
}
