/*
 * Receives the actions of the floating ball's long-press menu and hands each one to the capture
 * service or to its float window opener. The mode fixed at construction picks the settings panel
 * that onSwitchMode opens and the entry the mode dialog starts from. Activity launches and the
 * dialog attachment catch their exceptions, so a failed action is not thrown back to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.floatview.mode.ModeSelectDialogView;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * 长按菜单监听器
 *
 * <p>
 *   根据不同模式分派长按功能项，处理模式切换、模式选择弹窗、跳转页面等交互。
 * </p>
 */
public final class CaptureMenuListener implements LongPressMenuView.LongPressActionListener {

    public final UnifiedCaptureService service;
    /**
     * Current float ball mode; its ordinal selects the branch in onSwitchMode.
     */
    public final FloatBallMode mode;

    public CaptureMenuListener(UnifiedCaptureService service, FloatBallMode mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void onDismiss() {
        // Clears the service's reference so it no longer points at a dismissed menu.
        service.longPressMenu = null;
    }

    @Override
    public void onTap() {
        // Shows error dialog 10 with the auto-translate hint only while auto translation is off;
        // otherwise a tap does nothing.
        if (!service.autoTranslateActive)
            service.showErrorDialog(10, service.getString(StringResources.tranlsate_double_auto_tips_str));

    }

    @Override
    public void onVoice() {
        service.showConversationResult();
    }

    @Override
    public void onImage() {
        service.showConversationResult();
    }

    @Override
    public void onConversation() {
        service.showTextInput();
    }

    @Override
    public void onAutoMode() {
        service.showAreaSelect();
    }

    @Override
    public void onSettings() {
        service.openSettings();
    }

    @Override
    public void onSwitchMode() {
        // Dispatch by the mode's ordinal
        switch (mode.ordinal()) {
            // Ordinal 0 opens the reading settings panel; the old panel is removed first so that
            // repeated calls never stack two views.
            case 0: {
                FloatWindowOpener opener = service.floatWindowOpener;
                FloatViewManager manager = opener.floatManager;
                Context context = opener.appContext;
                ReadingSettingListener listener = new ReadingSettingListener(opener);
                manager.removeReadingSetting(context);
                // The field is set before adding and reset to null when addViewSafely reports
                // failure, so the manager only keeps a view that was attached.
                if (!manager.addViewSafely(context, manager.readingSettingView = new ReadingSettingView(context, listener),
                        FloatViewManager.createFullScreenLayoutParams(context))) {
                    manager.readingSettingView = null;
                }
                break;
            }
            // Ordinal 2 opens the area settings with false passed as its flag.
            case 2:
                service.floatWindowOpener.showAreaSetting(false);
                break;
            case 3: {
                FloatWindowOpener opener = service.floatWindowOpener;
                FloatViewManager manager = opener.floatManager;
                Context context = opener.appContext;
                StorySettingCallback listener = new StorySettingCallback(opener);
                manager.removeStorySetting(context);
                if (!manager.addViewSafely(context, manager.storySettingView = new StorySettingView(context, listener),
                        FloatViewManager.createFullScreenLayoutParams(context))) {
                    manager.storySettingView = null;
                }
                break;
            }
            case 4:
                service.floatWindowOpener.showSubtitleSetting();
                break;
            // Ordinal 1 and any ordinal above 4 fall through to the main settings window.
            default:

                service.floatWindowOpener.showSettingMain();
                break;
        }
    }

    @Override
    public void onFullscreen() {
        // A new dialog is built on each call, starting from the current mode, and its selection
        // callback is a ModeSelectedListener holding the service and mode.
        ModeSelectDialogView dialog = new ModeSelectDialogView(
                service.getApplicationContext(), mode);
        dialog.setOnModeSelectedListener(new ModeSelectedListener(service, mode));
        if (dialog.attached) {
            return;
        }
        // attached is set only after addView returns (the window parameters are built by the
        // constructor). An exception from addView leaves the dialog unattached and is not rethrown.
        try {
            dialog.windowManager.addView(dialog, dialog.windowLayoutParams);
            dialog.attached = true;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onAreaSelect() {
        try {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
            // context; setPackage keeps the implicit intent inside this app, and any launch
            // failure is ignored.
            service.startActivity(new Intent(TranslationHelper.getImageActivityName(service.getApplicationContext())).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).setPackage(service.getPackageName()));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSubtitle() {
        // Non-VIP users get the subtitle VIP tips instead of the location selection.
        if (!TranslateUtils.isVip(service.getApplicationContext())) {
            service.showSubtitleVipTips();
        } else {
            service.showLocationSelect();
        }
    }

    @Override
    public void onClose() {
        try {
            Intent intent = new Intent(TranslationHelper.getMainActivityName(service.getApplicationContext()));
            // CLEAR_TOP brings an existing main activity to the front and finishes the activities
            // above it instead of adding another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setPackage(service.getPackageName());
            service.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
