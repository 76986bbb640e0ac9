/*
 * Runs one of several deferred UI and service tasks, chosen by the action code given at
 * construction, against a target object that run casts to the type that action expects. The tasks
 * include opening option pickers from floating settings views, closing an activity, starting an
 * update check, greying the floating ball, and running environment checks in the capture service
 * that schedule follow-up work. Several branches first check that their activity or view is still
 * usable. Codes outside 0 to 13 do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import com.google.android.material.search.SearchView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.DownloadTesscDialogView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.KeyVo;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.UserViewModel;
import com.mg.yurao.module.camera.FocusImageView;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.module.update.InstallActivity;

import java.util.ArrayList;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; the target must be of the class that branch casts to, or run
     * throws ClassCastException.
     */
    public final int action;
    public final Object target;

    private final void releaseResources() {
    }

    public TaskRunnable(Object obj, int i) {
        // Stores both arguments unchecked; a wrong pairing only fails when run executes.
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                BufferedAudioStream bufferedAudioStream = (BufferedAudioStream) obj;
                // BufferedAudioStream.start's lambda (library code only; the app never builds action
                // 0): it is private to CameraX, so nothing is done here
                return;
            case 1:
                CameraPresenceProvider cameraPresenceProvider = (CameraPresenceProvider) obj;
                // CameraPresenceProvider's camera state observer lambda (library code only; the app
                // never builds action 1): it is private to CameraX, so nothing is done here
                return;
            case 2:
                CommonSettingView commonSettingView = (CommonSettingView) obj;
                // The picker starts on the stored tone index, 0 when nothing was saved, matched
                // against the options from getToneOptions.
                Context context = commonSettingView.appContext;
                String[] toneOptions = LogUtils.getToneOptions(context);
                int valueByIndex = PreferenceStore2.getInstance(context).getInt("translate_tone_value", 0);
                FloatOptionSelectView floatOptionSelectView = new FloatOptionSelectView(context);
                floatOptionSelectView.setTitle(StringResources.tone_select_title);
                floatOptionSelectView.options = toneOptions;
                floatOptionSelectView.selectedIndex = valueByIndex;
                // The listener is handed the settings view that opened the picker.
                floatOptionSelectView.listener = new com.mg.translation.floatview.CommonToneOptionListener(commonSettingView);
                floatOptionSelectView.show();
                return;
            case 3:
                // DeferrableSurfaces.surfaceListWithTimeout's lambda (library code only; the app never
                // builds action 3): it is private to CameraX, so nothing is done here
                return;
            case 4:
                // after the action button's animation the dialog is closed through its listener
                ((DownloadTesscDialogView) obj).onLayoutChanged();
                return;
            case 5:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) obj;
                // Refreshes the list from the adapter's data.
                fileTranslateFragment.adapter.notifyDataSetChanged();
                int visibility = fileTranslateFragment.mViewDataBinding.listView.getVisibility();
                int height = fileTranslateFragment.mViewDataBinding.listView.getHeight();
                return;
            case 6:
                FloatSettingView floatSettingView = (FloatSettingView) obj;
                int i3 = FloatSettingView.DEFAULT_VALUE3;
                Context context2 = floatSettingView.appContext;
                ArrayList<KeyVo> arrayList = floatSettingView.keyVos;
                // With no keys there is nothing to choose from, so no picker is shown.
                if (!arrayList.isEmpty()) {
                    String[] strArr = new String[arrayList.size()];
                    int i4 = 0;
                    // Labels keep keyVos order, one per key.
                    while (i4 < arrayList.size()) {
                        strArr[i4] = arrayList.get(i4).getName();
                        i4++;
                    }
                    // The stored double-click value, 5 when unset, is turned into a list position
                    // so the matching option starts selected.
                    int findPositionByValue = floatSettingView.findPositionByValue(PreferenceStore2.getInstance(context2).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5));
                    FloatOptionSelectView floatOptionSelectView2 = new FloatOptionSelectView(context2);
                    floatOptionSelectView2.setTitle(StringResources.float_key_double_click_str);
                    floatOptionSelectView2.options = strArr;
                    floatOptionSelectView2.selectedIndex = findPositionByValue;
                    floatOptionSelectView2.listener = new com.mg.translation.floatview.DoubleClickKeySelectListener(floatSettingView);
                    floatOptionSelectView2.show();
                    return;
                }
                return;
            case 7:
                FocusImageView focusImageView = (FocusImageView) obj;
                int i5 = FocusImageView.DEFAULT_STATE;
                // With GONE the view also stops taking layout space.
                focusImageView.setVisibility(View.GONE);
                return;
            case 8:
                InstallActivity installActivity = (InstallActivity) obj;
                // The activity may already be closing by the time this runs; in that case it is
                // left alone so finish is not called again.
                if (installActivity.isFinishing() || installActivity.isDestroyed()) {
                    return;
                }
                installActivity.finish();
                return;
            case 9:
                MainActivity mainActivity = (MainActivity) obj;
                int i7 = MainActivity.NO_FLAGS;
                // Skips the update check on an activity that is finishing or destroyed.
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                DownloadHelper downloadHelper = new DownloadHelper();
                // The helper is kept on the activity in its disposable field before the
                // observation starts.
                mainActivity.disposable = downloadHelper;
                UserViewModel userViewModel = mainActivity.userViewModel;
                CallbackAdapter5 callbackAdapter5 = new CallbackAdapter5(mainActivity);
                downloadHelper.activity = mainActivity;
                // Turns off the helper's toast flag for this check.
                downloadHelper.showToast = false;
                // Without a user view model the helper is still stored, but nothing is observed.
                if (userViewModel != null) {
                    // The activity is passed as the owner, and UpdateObserver receives both the
                    // helper and the callback adapter.
                    userViewModel.update().observe(mainActivity, new UpdateObserver(downloadHelper, callbackAdapter5));
                    return;
                }
                return;
            case 10:
                // Preview's lambda (library code only; the app never builds action 10): it calls
                // UseCase.notifyReset, which is protected, so nothing is done here
                return;
            case 11:
                // SearchView.clearFocusAndHideKeyboard's posted lambda: the public method does the
                // same (clears focus, hides the keyboard) on the next frame
                ((SearchView) obj).clearFocusAndHideKeyboard();
                return;
            case 12:
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) obj;
                // Three checks run in order; the first that fails reports an event, posts
                // follow-up work on the main handler and ends the run.
                Handler handler = unifiedCaptureService.mainHandler;
                Context applicationContext = unifiedCaptureService.getApplicationContext();
                String str = "";
                // An exception or a null from shell detection leaves str empty, which counts as no
                // shell found.
                try {
                    String detectShell = ShellDetector.detectShell(applicationContext);
                    if (detectShell != null) {
                        str = detectShell;
                    }
                } catch (Exception unused) {
                }
                if (!TextUtils.isEmpty(str)) {
                    Analytics.report(unifiedCaptureService.getApplicationContext(), 8007, str);
                    // The follow-up runs after 60000 ms, one minute.
                    handler.postDelayed(new UiActionRunner(unifiedCaptureService, 12), 60000L);
                    return;
                }
                App app = App.instance;
                // The security check is skipped when there is no app instance or no config.
                if (app != null) {
                    ApiConfig apiConfig = ((BasicApp) app).modularizeImpl;
                    if (apiConfig != null && !apiConfig.isSecureEnvironment(unifiedCaptureService.getApplicationContext())) {
                        String securityIssueReason = apiConfig.getSecurityIssueReason(unifiedCaptureService.getApplicationContext());
                        // An empty reason is replaced so the report always carries text.
                        if (TextUtils.isEmpty(securityIssueReason)) {
                            securityIssueReason = "security_check_failed";
                        }
                        Analytics.report(unifiedCaptureService.getApplicationContext(), 8011, securityIssueReason);
                        handler.postDelayed(new ActionRunnable3(unifiedCaptureService, 16), 60000L);
                        return;
                    }
                }
                Context applicationContext2 = unifiedCaptureService.getApplicationContext();
                // z stays false when the lookup throws, including when the app has no meta-data
                // bundle, so a failed lookup is not reported as a channel error.
                boolean z = false;
                try {
                    // A missing channel entry in the manifest meta-data is reported as an error
                    if (!applicationContext2.getPackageManager().getApplicationInfo(applicationContext2.getPackageName(), 128).metaData.containsKey("UMENG_CHANNEL")) {
                        z = true;
                    }
                } catch (Exception unused2) {
                }
                if (z) {
                    Analytics.report(unifiedCaptureService.getApplicationContext(), 8008, "channel error");
                    // This follow-up waits 120000 ms, two minutes, twice as long as the other
                    // delays.
                    handler.postDelayed(new ActionRunnable(unifiedCaptureService, 10), 120000L);
                    return;
                }
                // When all three checks pass, nothing is reported or scheduled.
                return;
            case 13:
                com.mg.translation.floatview.mode.FloatTranslateMode floatTranslateMode = (com.mg.translation.floatview.mode.FloatTranslateMode) obj;
                UnifiedFloatBallView unifiedFloatBallView = floatTranslateMode.ballView;
                // Does nothing without a ball view or while the mode is suspended.
                if (unifiedFloatBallView == null || floatTranslateMode.suspended) {
                    return;
                }
                // The ball is greyed, auto-hide is turned off and cancelled, and then retryTask is
                // posted to run after 8000 ms.
                floatTranslateMode.greyedOut = true;
                unifiedFloatBallView.applyGreyState(true, true);
                floatTranslateMode.canAutoHide = false;
                floatTranslateMode.removeAutoHide();
                floatTranslateMode.handler.postDelayed(floatTranslateMode.retryTask, 8000L);
                return;
            default:
                return;
        }
    }
}
