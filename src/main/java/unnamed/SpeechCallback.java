package unnamed;

/**
 * The voice dialog's recognition listener. Every callback is handed to the dialog's main thread.
 */
public final class SpeechCallback implements SpeechListeners.RecognitionListener2 {
   public final VoiceRecognitionDialog owner;

   public SpeechCallback(VoiceRecognitionDialog owner) {
      this.owner = owner;
   }

   /**
    * onError forwards only the message and drops the code; the dialog shows it and closes.
    */
   @Override
   public final void onError(int code, String message) {
      VoiceRecognitionDialog.postToMain(this.owner, () -> this.owner.finishWithError(message));
   }

   @Override
   public final void onReadyForSpeech() {
      VoiceRecognitionDialog.postToMain(this.owner, new CreatePasswordTask(this, 16));
   }

   @Override
   public final void onResults(SessionRecognitionResult result) {
      VoiceRecognitionDialog.postToMain(this.owner, new DispatchRunnable6(this, result, 8));
   }

   @Override
   public final void onCancelled() {
      VoiceRecognitionDialog.postToMain(this.owner, new SwitchRunnable(this, 17));
   }

   /**
    * Posts nothing; the recognition outcome arrives through onResults or onError.
    */
   @Override
   public final void onBeginningOfSpeech() {
   }

   @Override
   public final void onEndOfSpeech() {
   }

   /** Partial text replaces the waiting prompt as it comes. */
   @Override
   public final void onPartialResult(String partial) {
      VoiceRecognitionDialog.postToMain(this.owner, () -> VoiceRecognitionDialog.showStatus(this.owner, partial));
   }
}
