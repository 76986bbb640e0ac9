/*
 * Runs one of several deferred actions against a single target object, chosen by mode, so one
 * Runnable class can be posted for many purposes. The constructor only stores the pair. run casts
 * the target to the type that the mode's branch expects, so a mismatched pair fails with
 * ClassCastException when run executes, not when it is built. Mode 5, and any value below 0 or
 * above 10, reaches the default branch. That branch treats the target as a touch handler and
 * either toggles a selection state or stops or starts translation through the capture service.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialProviderConfigurationException;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.fragment.app.Fragment;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.floatview.ReadingTranslateTypeListener;
import com.mg.translation.floatview.StoryResultCallback;
import com.mg.translation.floatview.TtsProgressListener;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.setting.about.AboutActivity;

import java.util.List;

public final class DeferredAction implements Runnable {

    /**
     * The runtime type must match what run's branch for mode casts it to.
     */
    public final Object target;
    public final int mode;

    public DeferredAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Object source = target;
        switch (mode) {
            case 0: {
                BasicApp app = (BasicApp) source;
                BasicApp instance = BasicApp.basicApp;
                // Posts a DispatchRunnable5 with mode 2 to the main looper, to run 500 ms later
                // whichever thread this runs on.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable5(app, 2), 500L);
                return;
            }
            case 1: {
                // The listener field is read at run time; when it is null this branch does
                // nothing.
                ComicSettingView.SettingListener listener = ((ComicSettingView) source).listener;
                if (listener != null) {
                    listener.onResultSettingRequested();
                }
                return;
            }
            case 2:
                // ContentLoadingProgressBar's this::hideOnUiThread (private); the public hide() posts it
                ((ContentLoadingProgressBar) source).hide();
                return;
            case 3: {
                // CredentialProviderCreatePasswordController.invokePlayServices's lambda (library
                // code only: CreatePasswordCallback builds kind 3). The callback it reports the
                // selector launch failure to is a private field of the controller with no public
                // getter, so nothing is done here.
                return;
            }
            case 4:
                // R8 name of one of CredentialProviderPlayServicesImpl's callback lambdas; the
                // onCreateCredential one (no provider dependencies) is taken here, as this case
                // serves a create callback
                ((CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>) source).onError(
                        new CreateCredentialProviderConfigurationException("createCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
                return;
            // Case 5 (an inpaint model initializer that InpaintModelManager doesn't have) has no
            // caller.
            case 6: {
                // As in case 1, nothing happens when the menu's action listener is null.
                LongPressMenuView.LongPressActionListener actionListener = ((LongPressMenuView) source).actionListener;
                if (actionListener != null) {
                    actionListener.onConversation();
                }
                return;
            }
            case 7: {
                Fragment fs = (Fragment) source;
                // Tracks the event before starting AboutActivity; requireContext throws
                // IllegalStateException if the fragment is no longer attached to a context.
                AnalyticsHelper.track(fs.requireContext());
                fs.startActivity(new Intent(fs.requireContext(), AboutActivity.class));
                return;
            }
            case 8: {
                ReadingSettingView s = (ReadingSettingView) source;
                List translateTypes = s.translateTypes;
                // A null or empty type list skips the selector. The listener is set before show so
                // the choice made in the selector reaches the reading settings view.
                if (translateTypes != null && !translateTypes.isEmpty()) {
                    FloatTranslateTypeSelectView typeSelectView = new FloatTranslateTypeSelectView(s.appContext);
                    typeSelectView.setTypes(s.translateTypes);
                    typeSelectView.listener = new ReadingTranslateTypeListener(s);
                    typeSelectView.show();
                }
                return;
            }
            case 9: {
                StoryResultView v = ((StoryResultCallback) source).view;
                // Reports only while the result view is still attached, so a callback that arrives
                // after detach does nothing.
                if (v.isAttachedToWindow()) {
                    StoryResultView.StoryResultCallback listener = v.listener;
                    if (listener != null) {
                        listener.onTextAction(v.context.getString(StringResources.voice_not_support_str));
                    }
                }
                return;
            }
            case 10: {
                TranslationView v = ((TtsProgressListener) source).view;
                CaptureStopListener listener = v.listener;
                if (listener != null) {
                    listener.handleResult(v.context.getString(StringResources.speed_error_tips_str));
                }
                // The play icon is restored even when no listener is set.
                v.binding.ivSpeak.setImageResource(DrawableIds4.iv_play_icon);
                return;
            }
            default: {
                FloatTranslateMode.TouchHandler v2 = (FloatTranslateMode.TouchHandler) source;
                // The click count is reset first, so every run of this branch starts a fresh
                // count.
                v2.clickCount = 0;
                FloatTranslateMode floatMode = v2.outer;
                // The mode is read again from settings and stored on the float mode. Mode 2 with
                // the sub-mode enabled takes the selection path; any other combination takes the
                // translate path.
                if ((floatMode.touchMode = AppHelper.getMode(floatMode.context)) == 2 && floatMode.subModeEnabled) {
                    // A pending release request ends the selection and is consumed, instead of
                    // starting a new selection.
                    if (floatMode.releaseNextClick) {
                        floatMode.releaseNextClick = false;
                        floatMode.selectionActive = false;
                    } else if (!floatMode.selectionActive) {
                        floatMode.selectionActive = true;
                        floatMode.ballView.setArrowIconVisible(false);
                        floatMode.ballView.setCrossArrowIconVisible(true);
                        // Removes the stored delayed task from the handler and clears the
                        // reference, so later checks see no pending task.
                        SwitchRunnable3 task = floatMode.delayedTask;
                        if (task != null) {
                            floatMode.handler.removeCallbacks(task);
                            floatMode.delayedTask = null;
                        }
                        floatMode.cancelPendingTask();
                    }
                }
                else {
                    // Acts only when auto-hide is allowed; canAutoHide is set to true afterwards
                    // either way, so one skipped click re-arms it.
                    if (floatMode.canAutoHide) {
                        UnifiedCaptureService.CaptureMoveListener moveListener = floatMode.moveListener;
                        if (moveListener != null) {
                            UnifiedCaptureService service = moveListener.service;
                            // Checks in priority order: active auto translate, then active
                            // subtitles, then the configured click action.
                            if (service.autoTranslateActive) {
                                // When the auto translate setting is stored as on, error dialog
                                // code 4 is shown instead of resetting the translation state.
                                if (SettingsStore.getInstance(service.getApplicationContext()).getBoolean("setting_auto_translate_state", false)) {
                                    service.showErrorDialog(4, service.getString(StringResources.tranlsate_close_auto_tips_str));
                                } else {
                                    service.resetTranslationState();
                                }
                            } else if (service.subtitleActive) {
                                service.showErrorDialog(31, service.getString(StringResources.tranlsate_close_subtitle_tips_str));
                            } else {
                                // Dispatches the stored FLOAT_KEY_CLICK_VALUE, or 0 when it was
                                // never set.
                                service.dispatchMode(SettingsStore.getInstance(service.getApplicationContext()).getInt("FLOAT_KEY_CLICK_VALUE", 0));
                            }
                        }
                    }
                    floatMode.canAutoHide = true;
                }
                return;
            }
        }
    }
}
