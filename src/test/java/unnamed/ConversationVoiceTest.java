package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;
import com.mg.yurao.module.conversation.ConversationTranslateActivity;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import server.stubserver.LocalServer;

/**
 * J8 conversation and voice translation: on the conversation screen the mic (login first) starts the
 * system recogniser, what it heard lands in the list and is translated there (apertium).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConversationVoiceTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void spokenSentenceIsTranslatedIntoTheConversationList() throws Exception {
        PreferenceStore2 prefs = PreferenceStore2.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("conversation_source_country_language", "English");
        prefs.putString("conversation_translate_country_language", "Spanish");
        // the system recogniser is installed
        ResolveInfo recogniser = new ResolveInfo();
        recogniser.activityInfo = new ActivityInfo();
        recogniser.activityInfo.packageName = "com.example.speech";
        recogniser.activityInfo.name = "com.example.speech.Recognize";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);

        ActivityController<ConversationTranslateActivity> controller =
                Robolectric.buildActivity(ConversationTranslateActivity.class).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        ConversationTranslateActivity activity = controller.get();
        ConversationFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversationFragment) fragment = (ConversationFragment) f;
        }
        assertNotNull(fragment);
        ShadowActivity shadow = shadowOf(activity);

        // signed out: the mic asks for a login and starts no recogniser
        fragment.binding.ivCover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.recognizing);
        assertNull(shadow.getNextStartedActivityForResult());

        // signed in through the backend (an ordinary, non-VIP user)
        LoginSession login = LocalServer.signIn("device-1");
        LoginManager.getInstance(activity).saveLogin(login.getUser(), login.getToken());

        fragment.binding.ivCover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.recognizing);
        ShadowActivity.IntentForResult launched = shadow.getNextStartedActivityForResult();
        assertNotNull(launched);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, launched.intent.getAction());

        // the recogniser answers with what it heard
        ArrayList<String> heard = new ArrayList<>();
        heard.add("The cat is on the table");
        shadow.receiveResult(launched.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.recognizing);
        assertEquals(1, fragment.conversations.size());
        ConversationVO entry = fragment.conversations.get(0);
        assertEquals("The cat is on the table", entry.getSourceContent());
        assertEquals(0, entry.getType());

        // the row asks for its translation when shown (apertium through the local server)
        String translated = await(() -> entry.isTranslate() ? null : entry.getDestContent());
        assertNotNull(translated);
        assertTrue(translated, translated.contains("gato") && translated.contains("mesa"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = fragment.binding.rvList.getChildAt(0).findViewById(R.id.right_textchat);
        assertEquals(translated, shown.getText().toString());
    }
}
