package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.AreaProgressBarView;
import com.mg.translation.floatview.ConversationResultView.FontTypeObserver;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.service.QuickTriggerListener;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.pop.ImagePopup;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

/**
 * Runnable that performs one of twelve actions chosen by kind. target must be of the class that
 * the selected case casts it to.
 */
public final class DispatchRunnable7 implements Runnable {

    public final int kind;
    public final Object target;
    // the value a two-capture lambda also holds (the response of case 5)
    public final Object argument;

    /**
     * This constructor always selects case 5.
     */
    public DispatchRunnable7(CreateDigitalCredentialController target, CreateCredentialResponse request) {
        kind = 5;
        this.target = target;
        this.argument = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProgressListener progressListener = ((AreaProgressBarView) target).progressListener;
                // With no listener attached, completion is silently dropped.
                if (progressListener != null) {
                    progressListener.onProgressDone();
                }
                break;
            }
            case 1: {
                App application = (BasicApp) target;
                BasicApp instance = BasicApp.instance2;
                application.initComponents();
                // Preload failures are swallowed so they never escape run(). initComponents has
                // already completed before this step.
                try {
                    AppInitializer.holder.getInstance().preload();
                } catch (Throwable ignored) {
                }
                break;
            }
            case 2: {
                // Make every image as tall as it is wide.
                ImageView[] imageViews = ((ImagePopup) target).imageViews;
                int length = imageViews.length;
                for (int i = 0; i < length; i++) {
                    View view = imageViews[i];
                    int width = view.getWidth();
                    // Views not yet laid out report width 0 and keep their height, so this only
                    // takes effect after layout. Each view must have LinearLayout.LayoutParams.
                    if (width > 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.height = width;
                        view.setLayoutParams(layoutParams);
                    }
                }
                break;
            }
            case 3:
                BubbleModelManager.handlePreloadComplete((BubbleModelManager) target);
                break;
            case 4: {
                ConversationResultView view = ((FontTypeObserver) target).this$0;
                ConversationAdapter adapter = view.adapter;
                // The font type is applied before items are refreshed, so the refreshed rows use
                // it. Without an adapter, nothing happens.
                if (adapter != null) {
                    adapter.applyFontType();
                    view.adapter.refreshItems();
                }
                break;
            }
            case 5:
                // CreateDigitalCredentialController.handleResponse's result lambda
                ((CreateDigitalCredentialController) target).getCallback().onResult((CreateCredentialResponse) argument);
                break;
            case 6: {
                LongPressMenuView.MenuListener menuListener = ((LongPressMenuView) target).menuListener;
                if (menuListener != null) {
                    menuListener.onDismiss();
                }
                break;
            }
            case 7: {
                Fragment fragment = (ProfileFragment) target;
                ContextHelper.prepare(fragment.requireContext());
                DialogLauncher.show(fragment.getChildFragmentManager(), "unknown");
                break;
            }
            case 8: {
                ReadingSettingView view = (ReadingSettingView) target;
                int mode = ReadingSettingView.DEFAULT_MODE;
                Context context = view.context;
                // Preferences are read only when a listener exists, and either language can be
                // null if it was never stored.
                if (view.languageListener != null) {
                    int top = view.binding.languageLayout.getTop();
                    String sourceLanguage = PreferenceStore.getInstance(context).getString("source_country_language", null);
                    String targetLanguage = PreferenceStore.getInstance(context).getString("translate_country_language", null);
                    view.languageListener.onLanguageSelect(sourceLanguage, 6, top, targetLanguage, true);
                }
                break;
            }
            case 9: {
                SettingMainView.SettingListener settingListener = ((SettingMainView) target).settingListener;
                if (settingListener != null) {
                    FloatWindowOpener opener = settingListener.this$0;
                    FloatViewManager manager = opener.floatViewManager;
                    Context context = opener.context;
                    QuickTriggerListener listener = new QuickTriggerListener(settingListener);
                    // Existing float views are removed first, so the quick-trigger view is not
                    // stacked on top of them.
                    manager.dismissViews(context);
                    // The field is assigned before the add so the animator can reach the view. If
                    // the add fails, it is reset to null so no view that was never shown stays
                    // referenced.
                    if (manager.addFloatView(context, manager.quickTriggerSettingView = new QuickTriggerSettingView(context, listener), FloatViewManager.createLayoutParams(context))) {
                        FloatViewAnimator.animateIn(manager.quickTriggerSettingView);
                    } else {
                        manager.quickTriggerSettingView = null;
                    }
                }
                break;
            }
            case 10: {
                Context context = ((SessionHolder) target).context;
                LoginManager.getInstance(context).clearLogin();
                // Duration 1 is Toast.LENGTH_LONG. The stored login is cleared before the message
                // appears.
                Toast.makeText(context, "\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", 1).show();
                break;
            }
            case 11: {
                FloatTranslateMode mode = (FloatTranslateMode) target;
                Handler handler = mode.handler;
                Context context = mode.context;
                // When collapse is not due, this only reschedules itself after 5000 ms, and only
                // when the preferences ask for a recheck.
                if (!FloatBallPrefs.shouldCollapse(context)) {
                    if (FloatBallPrefs.shouldRecheck(context)) {
                        handler.postDelayed(mode.collapseRunnable, 5000L);
                    }
                } else {
                    UnifiedFloatBallView floatBallView = mode.floatBallView;
                    // A missing ball or a touch in progress skips the collapse and does not
                    // reschedule, so the check stops until something posts it again.
                    if (floatBallView != null && !mode.touching) {
                        mode.collapsed = true;
                        floatBallView.collapse(true, true);
                        mode.expanded = false;
                        if (FloatBallPrefs.shouldRecheck(context)) {
                            handler.postDelayed(mode.collapseRunnable, 5000L);
                        }
                    }
                }
                break;
            }
            // Any kind outside 0 to 11 removes the bold setting from the text properties.
            default:
                ((CTTextCharacterProperties) target).unsetB();
        }
    }

    /**
     * General constructor; kind is not range-checked, so unknown values reach the default branch.
     */
    public DispatchRunnable7(Object c, int kind) {
        this.kind = kind;
        target = c;
        argument = null;
    }

}
