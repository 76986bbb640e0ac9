package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.awaitTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.module.userinfo.account.AccountActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalServer;

/** Invite and welfare codes: the account screen's two code dialogs against the local server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountFragmentTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Before
    public void start() throws Exception {
        // the session stores of an earlier test's application are not reused
        AccountRepository.instance = null;
        MmkvUtils.instance = null;
    }

    /** Types the code into the dialog the row opened, confirms it and waits for the answer's toast. */
    static String submit(String code) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_invite_code)).setText(code);
        int shown = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.dialog_positive_button).performClick();
        awaitTrue(() -> ShadowToast.shownToastCount() != shown);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rejectedCodesShowTheServersReasonAndAFriendsInviteCodeIsKeptWithoutVip() throws Exception {
        String friendsCode = LocalServer.signIn("friend-device").getUser().getInvite();
        LoginSession mine = LocalServer.signIn("my-device");
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveLogin(mine.getUser(), mine.getToken());

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AccountFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccountFragment) fragment = (AccountFragment) f;
        }
        String free = activity.getString(R.string.userinfo_new_user_free_str);
        assertEquals(free, fragment.mViewDataBinding.statusText.getText().toString());

        // invite row: a code nobody has is refused
        fragment.mViewDataBinding.cancelRow.performClick();
        assertEquals("invite code not found", submit("NOPE42"));
        assertEquals("", BasicApp.instance.getPhoneUser().getInviteEd());
        // welfare row: the server issues no welfare codes
        fragment.mViewDataBinding.downloadRow.performClick();
        assertEquals("card key not found", submit("GIFT-2026"));

        // a friend's invite code is taken, and the stored user says so; it makes nobody VIP
        fragment.mViewDataBinding.cancelRow.performClick();
        assertEquals("邀请码使用成功，你成功增加了一天时间", submit(friendsCode));
        PhoneUser user = BasicApp.instance.getPhoneUser();
        assertEquals(friendsCode, user.getInviteEd());
        assertFalse(user.isVip());
        assertFalse(VipChecker.isVip(activity));
        assertEquals(free, fragment.mViewDataBinding.statusText.getText().toString());

        // a second invite code is not asked for
        int dialogs = ShadowDialog.getShownDialogs().size();
        fragment.mViewDataBinding.cancelRow.performClick();
        assertEquals(activity.getString(R.string.invite_code_exits_tips_str), ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
