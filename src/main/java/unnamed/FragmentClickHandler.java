package unnamed;

import android.view.View;

import com.mg.yurao.R;

/**
 * Clicks of the invite screen (target InviteFragment). Kind 5: enter a friend's invite code.
 * Kind 6: copy the own invite code. Kind 7: share the own invite code with the store link.
 */
public final class FragmentClickHandler implements View.OnClickListener {
    public final InviteFragment fragment;
    public final int kind;

    public FragmentClickHandler(InviteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.isAdded()) return;
        String code = fragment.user == null ? null : fragment.user.getInviteCode();
        switch (kind) {
            case 6:
                if (code == null) return;
                AppHelper.copyToClipboard(fragment.requireContext(), code);
                fragment.showToast(fragment.getString(R.string.clip_data_success));
                return;
            case 7:
                if (code == null) return;
                VipChecker.share(fragment.requireContext(),
                        fragment.getString(R.string.share_content) + " " + AppLinks.STORE_URL + " " + fragment.getString(R.string.invite_code_title_str) + ": " + code);
                return;
            default:
                fragment.showInviteCodeDialog();
                return;
        }
    }
}
