package com.mg.yurao.module.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.text.ProcessTextActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import server.stubserver.LocalServer;
import unnamed.EventBusFactory;
import unnamed.LoginManager;
import unnamed.PreferenceStore2;
import unnamed.StringResources;
import unnamed.TextTranslateFragment;

/** Translate typed or shared text: TextActivity's text screen and ProcessTextActivity, through TranslateManager to apertium. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TextActivityTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void start() throws Exception {
        PreferenceStore2.getInstance(RuntimeEnvironment.getApplication()).putString("text_source_country_language", "English");
    }

    @After
    public void end() {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).clearLogin();
    }

    static String shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        return LocalServer.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void textTabKeepsItsSignInAndKeyChecksAndAPickedTargetOnlyRelabels() throws Exception {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextTranslateFragment fragment = (TextTranslateFragment) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.binding.inputEditText.setText("The cat is on the table");

        // the translate button: a signed-out user is asked to sign in, nothing is translated
        assertTrue(fragment.binding.translateBtn.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownDialog().contains(activity.getString(R.string.translate_login_required)));
        ShadowDialog.getLatestDialog().dismiss();

        // picking a target language (what the picker posts) relabels the target and translates
        // nothing: no AI switch, no dialog, the typed text stays
        EventBusFactory.saveAndGetEvent(activity, "text_translate_country_language", "Spanish",
                "TEXT_TRANSLATE_VALUE_CHANGE", String.class).post("Spanish");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(StringResources.language_Spanish), fragment.binding.targetLanguageText.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(fragment.aiEnabled);
        assertEquals("The cat is on the table", fragment.binding.inputEditText.getText().toString());
        assertEquals(0, fragment.requestId);
        assertEquals("", fragment.getResultText());

        // signed in and VIP (both set by this test), the key check still holds: the stand-in native
        // library gives no key, so the store page is offered and nothing is translated
        PhoneUser user = LocalServer.vipUser();
        LoginManager.getInstance(activity).saveLogin(user, "test-token");
        BasicApp.instance.user = user;
        assertTrue(fragment.binding.translateBtn.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownDialog().contains(activity.getString(StringResources.error_key_tips)));
        assertEquals(0, fragment.requestId);
    }

    @Test
    public void sharedTextIsTranslatedOntoTheCard() throws Exception {
        PreferenceStore2.getInstance(RuntimeEnvironment.getApplication()).putString("translate_country_language", "Spanish");
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, " The cat is on the table ");
        ProcessTextActivity activity = Robolectric.buildActivity(ProcessTextActivity.class, intent).setup().get();
        assertEquals("The cat is on the table", activity.binding.etSourceText.getText().toString());
        String result = await(() -> {
            CharSequence t = activity.binding.tvTranslatedText.getText();
            return t == null || t.length() == 0 ? null : t.toString();
        });
        assertNotNull(result);
        assertTrue(result, result.contains("gato") && result.contains("mesa"));
        assertEquals(result, activity.translatedText);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }
}
