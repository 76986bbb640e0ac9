/*
 * Callback that receives one RecognitionResult per onEvent call.
 */
package unnamed;

public interface EventCallback {
   void onEvent(RecognitionResult result);
}
