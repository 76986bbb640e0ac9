package com.mg.yurao.module.setting.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.awaitTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.translate.Translator;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.offline.OfflineModelManager;
import com.mg.translation.translate.base.TranslateFactory;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.yurao.R;
import com.mg.yurao.module.main.MainActivity;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalRedirect;
import server.stubserver.LocalServer;
import unnamed.MlKitTranslator;
import unnamed.ProfileFragment;
import unnamed.TranslateEngineCallback;

/**
 * Offline models: the offline model screen lists the ML Kit language models; a package is
 * downloaded from the model host (the local server's files folder), listed, deleted, and with
 * English and Spanish on the device the offline engine translates (apertium). Without the server a
 * download fails and nothing is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OfflineModelDownloadTest {
    @Rule
    public final LocalServer server = new LocalServer(true);

    @Before
    public void start() {
        // Android starts ML Kit (the manifest's provider) with the app, once per process; Robolectric
        // leaves it to the test, and ML Kit's context and the manager outlive a test
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication());
        OfflineModelManager.instance = null;
        File models = new File(MlKitContext.getInstance().getApplicationContext().getFilesDir(), "mlkit_translate");
        File[] files = models.listFiles();
        for (File f : files == null ? new File[0] : files) f.delete();
    }

    @Test
    public void failedModelDownloadLeavesTheRowUsableAndNothingRecorded() throws Exception {
        // no model host can be reached
        System.clearProperty(LocalRedirect.PROPERTY);
        OfflineModelManagerActivity activity =
                Robolectric.buildActivity(OfflineModelManagerActivity.class).setup().visible().get();
        OfflineModelManagerFragment fragment = fragment(activity);
        int total = OfflineModelManagerFragment.LANGUAGE_CODES.length;
        assertEquals(total, fragment.adapter.getItemCount());
        assertEquals("0 / " + total, fragment.binding.tvDownloadedCount.getText().toString());

        // the user taps "download" on the Spanish row
        TextView action = action(fragment, "es");
        assertEquals(activity.getString(R.string.offline_download), action.getText().toString());
        action.performClick();
        OfflineModelItem item = item(fragment, "es");
        assertTrue(item.downloading);

        // ML Kit reports the model can't be had: the row is usable again, the user told, nothing stored
        awaitTrue(() -> !item.downloading);
        assertFalse(item.ready);
        assertEquals(activity.getString(R.string.offline_download_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.modelManager.getDownloadedModels().isEmpty());
        assertEquals("0 / " + total, fragment.binding.tvDownloadedCount.getText().toString());
        action = action(fragment, "es");
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals(activity.getString(R.string.offline_download), action.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp-xhdpi")
    public void packagesFromTheServerAreListedDeletedAndTranslateOffline() throws Exception {
        for (String language : new String[]{"en", "es", "fr"}) server.write(language + ".zip", "package " + language);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_mine);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = ((ProfileFragment) main.fragments.get(4)).binding.recyclerView;
        String title = main.getString(R.string.profile_offline_package);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (LocalServer.texts(menu.getChildAt(i)).contains(title + "\n")) menu.getChildAt(i).performClick();
        }
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("offline package row", started);
        // as on a device, the rows (up to German on this tall screen) are drawn before ML Kit
        // answers which models are on it
        ActivityController<OfflineModelManagerActivity> screen = Robolectric
                .buildActivity(OfflineModelManagerActivity.class, started).create().start().postCreate(null).resume();
        View root = screen.get().getWindow().getDecorView();
        DisplayMetrics size = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, size.widthPixels, size.heightPixels);
        OfflineModelManagerActivity activity = screen.postResume().visible().get();
        OfflineModelManagerFragment fragment = fragment(activity);
        int total = OfflineModelManagerFragment.LANGUAGE_CODES.length;

        // Spanish, then French: each fetched from the server and shown as downloaded
        for (String language : new String[]{"es", "fr"}) {
            ShadowToast.reset();
            action(fragment, language).performClick();
            awaitTrue(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.offline_download_success), ShadowToast.getTextOfLatestToast());
            assertTrue(item(fragment, language).ready);
            assertEquals(activity.getString(R.string.offline_delete), action(fragment, language).getText().toString());
        }
        assertEquals("2 / " + total, fragment.binding.tvDownloadedCount.getText().toString());

        // French deleted after the user confirms
        ShadowToast.reset();
        action(fragment, "fr").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitTrue(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.offline_delete_success), ShadowToast.getTextOfLatestToast());
        assertFalse(item(fragment, "fr").ready);
        assertEquals(activity.getString(R.string.offline_download), action(fragment, "fr").getText().toString());
        assertEquals("1 / " + total, fragment.binding.tvDownloadedCount.getText().toString());

        // German: the server has no package, the screen says the download failed
        ShadowToast.reset();
        action(fragment, "de").performClick();
        awaitTrue(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.offline_download_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(item(fragment, "de").ready);

        // refreshed from what is on the device: English (downloaded with Spanish) and Spanish
        fragment.binding.btnRefresh.performClick();
        awaitTrue(() -> fragment.binding.progressLoading.getVisibility() == View.GONE);
        assertEquals("2 / " + total, fragment.binding.tvDownloadedCount.getText().toString());
        assertTrue(item(fragment, "en").ready && item(fragment, "es").ready);
        assertFalse(item(fragment, "fr").ready);

        // the offline engine translates English to Spanish; French is no longer on the device
        String spanish = translate(activity, "English", "Spanish");
        assertTrue(spanish, spanish.contains("gato") && spanish.contains("mesa"));
        assertTrue(translate(activity, "English", "French").startsWith("7000 "));
    }

    /** The on-device model, answering at once: it translates every line but "Lorem ipsum". */
    @Implements(Translator.class)
    public static class ShadowOneLineFailingTranslator {
        @Implementation
        protected Task<String> translate(String text) {
            return text.equals("Lorem ipsum") ? Tasks.forException(new MlKitException("not translated", MlKitException.INTERNAL))
                    : Tasks.forResult("[" + text + "]");
        }
    }

    /** Two OCR lines, the second failing and finishing last: the first line's translation is reported. */
    @Test
    @Config(shadows = ShadowOneLineFailingTranslator.class, instrumentedPackages = "com.google.mlkit.nl.translate")
    public void offlineLinesWithOneFailedLineReportTheTranslatedOne() {
        AtomicReference<String> answer = new AtomicReference<>();
        new MlKitTranslator(RuntimeEnvironment.getApplication()).translate(new ListTranslateVO(Arrays.asList(
                new OcrResultVO("The cat"), new OcrResultVO("Lorem ipsum")), "English", "Spanish"), new TranslateEngineCallback() {
            @Override
            public void onResult(BaseTranslateVO result, int translateSource, boolean fromCache) {
                answer.set(result.getTranslateResult());
            }

            @Override
            public void onStatusChanged(int status, String message) {
                answer.set(status + " " + message);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[The cat]", answer.get());
    }

    /** The answer of the offline engine (type 3), or "CODE MESSAGE" when it fails. */
    private static String translate(OfflineModelManagerActivity activity, String from, String to) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        TranslateFactory.create(activity, 3).translate("The cat is on the table", from, to, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO result, int translateType, boolean fromList) {
                answer.set(result.getTranslateResult());
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                answer.set(errorCode + " " + errorMessage);
            }
        });
        return await(answer::get);
    }

    /** The screen's list once ML Kit has answered which models are on the device. */
    private static OfflineModelManagerFragment fragment(OfflineModelManagerActivity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        OfflineModelManagerFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OfflineModelManagerFragment) fragment = (OfflineModelManagerFragment) f;
        }
        assertNotNull(fragment);
        OfflineModelManagerFragment shown = fragment;
        awaitTrue(() -> shown.binding.progressLoading.getVisibility() == View.GONE);
        return fragment;
    }

    private static OfflineModelItem item(OfflineModelManagerFragment fragment, String language) {
        return fragment.adapter.items.get(Arrays.asList(OfflineModelManagerFragment.LANGUAGE_CODES).indexOf(language));
    }

    /** The row's download / delete button, scrolled into view. */
    private static TextView action(OfflineModelManagerFragment fragment, String language) {
        int position = Arrays.asList(OfflineModelManagerFragment.LANGUAGE_CODES).indexOf(language);
        RecyclerView list = fragment.binding.rvDownloadedModels;
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView.findViewById(R.id.btnAction);
    }
}
