package unnamed;

import static org.junit.Assert.assertArrayEquals;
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
import android.speech.tts.TextToSpeech;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.translation.tts.BaseTtsEngine;
import com.mg.translation.tts.ITtsEngine;
import com.mg.translation.tts.UnifiedTtsManager;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;
import com.mg.yurao.module.main.MainActivity;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
import server.stubserver.LocalServer;
import server.stubserver.Speech;

/**
 * Conversation and voice translation: on the Conversation tab, with English -> Spanish picked
 * in its pickers, the mic (login first) starts the system recogniser, what it heard lands in the list and is translated there (apertium), and each
 * translation is read aloud with the speech the local server makes (espeak-ng).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConversationVoiceTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void spokenSentencesAreTranslatedAndReadAloud() throws Exception {
        // the system recogniser is installed
        ResolveInfo recogniser = new ResolveInfo();
        recogniser.activityInfo = new ActivityInfo();
        recogniser.activityInfo.packageName = "com.example.speech";
        recogniser.activityInfo.name = "com.example.speech.Recognize";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.conversation_text);
        shadowOf(Looper.getMainLooper()).idle();
        ConversationFragment fragment = (ConversationFragment) activity.fragments.get(2);
        assertTrue(fragment.isAdded());
        ShadowActivity shadow = shadowOf(activity);
        // the tab's own pickers: English -> Spanish
        fragment.binding.llDetail.performClick();
        LanguagePickerTest.pick("English");
        fragment.binding.llTags.performClick();
        LanguagePickerTest.pick("Spanish");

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

        // the recogniser answers with what it heard, twice
        String first = heard(fragment, shadow, launched, "The cat is on the table");
        assertTrue(first, first.contains("gato") && first.contains("mesa"));
        fragment.binding.ivCover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String second = heard(fragment, shadow, shadow.getNextStartedActivityForResult(), "I have a red car");
        assertTrue(second, second.contains("coche") && second.contains("rojo"));
        assertEquals(2, fragment.conversations.size());

        // an empty recognition result adds nothing
        fragment.binding.ivCover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.recognizing);
        assertEquals(2, fragment.conversations.size());

        // read aloud: the player gets the server's speech of each translated sentence, in Spanish
        // (Edge, tried first, gets no answer here, so Google's speech path is next)
        List<byte[]> played = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File cache = ((BaseTtsEngine) UnifiedTtsManager.getInstance().enginesByType.get(ITtsEngine.EngineType.GOOGLE)).context.getCacheDir();
            for (File f : cache.listFiles()) {
                if (DataSource.toDataSource(f.getAbsolutePath()).equals(source)) played.add(read(f));
            }
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        for (int row = 1; row >= 0; row--) {
            int expected = played.size() + 1;
            fragment.binding.rvList.getChildAt(row).findViewById(R.id.speak).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (!UnifiedTtsManager.getInstance().initialized.get()) {
                // the device's speech service answers the system engine's start, which Robolectric leaves to the test
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            await(Duration.ofMillis(100), () -> played.size() >= expected && !LanguageSpeaker.speaking ? true : null);
            assertEquals(expected, played.size());
        }
        assertArrayEquals(Speech.espeak(first, "es"), played.get(0));
        assertArrayEquals(Speech.espeak(second, "es"), played.get(1));
    }

    /** The recogniser started by the mic answers with text; returns its translation once the row shows it. */
    private static String heard(ConversationFragment fragment, ShadowActivity shadow, ShadowActivity.IntentForResult launched,
                                String text) throws Exception {
        ArrayList<String> heard = new ArrayList<>();
        heard.add(text);
        shadow.receiveResult(launched.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.recognizing);
        ConversationVO entry = fragment.conversations.get(0);
        assertEquals(text, entry.getSourceContent());
        assertEquals(0, entry.getType());
        // the row asks for its translation when shown (apertium through the local server)
        String translated = await(() -> entry.isTranslate() ? null : entry.getDestContent());
        assertNotNull(translated);
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = fragment.binding.rvList.getChildAt(0).findViewById(R.id.right_textchat);
        assertEquals(translated, shown.getText().toString());
        return translated;
    }

    private static byte[] read(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
