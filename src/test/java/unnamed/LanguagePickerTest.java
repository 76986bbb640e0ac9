package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.textFrame;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.lang.reflect.Field;
import java.time.Duration;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;
import com.mg.translation.service.CaptureCallback;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.R;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.module.text.ProcessTextActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalServer;

/**
 * The language pickers: what a user picks is stored, used for the next translation and found again
 * when the screen comes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanguagePickerTest {
    @Rule
    public final LocalServer server = new LocalServer();

    static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The picker a click opened, once it has loaded its list (in the background, half a second after it opens). */
    static LanguagePickerDialog picker() throws InterruptedException {
        LanguagePickerDialog dialog = (LanguagePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return await(Duration.ofMillis(100), () -> dialog.binding.progressBar.getVisibility() == View.GONE ? dialog : null);
    }

    /** In the picker the click opened: types the name into the search box and taps the one row left. */
    static void pick(String name) throws InterruptedException {
        LanguagePickerDialog dialog = picker();
        dialog.binding.searchEdit.setText(name);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Hands the service one captured frame and checks its float result is apertium's Spanish. */
    static void assertSpanishOverTheScreen(UnifiedCaptureService service, CaptureVO capture) throws Exception {
        new CaptureCallback(service).onCaptured(textFrame(), capture);
        String dest = await(() -> service.floatViewManager.alertDialogView != null
                ? service.floatViewManager.alertDialogView.binding.title.getText().toString()
                : service.floatViewManager.translationView == null
                || service.floatViewManager.translationView.ocrResults == null ? null
                : service.floatViewManager.translationView.ocrResults.get(0).getDestStr());
        assertTrue(dest, dest.contains("gato") && dest.contains("mesa"));
    }

    @Test
    public void englishToSpanishPickedOnHomeTranslatesAndIsShownAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the preference stores of an earlier test in this JVM are not reused
        PreferenceStore.instance = null;
        PreferenceStore2.instance = null;
        SharedPrefsHolder.instance = null;
        MmkvUtils.instance = null;
        Field fallback = PreferenceUtils.class.getDeclaredField("instance");
        fallback.setAccessible(true);
        fallback.set(null, null);
        String english = app.getString(StringResources.language_English);
        String spanish = app.getString(StringResources.language_Spanish);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = tab(main.get(), HomeFragment.class);
        home.mViewDataBinding.llLayoutLang1.performClick();
        pick("English");
        home.mViewDataBinding.llLayoutContent.performClick();
        pick("Spanish");

        // text shared from another app goes to the picked language
        Intent share = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "The cat is on the table");
        ProcessTextActivity card = Robolectric.buildActivity(ProcessTextActivity.class, share).setup().get();
        String result = await(() -> {
            CharSequence t = card.binding.tvTranslatedText.getText();
            return t == null || t.length() == 0 ? null : t.toString();
        });
        assertNotNull(result);
        assertTrue(result, result.contains("la mesa"));

        // the Home full-screen entry's capture, and a capture in reading mode, read a frame into the picked language
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceStore2.getInstance(app).putInt(7, "ocr_type");
        PreferenceStore2.getInstance(app).putInt(2, "translate_type");
        TranslateManager.instance = null;
        home.mViewDataBinding.llVoice.performClick();
        CaptureVO capture = (CaptureVO) shadowOf(main.get()).getNextStartedActivity().getSerializableExtra("fromService");
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();
        assertSpanishOverTheScreen(service, capture);
        home.mViewDataBinding.waveAnimationContainer.performClick();
        assertEquals(FloatBallMode.READING, FloatBallMode.fromId(AppHelper.getMode(app)));
        service.floatViewManager.removeTranslationView(app);
        assertSpanishOverTheScreen(service, new CaptureVO(0));

        // the screen comes back with the pair, on Home and in its picker
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        home = tab(main.get(), HomeFragment.class);
        assertEquals(english, home.mViewDataBinding.tvLayoutText.getText().toString());
        assertEquals(spanish, home.mViewDataBinding.tvLayoutLang1.getText().toString());
        assertEquals("Español", home.mViewDataBinding.tvLayoutLang2.getText().toString());
        home.mViewDataBinding.llLayoutContent.performClick();
        LanguagePickerDialog dialog = picker();
        assertEquals(english, dialog.binding.sourceLanguageView.getText().toString());
        assertEquals(spanish, dialog.binding.targetLanguageView.getText().toString());
        dialog.dismiss();

        // the Text tab's source pick changes its source label, not the text typed in
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_text);
        shadowOf(Looper.getMainLooper()).idle();
        TextTranslateFragment text = tab(main.get(), TextTranslateFragment.class);
        text.binding.sourceLanguageBtn.performClick();
        pick("English");
        assertEquals(english, text.binding.sourceLanguageText.getText().toString());
        // and its target pick its target label, with no AI switch and no empty-input toast
        text.binding.targetLanguageBtn.performClick();
        pick("Spanish");
        assertEquals(spanish, text.binding.targetLanguageText.getText().toString());
        assertFalse(text.aiEnabled);
        assertFalse(ShadowToast.showedToast(app.getString(R.string.result_edittext_empty_str)));
        assertEquals("", text.binding.inputEditText.getText().toString());
    }
}


