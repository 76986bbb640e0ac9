/*
 * Runnable that performs one of several deferred UI actions chosen by kind, casting the single
 * target to the type that kind expects, so a mismatched target fails with ClassCastException only
 * when run. MultiCallbackHandler2 posts kind 2 on the glossary list 200 ms after a delete. Most
 * branches re-check state at run time (fragment added, waves not yet running, callback present,
 * focus granted), because that state may have changed since the post. Any kind without a case, 4
 * among them, falls to the default branch and needs a TranslationHistoryAdapter target.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import com.google.android.material.search.SearchView;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.StorySettingView;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.SplashActivity;
import com.mg.yurao.module.setting.SettingsFullScreenActivity;

public final class CallbackRunner2 implements Runnable {
   /**
    * Picks the branch in run; it is fixed at construction.
    */
   public final int kind;
   public final Object target;

   public CallbackRunner2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void run() {
      switch (this.kind) {
         case 0:
            CredentialProviderCreatePublicKeyCredentialController controller = (CredentialProviderCreatePublicKeyCredentialController)this.target;
            // CredentialProviderCreatePublicKeyCredentialController.handleResponse's null-bytes
            // lambda (library code only; the app never builds kind 0). The callback it reports the
            // internal error to is a private field of the controller with no public getter, so
            // nothing is done here.
            return;
         case 1:
            FloatVoiceRecognitionView voiceView = (FloatVoiceRecognitionView)this.target;
            // The flag is checked and set before anything is built, so a second run while the
            // waves play does not stack another AnimatorSet on the same rings.
            if (!voiceView.wavesRunning) {
               voiceView.wavesRunning = true;
               voiceView.pulseAnimator = new AnimatorSet();
               // Start offsets of 0, 200 and 400 ms stagger the rings: ring 2 starts 200 ms and
               // ring 3 starts 400 ms after ring 1, all inside one set started at once.
               AnimatorSet firstWave = FloatVoiceRecognitionView.createWaveAnimator(voiceView.waveRing1, 0L);
               AnimatorSet secondWave = FloatVoiceRecognitionView.createWaveAnimator(voiceView.waveRing2, 200L);
               AnimatorSet thirdWave = FloatVoiceRecognitionView.createWaveAnimator(voiceView.waveRing3, 400L);
               voiceView.pulseAnimator.playTogether(firstWave, secondWave, thirdWave);
               voiceView.pulseAnimator.addListener(new AnimationEndRestarter(voiceView));
               voiceView.pulseAnimator.start();
               return;
            }
            break;
         case 2:
            GlossaryFragment glossaryFragment = (GlossaryFragment)this.target;
            // The run is posted with a delay, so the fragment may have been removed in between; a
            // detached fragment is left alone.
            if (glossaryFragment.isAdded()) {
               glossaryFragment.queryGlossary(null);
               return;
            }
            break;
         case 3:
            InpaintModelManager.notifyNotConfigured((InpaintModelManager.ModelDownloadCallback)this.target);
            return;
         // Case 4 was R8's copy of a MaterialButton lambda (private library member); no code of
         // the app creates it.
         case 5:
            View editText = ((SearchView)this.target).getEditText();
            // requestFocus can return false, and the focus announcement (event type 8,
            // TYPE_VIEW_FOCUSED) is sent only when it succeeds.
            if (editText.requestFocus()) {
               editText.sendAccessibilityEvent(8);
               return;
            }
            break;
         case 6:
            Context context = (Context)((SplashActivity)this.target);
            int initialState = SplashActivity.INITIAL_STATE;
            Context applicationContext = context.getApplicationContext();
            // Drop the cached result so the check runs again
            SecurityChecker.cachedResult = null;
            SecurityChecker.isSecureCached(applicationContext);
            // DNS setup runs only after the security check above, on the same thread.
            BasicApp.instance.initDnsResolver();
            return;
         case 7:
            StorySettingView storyView = (StorySettingView)this.target;
            int defaultMode = StorySettingView.DEFAULT_MODE;
            Context appContext = storyView.appContext;
            StorySettingCallback settingCallback = storyView.serviceRef;
            // Without a registered callback, neither the preferences nor the layout are read.
            if (settingCallback != null) {
               StorySettingBinding binding = storyView.binding;
               // Pixel offset of the source row's top edge within its parent.
               int top = binding.sourceRow.getTop();
               // Either language is null when nothing has been stored under its key, and it is
               // passed on as null.
               String sourceLanguage = PreferenceStore2.getInstance(appContext).getString("source_country_language", (String)null);
               String targetLanguage = PreferenceStore2.getInstance(appContext).getString("translate_country_language", (String)null);
               settingCallback.onSettingChanged(top, sourceLanguage, targetLanguage, false);
               return;
            }
            break;
         case 8:
            TranslateSettingsFragment fragment = (TranslateSettingsFragment)this.target;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when this runs.
            Intent intent = new Intent(fragment.requireContext(), SettingsFullScreenActivity.class);
            fragment.startActivity(intent);
            return;
         default:
            TranslationHistoryAdapter adapter = (TranslationHistoryAdapter)this.target;
            // The flag moves from cleared to pendingClear, so a second run finds cleared false and
            // does nothing.
            if (adapter.cleared) {
               adapter.cleared = false;
               adapter.pendingClear = true;
               if (!adapter.highlightPositions.isEmpty()) {
                  // The highlight rows now report view type 5, so they are bound again.
                  adapter.notifyDataSetChanged();
                  return;
               }
            }
      }

   }
}
