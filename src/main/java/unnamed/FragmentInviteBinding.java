package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of fragment_invite: the copy button, the enter-code button, the enter-code card, the
 * rules text, the two reward day counts, the user's invite code (also read as contentText when
 * copied) and the bottom action button.
 */
public abstract class FragmentInviteBinding extends BaseBinding {
    public final FrameLayout inviteCodeButton;
    public final LinearLayout primaryActionView;
    public final CardView enterInviteCodeView;
    public final TextView rulesContentText;
    public final TextView secondRewardDaysText;
    public final TextView firstRewardDaysText;
    public final TextView inviteCodeText;
    public final LinearLayout secondaryActionView;
    public final TextView contentText;

    public FragmentInviteBinding(Object bindingComponent, View root,
            FrameLayout inviteCodeButton,
            LinearLayout primaryActionView,
            CardView enterInviteCodeView,
            TextView rulesContentText,
            TextView secondRewardDaysText,
            TextView firstRewardDaysText,
            TextView inviteCodeText,
            LinearLayout secondaryActionView) {
        super(root, 0, bindingComponent);
        this.inviteCodeButton = inviteCodeButton;
        this.primaryActionView = primaryActionView;
        this.enterInviteCodeView = enterInviteCodeView;
        this.rulesContentText = rulesContentText;
        this.secondRewardDaysText = secondRewardDaysText;
        this.firstRewardDaysText = firstRewardDaysText;
        this.inviteCodeText = inviteCodeText;
        this.secondaryActionView = secondaryActionView;
        this.contentText = inviteCodeText;
    }
}
