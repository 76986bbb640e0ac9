package unnamed;

import android.content.Context;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.android.material.listitem.ListItemLayout;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.main.ConversationActivity;
import com.mg.yurao.module.SplashActivity;

import java.util.concurrent.ScheduledFuture;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

/**
 * Runnable whose action is chosen by kind. target is cast to that kind's type, and any kind
 * outside 0 to 10 unsets the Latin font.
 */
public final class TaskRunnable7 implements Runnable {
   public final int kind;
   public final Object target;

   public TaskRunnable7(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         BufferedAudioStream.a((BufferedAudioStream)this.target);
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
         Callback2 callback = ((TaskHost)this.target).callback;
         if (callback == null) {
            CommonUtilsKt.throwUninitialized("callback");
            throw null;
         }

         new ErrorResult("No provider data returned.");
         callback.onError();
         break;
      case 4:
         EncoderImpl.a((EncoderImpl)this.target);
         break;
      case 5:
         Futures.e((ScheduledFuture)this.target);
         break;
      case 6:
         ListItemLayout.b settleTask = (ListItemLayout.b)this.target;
         // Cleared first, so the check below can post the task again.
         settleTask.c = false;
         ListItemLayout layout = settleTask.this$0;
         DragHelper dragHelper = layout.a;
         // While the drag helper keeps settling, the task is re-posted to the layout, and c keeps
         // it from being queued twice.
         if (dragHelper != null && dragHelper.continueSettling()) {
            int first = settleTask.a;
            int second = settleTask.b;
            settleTask.a = first;
            settleTask.b = second;
            if (!settleTask.c) {
               layout.post(settleTask.d);
               settleTask.c = true;
            }
         } else if (layout.k == 2) {
            layout.h(settleTask.a, settleTask.b);
         }
         break;
      case 7:
         SplashActivity splashActivity = (SplashActivity)this.target;
         int splashState = SplashActivity.INITIAL_STATE;
         PreferenceStore2 prefs = PreferenceStore2.getInstance(splashActivity.getApplicationContext());
         String targetLanguage = prefs.getString("translate_country_language", (String)null);
         // Defaults are written only on first launch, when no target language is stored yet.
         if (TextUtils.isEmpty(targetLanguage)) {
            // first launch: derive default language pairs from the device language
            String deviceLanguage = LanguageNameResolver.getLanguageName(splashActivity.getApplicationContext());
            String textSource = "English";
            String source;
            // Vietnamese, Thai and Tajik get Chinese as the source, Japanese and Korean get
            // English, and every other language gets Auto.
            if ("Vietnamese".equals(deviceLanguage) || "Thai".equals(deviceLanguage) || "Tajik".equals(deviceLanguage)) {
               source = "Chinese";
            } else if (!"Japanese".equals(deviceLanguage) && !"Korean".equals(deviceLanguage)) {
               source = "Auto";
            } else {
               source = "English";
            }

            // The text-style features never get Auto. They get English, or Chinese when the device
            // itself is English. Device French gives Auto and English, device English gives Auto
            // and Chinese, and device Thai gives Chinese for both.
            if ("Auto".equals(source)) {
               if (deviceLanguage.equals("English")) {
                  textSource = "Chinese";
               }
            } else {
               textSource = source;
            }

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
            // Picture translation keeps source, which may be Auto, unlike the other features.
            prefs.putString("picture_source_country_language", source);
            AppPreferences history = AppPreferences.getInstance(splashActivity.getApplicationContext());
            history.addHistory(source, true);
            history.addHistory(deviceLanguage, false);
         }

         String sourceLanguage = prefs.getString("source_country_language", (String)null);
         // Each feature's pair is filled from the stored values only when that feature's target is
         // empty, so existing choices are kept.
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

         // Set before proceedIfReady, so that call sees this step as done.
         splashActivity.appReady = true;
         splashActivity.proceedIfReady();
         break;
      case 8:
         StorySettingView settingView = (StorySettingView)this.target;
         int mode = StorySettingView.DEFAULT_MODE;
         Context appContext = settingView.appContext;
         StorySettingCallback settingCallback = settingView.serviceRef;
         // Without a registered callback, the languages are not reported.
         if (settingCallback != null) {
            settingCallback.onSettingChanged(settingView.binding.settingLayout.getTop(), PreferenceStore2.getInstance(appContext).getString("source_country_language", (String)null), PreferenceStore2.getInstance(appContext).getString("translate_country_language", (String)null), true);
         }
         break;
      case 9:
         SurfaceEdge.a((SurfaceEdge)this.target);
         break;
      case 10:
         SpeechRecognizer recognizer = (SpeechRecognizer)this.target;

         // Exceptions from destroy are swallowed, so they never reach the thread running this
         // task.
         try {
            recognizer.destroy();
         } catch (Exception e) {
         }

         return;
      default:
         ((CTTextCharacterProperties)this.target).unsetLatin();
      }

   }
}
