/*
 * Packs a dozen unrelated deferred actions into one Runnable: kind chooses the action, and target
 * is the object it acts on, cast to the type that branch expects. The actions include stopping an
 * audio stream, releasing an encoder, cancelling a future, refreshing activity or view state, and
 * destroying a speech recognizer. Kind 7 does the most work. It seeds the translation language
 * preferences when no target language is stored yet, fills any per-feature language pair that is
 * still empty, and then marks the splash activity ready.
 */
package unnamed;

import android.content.Context;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.main.ConversationActivity;
import com.mg.yurao.module.SplashActivity;

import java.util.concurrent.ScheduledFuture;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TaskRunnable7 implements Runnable {
   public final int kind;
   public final Object target;

   public TaskRunnable7(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // A target whose type does not match its kind's cast throws ClassCastException; kind 6
      // ignores the target, and any unlisted kind goes to default.
      switch(this.kind) {
      case 0:
         // BufferedAudioStream.stop's producer lambda; the public stop() queues the same work
         ((BufferedAudioStream)this.target).stop();
         break;
      case 1:
         ConversationActivity conversationActivity = (ConversationActivity)this.target;
         int flag = ConversationActivity.DEFAULT_FLAG;
         conversationActivity.refreshState();
         break;
      case 2:
         ((ConversationFragment)this.target).layoutManager.scrollToPosition(0);
         break;
      case 3:
         // CreateDigitalCredentialController.handleResponse's no-data lambda; getCallback() throws
         // for an unset callback as the original check did
         CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback = ((CreateDigitalCredentialController)this.target).getCallback();
         callback.onError(new CreateCredentialUnknownException("No provider data returned."));
         break;
      case 4:
         // R8 name EncoderImpl.a: one of its this-only executor lambdas (release, requestKeyFrame,
         // signalSourceStopped); release's is taken here, queued again by the public release()
         ((EncoderImpl)this.target).release();
         break;
      case 5:
         // Futures' timeout-cancelling lambda
         ((ScheduledFuture)this.target).cancel(true);
         break;
      case 6:
         // ListItemLayout's StateSettlingTracker lambda (library code only; the app never builds kind
         // 6). The tracker and its runnable are private to the library, so nothing is done here.
         break;
      case 7:
         SplashActivity splashActivity = (SplashActivity)this.target;
         int splashState = SplashActivity.INITIAL_STATE;
         PreferenceStore2 prefs = PreferenceStore2.getInstance(splashActivity.getApplicationContext());
         String targetLanguage = prefs.getString("translate_country_language", (String)null);
         if (TextUtils.isEmpty(targetLanguage)) {
            // first launch: derive default language pairs from the device language
            String deviceLanguage = LanguageNameResolver.getLanguageName(splashActivity.getApplicationContext());
            String textSource = "English";
            String source;
            // Picks the main source language: Vietnamese, Thai or Tajik devices get Chinese,
            // Japanese or Korean devices get English, and every other language gets Auto.
            if ("Vietnamese".equals(deviceLanguage) || "Thai".equals(deviceLanguage) || "Tajik".equals(deviceLanguage)) {
               source = "Chinese";
            } else if (!"Japanese".equals(deviceLanguage) && !"Korean".equals(deviceLanguage)) {
               source = "Auto";
            } else {
               source = "English";
            }

            // Text features get a concrete source instead of Auto: English, or Chinese when the
            // device language is English itself. Example: Korean gives source English and
            // textSource English, and English gives source Auto and textSource Chinese.
            if ("Auto".equals(source)) {
               if (deviceLanguage.equals("English")) {
                  textSource = "Chinese";
               }
            } else {
               textSource = source;
            }

            // The main and picture pairs keep source, which may be Auto, while the text, input,
            // conversation and file pairs get textSource.
            prefs.putString("translate_country_language", deviceLanguage);
            prefs.putString("source_country_language", source);
            prefs.putString("text_translate_country_language", deviceLanguage);
            prefs.putString("text_source_country_language", textSource);
            prefs.putString("input_translate_country_language", deviceLanguage);
            prefs.putString("input_source_country_language", textSource);
            prefs.putString("conversation_translate_country_language", deviceLanguage);
            prefs.putString("conversation_source_country_language", textSource);
            prefs.putString("file_translate_country_language", deviceLanguage);
            prefs.putString("file_source_country_language", textSource);
            prefs.putString("picture_translate_country_language", deviceLanguage);
            prefs.putString("picture_source_country_language", source);
            AppPreferences history = AppPreferences.getInstance(splashActivity.getApplicationContext());
            // Both choices go into the language history, the source with flag true and the device
            // language with flag false.
            history.addHistory(source, true);
            history.addHistory(deviceLanguage, false);
         }

         // Re-read so the back-fill below uses either the values just written or those saved on an
         // earlier launch.
         targetLanguage = prefs.getString("translate_country_language", (String)null);
         String sourceLanguage = prefs.getString("source_country_language", (String)null);
         // Each pair is filled from the main pair only when its target key is empty; the ar pair
         // is never written above, so it is always filled here the first time.
         if (TextUtils.isEmpty(prefs.getString("text_translate_country_language", (String)null))) {
            prefs.putString("text_translate_country_language", targetLanguage);
            prefs.putString("text_source_country_language", sourceLanguage);
         }

         if (TextUtils.isEmpty(prefs.getString("input_translate_country_language", (String)null))) {
            prefs.putString("input_translate_country_language", targetLanguage);
            prefs.putString("input_source_country_language", sourceLanguage);
         }

         if (TextUtils.isEmpty(prefs.getString("conversation_translate_country_language", (String)null))) {
            prefs.putString("conversation_translate_country_language", targetLanguage);
            prefs.putString("conversation_source_country_language", sourceLanguage);
         }

         if (TextUtils.isEmpty(prefs.getString("file_translate_country_language", (String)null))) {
            prefs.putString("file_translate_country_language", targetLanguage);
            prefs.putString("file_source_country_language", sourceLanguage);
         }

         if (TextUtils.isEmpty(prefs.getString("picture_translate_country_language", (String)null))) {
            prefs.putString("picture_translate_country_language", targetLanguage);
            prefs.putString("picture_source_country_language", sourceLanguage);
         }

         if (TextUtils.isEmpty(prefs.getString("ar_translate_country_language", (String)null))) {
            prefs.putString("ar_translate_country_language", targetLanguage);
            prefs.putString("ar_source_country_language", sourceLanguage);
         }

         // The preference work is marked done before the activity is asked to proceed.
         splashActivity.appReady = true;
         splashActivity.proceedIfReady();
         break;
      case 8:
         StorySettingView settingView = (StorySettingView)this.target;
         int mode = StorySettingView.DEFAULT_MODE;
         Context appContext = settingView.appContext;
         StorySettingCallback settingCallback = settingView.serviceRef;
         if (settingCallback != null) {
            // Reports the settings layout's top position and the stored source and target
            // languages; nothing is sent when no callback is set.
            settingCallback.onSettingChanged(settingView.binding.settingLayout.getTop(), PreferenceStore2.getInstance(appContext).getString("source_country_language", (String)null), PreferenceStore2.getInstance(appContext).getString("translate_country_language", (String)null), true);
         }
         break;
      case 9:
         // SurfaceEdge.createSurfaceRequest's invalidation lambda
         SurfaceEdge edge = (SurfaceEdge)this.target;
         // Invalidation is skipped once the edge is closed.
         if (!edge.isClosed()) {
            edge.invalidate();
         }
         break;
      case 10:
         SpeechRecognizer recognizer = (SpeechRecognizer)this.target;

         try {
            // Any exception from destroy is swallowed, so a failed release never reaches the
            // thread running this.
            recognizer.destroy();
         } catch (Exception e) {
         }

         return;
      default:
         ((CTTextCharacterProperties)this.target).unsetLatin();
      }

   }
}
