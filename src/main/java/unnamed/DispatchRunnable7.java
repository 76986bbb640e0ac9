/*
 * Runnable that carries out one of several deferred actions on a single target, with the kind
 * fixed at construction choosing the cast and the action. The actions reach float-window views,
 * app start-up, a colour picker, a model manager, a credential controller, a login session and
 * text character properties. Several branches null-check a listener or service on the target
 * before calling it. Only the credential constructor fills argument; the general constructor
 * leaves it null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.AreaProgressBarView;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.pop.ColorPickerDialog;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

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
                // The listener may be unset when the progress bar finishes, so it is checked
                // before onFinish is called.
                ProgressHandle progressListener = ((AreaProgressBarView) target).listener;
                if (progressListener != null) {
                    progressListener.onFinish();
                }
                break;
            }
            case 1: {
                App application = (BasicApp) target;
                BasicApp instance = BasicApp.basicApp;
                // initComponents runs before the preload, and any Throwable from the preload is
                // caught, so run returns normally either way.
                application.initComponents();
                try {
                    AppInitializer.holder.getInstance().preload();
                } catch (Throwable ignored) {
                }
                break;
            }
            case 2: {
                // Make every colour swatch as tall as it is wide, once the first row is laid out.
                ImageView[] imageViews = ((ColorPickerDialog) target).colorSwatches;
                int length = imageViews.length;
                for (int i = 0; i < length; i++) {
                    View view = imageViews[i];
                    int width = view.getWidth();
                    // A width of 0 means the swatch has not been measured yet, so its height is
                    // left unchanged.
                    if (width > 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.height = width;
                        view.setLayoutParams(layoutParams);
                    }
                }
                break;
            }
            case 3:
                // BubbleModelManager's this::deleteModelFiles, run on its executor
                ((BubbleModelManager) target).deleteModelFiles();
                break;
            case 4: {
                ConversationResultView view = (ConversationResultView) target;
                ConversationAdapter adapter = view.adapter;
                if (adapter != null) {
                    // The style is applied before notifyDataSetChanged, so the rows that are bound
                    // again pick it up.
                    adapter.applyStyle();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 5:
                // CreateDigitalCredentialController.handleResponse's result lambda
                ((CreateDigitalCredentialController) target).getCallback().onResult((CreateCredentialResponse) argument);
                break;
            case 6: {
                LongPressMenuView.LongPressActionListener menuListener = ((LongPressMenuView) target).actionListener;
                if (menuListener != null) {
                    menuListener.onDismiss();
                }
                break;
            }
            case 7: {
                // The profile's AI report entry: the report dialog with no particular scene.
                Fragment fragment = (ProfileFragment) target;
                AiReportDialogFragment.showFor(fragment.getChildFragmentManager(), "unknown");
                break;
            }
            case 8: {
                ReadingSettingView view = (ReadingSettingView) target;
                Context context = view.appContext;
                // Nothing happens without a bound service; both language preferences are read
                // fresh on each run and are null when they were never saved.
                if (view.service != null) {
                    int top = view.binding.sourceLanguageLayout.getTop();
                    String sourceLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", null);
                    String targetLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
                    view.service.onSettingsChanged(sourceLanguage, 6, top, targetLanguage, true);
                }
                break;
            }
            case 9: {
                SettingMainView settingMainView = (SettingMainView) target;
                if (settingMainView.listener != null) {
                    FloatWindowOpener opener = settingMainView.listener.outer;
                    // The main panel is removed first, so the quick-trigger view is not stacked
                    // on top of it.
                    opener.floatManager.removeSettingMain(opener.appContext);
                    opener.showQuickTriggerSetting();
                }
                break;
            }
            case 10: {
                Context context = ((SessionHolder) target).context;
                LoginManager.getInstance(context).clearLogin();
                // The stored login is cleared before the message appears.
                Toast.makeText(context, "\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", Toast.LENGTH_LONG).show();
                break;
            }
            case 11: {
                FloatTranslateMode mode = (FloatTranslateMode) target;
                Context context = mode.context;
                // 贴边: the ball docks at its nearer edge, unless edge docking was switched off
                // meanwhile, the ball is gone or a drag is in progress.
                UnifiedFloatBallView floatBallView = mode.ballView;
                if (AppHelper.isFloatTieBian(context) && floatBallView != null && !mode.dragging) {
                    mode.edgeHidden = true;
                    // For example, with screenWidth 1080, an x of 300 is below 540, so
                    // dimForSubMode gets true and the ball docks on the left; an x of 800 gives
                    // false.
                    WindowManager.LayoutParams layoutParams = mode.layoutParams;
                    // Left of centre docks on the left; without params it docks on the right.
                    floatBallView.dimForSubMode(!(layoutParams == null || layoutParams.x >= mode.screenWidth / 2));
                    // Once the ball has docked, automatic hiding is switched off.
                    mode.canAutoHide = false;
                }
                break;
            }
            default:
                ((CTTextCharacterProperties) target).unsetB();
        }
    }

    /**
     * Used for kinds that need only a target; argument stays null here.
     */
    public DispatchRunnable7(Object c, int kind) {
        this.kind = kind;
        target = c;
        argument = null;
    }

}
