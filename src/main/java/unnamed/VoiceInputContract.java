package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/**
 * Asks the system recogniser for one utterance (input: a language tag, or null for the device
 * language) and hands back the best match: null when cancelled, "" when nothing was understood.
 */
public final class VoiceInputContract extends ActivityResultContract<String, String> {

    @Override
    public Intent createIntent(Context context, String languageTag) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        if (languageTag != null) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag);
        }
        return intent;
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        ArrayList<String> matches = intent == null ? null : intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        return matches == null || matches.isEmpty() ? "" : matches.get(0);
    }
}
