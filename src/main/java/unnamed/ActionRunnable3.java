/*
 * Runs one of several fixed actions against a single target object, chosen by classId, so one
 * Runnable type can be posted for many unrelated callers. The constructor stores the target and
 * the index. Each run casts the target to the type its branch expects and acts on it once, so a
 * target of the wrong type fails with ClassCastException. Cases 0 to 17 have their own branches,
 * and branches 2 to 4 do nothing. Every other value falls to the text-properties branch.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.SpeedSettingView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.file.text.TextPreviewActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class ActionRunnable3 implements Runnable {

    /**
     * Selects the branch that run takes. It is final, so every run of one instance takes the same
     * branch.
     */
    public final int classId;
    /**
     * The object that the chosen branch casts and acts on. Its required type depends on classId.
     */
    public final Object target;


    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                BasicApp app = (BasicApp) this.target;
                Context applicationContext = app.getApplicationContext();
                // cachedResult is cleared before isSecureCached runs, so that call starts with no
                // stored result in that field. Whatever isSecureCached returns is discarded.
                SecurityChecker.cachedResult = null;
                SecurityChecker.isSecureCached(applicationContext);
                break;
            case 1:
                ComicSettingView comicSettingView = (ComicSettingView) this.target;
                Context appContext = comicSettingView.appContext;

                // Without a listener this does nothing. Otherwise the listener gets the source
                // row's top offset, the stored source and target language values (null when never
                // saved) and true.
                if (comicSettingView.listener != null) {
                    comicSettingView.listener.onLanguageSelectRequested(comicSettingView.binding.translationSourceLayout.getTop(),
                            PreferenceStore2.getInstance(appContext).getString("source_country_language", null),
                            PreferenceStore2.getInstance(appContext).getString("translate_country_language", null), true);
                }
                break;
            case 2:
                // A credentials controller's "no provider data" report (library code only; the app
                // never builds classId 2). Its callback is a private field of the controller with no
                // public getter, so nothing is done here.
                break;
            case 3:
                // CredentialProviderCreatePublicKeyCredentialController.invokePlayServices's
                // selector-launch failure lambda (library code only; the app never builds classId
                // 3): its callback is private to the controller, so nothing is done here
                CredentialProviderCreatePublicKeyCredentialController controller = (CredentialProviderCreatePublicKeyCredentialController) this.target;
                break;
            case 4:
                // One of CredentialProviderPlayServicesImpl's callback lambdas (library code only; the
                // app never builds classId 4): it is private to the library, so nothing is done here
                break;
            case 5:

                ((View) this.target).requestFocus();
                // Once focused, the keyboard is asked for on the next frame.
                View focusView = (View) this.target;
                focusView.post(() -> {
                    android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService can return null, and in that case the keyboard is simply
                    // not requested.
                    if (imm != null) {
                        imm.showSoftInput(focusView, 0);
                    }
                });
                break;
            case 6:
                HomeFragment fragment = (HomeFragment) this.target;
                // A detached fragment, or one whose activity is missing or finishing, cannot host
                // the dialog, so nothing is shown.
                if (!fragment.isAdded() || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                    return;
                }
                try {
                    // An exception while building or showing the dialog is swallowed. In that case
                    // run ends without setting the guide-shown flag.
                    ScenarioGuideDialog guideDialog = new ScenarioGuideDialog(fragment.getActivity(), R.style.TransparentDialogTheme);

                    ScenarioGuideDialog dialog = guideDialog;

                    // Once closed, the guide counts as shown and is not offered again.
                    Context guideContext = fragment.requireContext().getApplicationContext();
                    dialog.setOnDismissListener(d -> PreferenceStore.getInstance(guideContext).preferences.edit().putBoolean("key_mode_guide_shown", true).apply());

                    dialog.show();
                    return;
                } catch (Exception ignored) {
                }
                break;
            case 7:
                LongPressMenuView.LongPressActionListener actionListener = ((LongPressMenuView) this.target).actionListener;
                if (actionListener != null) {
                    actionListener.onAreaSelect();
                }
                break;
            case 8:
                ProcessTextVoiceUnsupportedCallback processTextCallback = (ProcessTextVoiceUnsupportedCallback) this.target;
                // The toast is skipped once the activity is finishing or destroyed.
                if (processTextCallback.activity.isFinishing() || processTextCallback.activity.isDestroyed()) {
                    return;
                }
                Toast.makeText(processTextCallback.activity, StringResources.voice_not_support_str, Toast.LENGTH_SHORT).show();
                break;
            case 9:
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.target;

                if (adapter != null) {
                    // Only the row at position 0 is refreshed, because the range starts at 0 with
                    // count 1. A null adapter is skipped.
                    adapter.notifyItemRangeChanged(0, 1);
                }

                break;
            case 10:
                ((ResultOrdinaryView) this.target).onLayoutChanged();
                break;
            case 11:
                // The settings panel's close: the opener removes it.
                SettingMainView settingMainView = (SettingMainView) this.target;
                // With no listener set, the settings panel stays in place.
                if (settingMainView.listener != null) {
                    FloatWindowOpener opener = settingMainView.listener.outer;
                    opener.floatManager.removeSettingMain(opener.appContext);
                }
                break;
            case 12:
                ((SpeedSettingView) this.target).onLayoutChanged();
                break;
            case 13:
                ((TextPreviewActivity) this.target).showTranslateTab();
                break;
            case 14:
                Toast.makeText(((TranslationHistoryFragment) this.target).requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                break;


            case 15:
                try {

                    PendingRecord pendingRecord = (PendingRecord) this.target;
                    // Deletes every row through the DAO. Any exception is dropped, so a cleanup
                    // failure never propagates out of run.
                    pendingRecord.tmDao.clearAll();
                } catch (Exception e) {
                    // Ignore errors during cleanup
                }
                break;


            case 16:
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) this.target;
                unifiedCaptureService.stopSelf();
                break;
            case 17:
                // CopyOnWriteArrayList iterates over a snapshot, so a listener added during the
                // loop is not run. The clear below still removes it, which means each pending
                // listener runs at most once per pass.
                CopyOnWriteArrayList<Runnable> listeners = ((TtsEngineManager) this.target).listeners;
                for (Runnable listener : listeners) {
                    // A listener that throws is skipped so the rest still run before the list is
                    // cleared.
                    try {
                        listener.run();
                    } catch (Exception ignored) {
                    }
                }
                listeners.clear();
                break;
            default:

                // Any classId outside 0 to 17, including negative values, lands here and unsets
                // the cs setting on the target's text character properties.
                CTTextCharacterProperties textCharacterProperties = (CTTextCharacterProperties) this.target;
                textCharacterProperties.unsetCs();
                break;
        }

    }

    /**
     * Arguments come in (target, classId) order, the reverse of the field declarations.
     */
    public ActionRunnable3(Object target, int classId) {

        this.classId = classId;
        this.target = target;
    }
}
