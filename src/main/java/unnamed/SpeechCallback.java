package unnamed;

public final class SpeechCallback extends SpeechRecognition.SpeechListenerAdapter {
   public final VoiceRecognitionDialog owner;

   public SpeechCallback(VoiceRecognitionDialog owner) {
      this.owner = owner;
   }

   /**
    * Every callback is handed to the owner's main thread. onError forwards only the message and
    * drops the code.
    */
   @Override
   public final void onError(int code, String message) {
      VoiceRecognitionDialog.runOnMainThread(this.owner, new TaskRunner(this, message, 6));
   }

   @Override
   public final void onReadyForSpeech() {
      VoiceRecognitionDialog.runOnMainThread(this.owner, new CreatePasswordTask(this, 16));
   }

   @Override
   public final void onResults(RecognitionResult2 result) {
      VoiceRecognitionDialog.runOnMainThread(this.owner, new DispatchRunnable6(this, result, 8));
   }

   @Override
   public final void onCancelled() {
      VoiceRecognitionDialog.runOnMainThread(this.owner, new SwitchRunnable(this, 17));
   }

   /**
    * Posts nothing; the recognition outcome arrives through onResults or onError.
    */
   @Override
   public final void onEndOfSpeech() {
   }

   @Override
   public final void onPartialResult(String partial) {
      VoiceRecognitionDialog.runOnMainThread(this.owner, new OcrTask2(this, partial, 7));
   }
}
