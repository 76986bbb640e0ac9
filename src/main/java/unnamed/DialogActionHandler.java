/*
 * Routes each button of the capture service's floating alert dialog to an action on that service.
 * Every callback first removes the alert dialog through the service's FloatViewManager, then acts:
 * it opens a system or app screen with FLAG_ACTIVITY_NEW_TASK, writes a PreferenceStore flag,
 * shows a follow-up float view or dialog, or starts, dispatches or resets a capture. The handler
 * keeps no state of its own. The state it reads and writes lives on the service
 * (permissionTipShown, pendingCaptureVO, serviceCaptureVO) and in preference keys such as
 * setting_auto_translate_state, which the floating-ball touch handler in DispatchRunnable5 also
 * reads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadTesscDialogView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.BasicApp;

public final class DialogActionHandler implements AlertDialogView.DialogListener {
    /**
     * The service whose float views, fields and preferences every callback works on; it is set
     * once in the constructor.
     */
    public final UnifiedCaptureService service;

    public DialogActionHandler(UnifiedCaptureService unifiedCaptureService) {
        this.service = unifiedCaptureService;
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onDismiss() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        // Only this handler and onOpenAccessibility clear permissionTipShown. The other handlers leave
        // the flag as it is.
        unifiedCaptureService.permissionTipShown = false;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onOpenAccessibility() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.permissionTipShown = false;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // The explanation dialog is shown only the first time; afterwards the permission screen opens directly.
        if (PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).getBoolean("Accessibility_dialog", true)) {
            // Accessibility_dialog defaults to true, so the first tap after install shows the
            // explanation dialog. The flag is written before that dialog is shown, so every later
            // tap skips it, whatever the user does in the dialog.
            PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("Accessibility_dialog", false);
            unifiedCaptureService.showErrorDialog(32, unifiedCaptureService.getString(R.string.accessibility_content_str));
            return;
        }
        Intent intent = new Intent(unifiedCaptureService.getApplicationContext(), AccessibilityPermissionActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        unifiedCaptureService.startActivity(intent);
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onAgree() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // startActivity throws ActivityNotFoundException when no activity handles the
        // date-settings action. The failure is swallowed, leaving the dialog closed and nothing
        // opened.
        try {
            Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onAutoCloseClick() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        // This close button ends in the app module's downloadApp, called with the application
        // context after the dialog is gone.
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        ((BasicApp) App.instance).modularizeImpl.downloadApp(unifiedCaptureService.getApplicationContext());
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onAutoOpenClick() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // Only closes the dialog and resets the translation state. Unlike onBack, it leaves the
        // stored auto-translate flag as it was.
        unifiedCaptureService.resetTranslationState();
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onBack() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // Storing the auto-translate flag as false before the reset means the floating ball's
        // long-press path later finds it false. That path then resets directly instead of showing
        // the dialog that asks to close auto translation.
        PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("setting_auto_translate_state", false);
        unifiedCaptureService.resetTranslationState();
        Analytics.logEvent(unifiedCaptureService.getApplicationContext(), "translate_close_float");
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onBuyClick() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // A user without VIP gets the expiry tip (dialog type 11) and an analytics event, and the
        // stored auto-translate flag is not touched. A VIP user gets the flag set to true and an
        // auto capture (flag 4) dispatched.
        if (!TranslateUtils.isVip(unifiedCaptureService.getApplicationContext())) {
            unifiedCaptureService.showErrorDialog(11, unifiedCaptureService.getString(R.string.translation_screen_expire_v4_tips));
            Analytics.logEventValue(unifiedCaptureService.getApplicationContext(), "vip_gate_blocked", "auto_translate");
            return;
        }
        PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("setting_auto_translate_state", true);
        // A fresh CaptureVO(4) is built each time; retry builds the same object for a pending
        // flag-4 capture.
        unifiedCaptureService.dispatchCapture(new CaptureVO(4));
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onCancel() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // The source language is null when none was ever stored, and it is passed to the dialog as
        // is.
        String string = PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).getString("source_country_language", null);
        FloatViewManager floatViewManager = unifiedCaptureService.floatViewManager;
        Context applicationContext = unifiedCaptureService.getApplicationContext();
        TesscDownloadListener tesscListener = new TesscDownloadListener(unifiedCaptureService);
        // Any earlier download dialog of this kind is removed before the new one is stored, so the
        // manager holds at most one.
        floatViewManager.removeDownloadTesscDialog(applicationContext);
        DownloadTesscDialogView downloadTesscDialogView = new DownloadTesscDialogView(applicationContext, string, tesscListener);
        floatViewManager.downloadTesscDialogView = downloadTesscDialogView;
        // If the window refuses the view, the field is cleared so the manager does not keep a view
        // that is not on screen.
        if (!floatViewManager.addViewSafely(applicationContext, downloadTesscDialogView, FloatViewManager.createFullScreenLayoutParams(applicationContext))) {
            floatViewManager.downloadTesscDialogView = null;
        }
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onContinue() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // The volume-key shortcut is enabled before the accessibility permission screen opens, so
        // it stays stored even if the user then declines the permission.
        PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", true);
        Intent intent = new Intent(unifiedCaptureService.getApplicationContext(), AccessibilityPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        unifiedCaptureService.startActivity(intent);
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onDisagree() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        // Every floating panel the service may show is removed, so none is left drawn over the VIP
        // screen that opens next.
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeCommonSetting(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeAreaSelectLocation(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeResultDialog(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeSpeedSetting(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeBottomLanguageSelect(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeCropResult(unifiedCaptureService.getApplicationContext());
        try {
            // The VIP activity's action name comes from IntentHelper and the intent is limited to
            // this package. If no activity matches, the exception is swallowed.
            Intent intent = new Intent(IntentHelper.getVipActivityName(unifiedCaptureService.getApplicationContext()));
            intent.setPackage(unifiedCaptureService.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onCloseClick() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.resetTranslationState();
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onDownloadClick() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        // onBuyClick removes the alert dialog again, so removeAlertDialog is called twice on this
        // path.
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // The auto-translate tip's button starts auto translation through the same VIP gate as
        // onBuyClick (auto capture skips the usage check in dispatchCapture).
        onBuyClick();
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onOptionSelected(int i) {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // Codes 25 to 29 each open the store page of one translator app package. Any other code
        // only closes the dialog.
        if (i == 25) {
            AppHelper.openMarket(unifiedCaptureService.getApplicationContext(), "com.google.android.apps.translate");
        } else if (i == 26) {
            AppHelper.openMarket(unifiedCaptureService.getApplicationContext(), "com.microsoft.translator");
        } else if (i == 27) {
            AppHelper.openMarket(unifiedCaptureService.getApplicationContext(), "com.deepl.mobiletranslator");
        } else if (i == 28) {
            AppHelper.openMarket(unifiedCaptureService.getApplicationContext(), "ru.yandex.translate");
        } else if (i != 29) {
        } else {
            AppHelper.openMarket(unifiedCaptureService.getApplicationContext(), "com.naver.labs.translator");
        }
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onPermissionGrant() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // Only logs the continue event; no permission screen is opened here.
        Analytics.logEvent(unifiedCaptureService.getApplicationContext(), "translate_continue_float");
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onSubscribe() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // Both languages may be null when never stored. The language download dialog replaces any
        // earlier one in the same remove, create and add order as onCancel, and downloadDialogView
        // is cleared if adding it fails.
        String string = PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).getString("source_country_language", null);
        String string2 = PreferenceStore.getInstance(unifiedCaptureService.getApplicationContext()).getString("translate_country_language", null);
        FloatViewManager floatViewManager = unifiedCaptureService.floatViewManager;
        Context applicationContext = unifiedCaptureService.getApplicationContext();
        LanguageDownloadListener downloadListener = new LanguageDownloadListener(unifiedCaptureService);
        floatViewManager.removeDownloadDialog(applicationContext);
        DownloadDialogView downloadDialogView = new DownloadDialogView(applicationContext, string, string2, downloadListener);
        floatViewManager.downloadDialogView = downloadDialogView;
        if (!floatViewManager.addViewSafely(applicationContext, downloadDialogView, FloatViewManager.createFullScreenLayoutParams(applicationContext))) {
            floatViewManager.downloadDialogView = null;
        }
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onTimeSet() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // The flag-3 capture goes through CaptureLauncher with the application context rather than
        // through this service's dispatchCapture.
        CaptureLauncher.launch(unifiedCaptureService.getApplicationContext(), new CaptureVO(3));
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onVipClick() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // Stops the whole capture service once the dialog is closed.
        unifiedCaptureService.stopSelf();
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void onWatchVideo() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // Same teardown of all floating panels as onDisagree, so nothing stays over the ad screen.
        unifiedCaptureService.floatViewManager.removeCommonSetting(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeAreaSelectLocation(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeResultDialog(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeSpeedSetting(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeBottomLanguageSelect(unifiedCaptureService.getApplicationContext());
        unifiedCaptureService.floatViewManager.removeCropResult(unifiedCaptureService.getApplicationContext());
        try {
            // Opens the ad activity, named by IntentHelper, with adType 0 and limited to this
            // package. A failure to start it is ignored.
            Intent intent = new Intent(IntentHelper.getAdActivityName(unifiedCaptureService.getApplicationContext()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("adType", 0);
            intent.setPackage(unifiedCaptureService.getPackageName());
            unifiedCaptureService.startActivity(intent);
        } catch (Exception unused) {
        }
    }

    @Override // com.mg.translation.floatview.AlertDialogView.DialogListener
    public void retry() {
        UnifiedCaptureService unifiedCaptureService = this.service;
        unifiedCaptureService.floatViewManager.removeAlertDialog(unifiedCaptureService.getApplicationContext());
        // Repeats the capture held back by the usage limit, falling back to the one the service
        // was started with.
        CaptureVO currentTask = unifiedCaptureService.pendingCaptureVO;
        CaptureVO captureVO;
        if (currentTask != null) {
            captureVO = currentTask;
        } else {
            captureVO = null;
        }
        if (captureVO == null) {
            captureVO = unifiedCaptureService.serviceCaptureVO;
        }
        // With neither a pending capture nor a start capture, a plain startCapture runs. For
        // example, with no pending capture and a start capture of flag 3, that start capture is
        // dispatched again unchanged.
        if (captureVO == null) {
            unifiedCaptureService.startCapture();
            return;
        }
        int flag = captureVO.getFlag();
        // Flags 1, 3, 5, 9 and 10 repeat the same request. Any flag not listed falls back to
        // startCapture.
        if (flag == 1 || flag == 5) {
            unifiedCaptureService.dispatchCapture(captureVO);
        } else if (flag == 3) {
            unifiedCaptureService.dispatchCapture(captureVO);
        } else if (flag == 4) {
            // A pending flag-4 capture is not reused; a new CaptureVO(4) is dispatched instead.
            unifiedCaptureService.dispatchCapture(new CaptureVO(4));
        } else if (flag == 6) {
            // Flag 6 is checked again: if translation is not allowed, the VIP-expired tips show
            // and nothing is dispatched. Otherwise the story-mode event is logged and a new
            // CaptureVO(6) is dispatched.
            if (!unifiedCaptureService.isTranslateAllowed()) {
                unifiedCaptureService.showVipExpiredTips();
                return;
            }
            Analytics.logEvent(unifiedCaptureService, "translate_story_mode");
            unifiedCaptureService.dispatchCapture(new CaptureVO(6));
        } else if (flag == 9) {
            unifiedCaptureService.dispatchCapture(captureVO);
        } else if (flag == 10) {
            unifiedCaptureService.dispatchCapture(captureVO);
        } else {
            unifiedCaptureService.startCapture();
        }
    }
}
