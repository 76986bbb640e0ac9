package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.awaitTrue;

import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.mg.base.MmkvUtils;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.module.userinfo.task.TaskActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalServer;

/** Tasks: the task centre loads the server's tasks, and a finished task is recorded there. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TaskFragmentTest {
    @Rule
    public final LocalServer server = new LocalServer(true);

    @Before
    public void start() throws Exception {
        server.write("tasks.json", "["
                + "{\"id\":\"t1\",\"name\":\"Install the voice app\",\"type\":\"2\",\"down_url\":\"com.example.voice\",\"state\":0},"
                + "{\"id\":\"t2\",\"name\":\"A task of a newer version\",\"type\":\"99\",\"state\":0},"
                + "{\"id\":\"t3\",\"name\":\"Rate the app\",\"type\":\"6\",\"state\":1}]");
        AccountRepository.instance = null;
        MmkvUtils.instance = null;
    }

    static void tapRow(TaskFragment fragment, int position) {
        RecyclerView list = fragment.mViewDataBinding.dayRecyclerview;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.day_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serverTasksAreListedAndOnlyADoneTaskIsRecorded() throws Exception {
        LoginSession mine = LocalServer.signIn("task-device");
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin(mine.getUser(), mine.getToken());
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().visible().get();
        TaskFragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskFragment) found = (TaskFragment) f;
        }
        TaskFragment fragment = found;
        awaitTrue(() -> fragment.taskList.size() == 3);
        assertEquals("Install the voice app", fragment.taskList.get(0).getName());
        assertEquals(3, fragment.taskAdapter.getItemCount());

        // a task already done, and a task type this version doesn't know: only a toast
        tapRow(fragment, 2);
        assertEquals(activity.getString(R.string.task_common_complete_tips_str), ShadowToast.getTextOfLatestToast());
        tapRow(fragment, 1);
        assertEquals(activity.getString(R.string.version_low_str), ShadowToast.getTextOfLatestToast());

        // the app of the install task is on the device: the server records the task and the row is done
        PackageInfo voice = new PackageInfo();
        voice.packageName = "com.example.voice";
        shadowOf(activity.getPackageManager()).installPackage(voice);
        tapRow(fragment, 0);
        awaitTrue(() -> fragment.taskList.get(0).isReady());
        assertTrue(fragment.taskList.get(0).isReady());
        assertFalse(BasicApp.instance.getPhoneUser().isVip());
        assertFalse(VipChecker.isVip(activity));
    }

    @Test
    public void checkInButtonRecordsTodaysCheckIn() throws Exception {
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().visible().get();
        TaskFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskFragment) fragment = (TaskFragment) f;
        }
        fragment.mViewDataBinding.checkInButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CheckInStreakHelper.StreakState state = CheckInStreakHelper.loadCheckInStreak(activity);
        assertTrue(state.checkedInToday);
        assertEquals(1, state.streak);
        assertEquals(activity.getString(R.string.task_check_in_button_done),
                fragment.mViewDataBinding.checkInButton.getText().toString());
    }
}
