package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.awaitTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.yurao.R;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.module.update.UpdateManager;
import java.time.Duration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalServer;

/** Update check: the profile tab's "check update" row asks the backend and offers the newer version it answers in the update dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1600dp")
public class ProfileUpdateCheckTest {
    @Rule
    public final LocalServer server = new LocalServer(true);

    @Before
    public void start() throws Exception {
        server.write("update.json", "{\"version\":\"3.10.0\",\"versionInfo\":\"Faster OCR\",\"dwnUrl\":\"http://127.0.0.1/app.apk\",\"forceFlag\":1}");
    }

    @Test
    public void checkUpdateRowOffersTheServersNewerVersionOnly() throws Exception {
        // installed 3.9.0: the server's 3.10.0 is newer (number by number, not as text)
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.9.0";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity activity = main.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_mine);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) activity.fragments.get(4);
        View row = row(profile.binding.recyclerView, activity.getString(R.string.profile_check_update));
        assertNotNull("check update row", row);
        row.performClick();
        awaitTrue(() -> profile.disposable != null && profile.disposable.progressDialog != null);
        DownloadPromptDialog dialog = profile.disposable.progressDialog;
        assertNotNull("no update dialog", dialog);
        assertTrue(dialog.isShowing());
        assertEquals("3.10.0", dialog.binding.titleTextview.getText().toString());
        assertEquals("Faster OCR", dialog.binding.contentTextview.getText().toString());
        // forceFlag 1: no close button, and the dialog can't be cancelled
        assertEquals(View.GONE, dialog.binding.closeBtn.getVisibility());
        dialog.dismiss();
        profile.disposable.progressDialog = null;

        // the installed version: no dialog, the user is told it's the latest
        server.write("update.json", "{\"version\":\"3.9.0\",\"dwnUrl\":\"http://127.0.0.1/app.apk\",\"forceFlag\":0}");
        ShadowToast.reset();
        row.performClick();
        awaitTrue(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.already_latest_version), ShadowToast.getTextOfLatestToast());
        assertEquals(null, profile.disposable.progressDialog);
        main.pause().stop().destroy();
    }

    @Test
    public void updateDownloadRemovedByTheUserIsReportedOnceAndPollingStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager manager = new UpdateManager();
        manager.activity = activity;
        manager.downloadManager = activity.getSystemService(DownloadManager.class);
        manager.downloadId = manager.downloadManager.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/app.apk")));
        manager.downloadManager.remove(manager.downloadId); // cancelled from the notification
        ShadowToast.reset();
        manager.handler.post(manager.queryRunnable);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ShadowToast.shownToastCount());
        manager.release();
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
