/*
 * Pulls the engine, the config and the text out of the three Object constructor arguments and
 * drives the engine's Android TextToSpeech instance. run sets the locale, falling back to its bare
 * language when the full locale is rejected, then applies rate and pitch and queues the utterance.
 * Errors go to engine.reportError instead of being thrown.
 */
package unnamed;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;


import java.util.Locale;
import java.util.UUID;

/**
 * Speaks the text through a
 * SystemTtsEngine using the settings in a TtsConfig.
 */
public final class MultiArgTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public MultiArgTask(Object first, int kind, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         // kind 0 was a CameraX encoder internal merged in here; CameraX runs its own, and
         // only SystemTtsEngine's kind 1 is built here.
         default:
            SystemTtsEngine engine = (SystemTtsEngine)first;
            TtsConfig config = (TtsConfig)second;
            String text = (String)third;
            TextToSpeech tts = engine.tts;
            // A missing TextToSpeech instance is reported with code -1 and no utterance id, and
            // nothing is spoken.
            if (tts == null) {
               engine.reportError(-1, (String)null, "TTS is null");
            } else {
               try {
                  Locale locale = TtsEngineBase.toLocale(config.languageCode);
                  int result = tts.setLanguage(locale);
                  // -1 / -2: language data missing or not supported; retry with the bare language
                  if (result == -1 || result == -2) {
                     // Example: if a locale such as fr_CA is rejected, this retries with a Locale
                     // built from just "fr"; only if that also returns -1 or -2 is the error
                     // reported with that code and run stops.
                     result = tts.setLanguage(new Locale(locale.getLanguage()));
                     if (result == -1 || result == -2) {
                        locale.toString();
                        engine.reportError(result, (String)null, "Language not supported: " + locale);
                        return;
                     }
                  }

                  tts.setSpeechRate(config.speechRate);
                  tts.setPitch(config.pitch);
                  // A fresh random id per call lets a failed speak be reported against this
                  // particular utterance.
                  String utteranceId = UUID.randomUUID().toString();
                  Bundle params = new Bundle();
                  // Volume is always set to full, 1.0, whatever the config holds.
                  params.putFloat("volume", 1.0F);
                  // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so this utterance replaces anything
                  // still queued; any nonzero result, such as ERROR (-1), is reported together
                  // with the utterance id.
                  int speakResult = tts.speak(text, 0, params, utteranceId);
                  if (speakResult != 0) {
                     engine.reportError(speakResult, utteranceId, "TTS speak failed");
                  }
               } catch (Exception e) {
                  // Exceptions from locale setup, rate, pitch or speaking are reported with code
                  // -1 and their message instead of propagating out of run.
                  engine.reportError(-1, (String)null, e.getMessage());
               }
            }
      }
   }
}
