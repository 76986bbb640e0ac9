/*
 * Holds speech recognition engines keyed by SpeechEngine.EngineType and routes each recognition
 * request to one of them. recognize picks an engine through a fallback chain and refuses it if it
 * needs a model that is not downloaded for the language. Otherwise it records the engine as
 * currentEngine and starts it with the listener. Failures go to the listener's onError with code
 * -1 instead of being thrown.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class SpeechEngineManager {
   public Context context;
   public static volatile SpeechEngineManager INSTANCE;
   /**
    * Raw map from EngineType to SpeechEngine; every lookup casts the result back to SpeechEngine.
    */
   public final HashMap engines = new HashMap();
   public boolean active = false;
   public SpeechEngine currentEngine;

   /**
    * Returns null both when no VOSK entry exists and when that entry is not a VoskRecognizer.
    */
   public final VoskRecognizer getVoskEngine() {
      SpeechEngine engine = (SpeechEngine)this.engines.get(SpeechEngine.EngineType.VOSK);
      return engine instanceof VoskRecognizer ? (VoskRecognizer)engine : null;
   }

   public final void recognize(RecognitionRequest request, SpeechListeners.RecognitionListener2 listener) {
      SpeechEngine.EngineType preferred = request.engineType;
      String language = request.language;
      HashMap engines = this.engines;
      SpeechEngine engine;
      // Preferred engine if available; otherwise VOSK with the language and its model,
      // then SYSTEM, then any engine supporting the language, finally WHISPER.
      if (preferred == null || (engine = (SpeechEngine)engines.get(preferred)) == null || !engine.isAvailable()) {
         SpeechEngine.EngineType vosk = SpeechEngine.EngineType.VOSK;
         engine = (SpeechEngine)engines.get(vosk);
         if (engine == null || !engine.isAvailable() || !engine.supportsLanguage(language) || !engine.isModelDownloaded(language)) {
            SpeechEngine.EngineType system = SpeechEngine.EngineType.SYSTEM;
            engine = (SpeechEngine)engines.get(system);
            if (engine == null || !engine.isAvailable() || !engine.supportsLanguage(language)) {
               // This second SYSTEM lookup drops the availability check, so a SYSTEM engine that
               // is unavailable but supports the language is still chosen; VOSK below is likewise
               // taken without its availability or model checks.
               engine = (SpeechEngine)engines.get(system);
               if (engine == null || !engine.supportsLanguage(language)) {
                  engine = (SpeechEngine)engines.get(vosk);
                  if (engine == null || !engine.supportsLanguage(language)) {
                     // WHISPER is taken with no checks and may be null, which leads to the "No
                     // suitable engine available" error below.
                     engine = (SpeechEngine)engines.get(SpeechEngine.EngineType.WHISPER);
                  }
               }
            }
         }
      }

      String.valueOf(engines.keySet());
      String.valueOf(preferred);
      if (engine == null) {
         listener.onError(-1, "No suitable engine available");
      } else {
         if (engine.needsModel() && !engine.isModelDownloaded(language)) {
            listener.onError(-1, "Model not downloaded for " + language);
            return;
         }

         // currentEngine changes only when an engine is actually started; on either error path it
         // keeps its previous value.
         this.currentEngine = engine;
         engine.start(request, listener);
      }
   }
}
