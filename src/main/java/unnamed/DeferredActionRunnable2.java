/*
 * Runs one deferred UI action when executed, typically after being posted to run later. The
 * constructor stores a target and a kind, and run() casts the target to the type that kind expects
 * and calls into it. The actions ask for a language picker, accept a model download prompt,
 * refresh screen labels, query a glossary, show a toast or dispatch a capture. Several branches
 * first check a listener, an attached fragment or a dialog flag and do nothing when the check
 * fails, because the target may have changed state by the time the runnable executes.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.BubbleModelDownloadCallback;
import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.BubblePromptCallback;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.R;

public final class DeferredActionRunnable2 implements Runnable {
    /**
     * Chooses the branch in run(). Any kind without its own case is treated as a
     * UnifiedCaptureService target.
     */
    public final int kind;
    public final Object target;

    public DeferredActionRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String query = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                AreaScreenSettingView areaScreenSettingView = (AreaScreenSettingView) target;
                Context context = areaScreenSettingView.appContext;
                AreaScreenSettingView.Callback settingListener = areaScreenSettingView.closeListener;
                // With no close listener set, nothing happens. Otherwise the listener gets the top
                // of the source language row, the saved source and target languages (null when
                // unset) and the flag true.
                if (settingListener != null) {
                    settingListener.onLanguageSelectRequested(areaScreenSettingView.binding.sourceLanguageRow.getTop(),
                            PreferenceStore2.getInstance(context).getString("source_country_language", null),
                            PreferenceStore2.getInstance(context).getString("translate_country_language", null), true);
                    return;
                }
                return;
            case 1:
                ((LoginManager) target).checkLoginState();
                return;
            case 2:
                BubbleModelPromptDialog bubbleModelPromptDialog = ((BubbleModelDownloadCallback) target).dialog;
                // The handled and dismissed flags make only the first run on an open dialog count.
                // handled is set before the callback so a later run does nothing. The dialog
                // closes even when no callback is set.
                if (!bubbleModelPromptDialog.handled && !bubbleModelPromptDialog.dismissed) {
                    bubbleModelPromptDialog.handled = true;
                    BubblePromptCallback bubblePromptCallback = bubbleModelPromptDialog.callback;
                    if (bubblePromptCallback != null) {
                        bubblePromptCallback.onAccepted();
                    }
                    bubbleModelPromptDialog.close();
                    return;
                }
                return;
            case 3:
                ComicSettingView comicSettingView = (ComicSettingView) target;
                Context comicContext = comicSettingView.appContext;
                // Mirrors kind 0 for the comic settings view, but passes the top of the
                // translation target row and the flag false.
                if (comicSettingView.listener != null) {
                    comicSettingView.listener.onLanguageSelectRequested(comicSettingView.binding.translationToLayout.getTop(),
                            PreferenceStore2.getInstance(comicContext).getString("source_country_language", null),
                            PreferenceStore2.getInstance(comicContext).getString("translate_country_language", null), false);
                    return;
                }
                return;
            case 4:
                ((ConversationFragment) target).startVoiceTranslation();
                return;
            case 5:
                // One of CredentialProviderPlayServicesImpl's callback lambdas (library code only; the
                // app never builds kind 5): it is private to the library, so nothing is done here
                return;
            case 6:
                GlossaryFragment glossaryFragment = (GlossaryFragment) target;
                // Runs only while the fragment is added. The query is the trimmed text, with empty
                // text turned into null. For example, "  cat " becomes "cat", and "   " becomes
                // null.
                if (glossaryFragment.isAdded()) {
                    String text = glossaryFragment.mViewDataBinding.editText.getText().toString().trim();
                    if (!text.isEmpty()) {
                        query = text;
                    }
                    glossaryFragment.queryGlossary(query);
                    return;
                }
                return;
            case 7:
                HomeFragment homeFragment = (HomeFragment) target;
                // Refreshes the four language and type labels only if the fragment is still added
                // and has a context.
                if (homeFragment.isAdded() && homeFragment.getContext() != null) {
                    homeFragment.updateSourceLanguage();
                    homeFragment.updateTranslateLanguage();
                    homeFragment.updateOcrTypeLabels();
                    homeFragment.updateTranslateTypeLabels();
                    return;
                }
                return;
            case 8:
                PhotoSavedCallback photoSavedCallback = (PhotoSavedCallback) target;
                // The photo could not be decoded: the live preview comes back. setCaptureState does
                // nothing once the fragment is gone.
                photoSavedCallback.fragment.setCaptureState(null, false);
                return;
            case 9:
                LongPressMenuView.LongPressActionListener longPressActionListener = ((LongPressMenuView) target).actionListener;
                // With no action listener, nothing happens.
                if (longPressActionListener != null) {
                    longPressActionListener.onAutoMode();
                    return;
                }
                return;
            case 10:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Rebinds the VIP state first, then refreshes the user info.
                profileFragment.bindVipState();
                profileFragment.refreshUserInfo();
                return;
            case 11:
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) target;
                // requireContext throws IllegalStateException if the fragment has been detached
                // before this runs.
                Toast.makeText(translationHistoryFragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any kind from 12 upward, or a negative kind, reaches this branch and must carry
                // a UnifiedCaptureService. It dispatches a new CaptureVO built with 11.
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) target;
                int stateIdle = UnifiedCaptureService.STATE_IDLE;
                unifiedCaptureService.dispatchCapture(new CaptureVO(11));
                return;
        }
    }
}
