/*
 * Stand-in for org.vosk.android.StorageService (com.alphacephei:vosk-android is served by no
 * registry here; only the org.vosk core is). The app ships no Vosk model to unpack, and its code
 * uses only the callback type through which the model, or the IOException saying it is missing,
 * is delivered.
 */
package org.vosk.android;

public class StorageService {
    public interface Callback<R> {
        void onComplete(R result);
    }
}
