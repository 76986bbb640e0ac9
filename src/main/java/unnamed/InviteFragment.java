/*
 * Screen showing the signed-in user's invite code, the reward texts and, until the user has
 * entered someone else's code, a way to enter one through a dialog. onResume reloads the user from
 * the application object on each resume and refreshes the views, or closes the activity if no user
 * is available. onViewCreated gets the view model and wires the click handlers before initData
 * runs. updateInviteViews is the one place that decides whether the entry view and the host's
 * invite menu item are shown.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.UserViewModel;
import com.mg.yurao.module.userinfo.invite.InviteActivity;

public class InviteFragment extends BaseBindingFragment<FragmentInviteBinding> {
    /**
     * Refreshed in every onResume; null means the user could not be loaded.
     */
    public PhoneUser user;
    public UserViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_invite;
    }

    @Override
    public final void initObserveForever() {
    }

    /**
     * Shows a toast and closes the activity when no user is loaded, and shows a toast when the
     * user already has an entered code. In either case no dialog appears.
     */
    public final void showInviteCodeDialog() {
        if (this.user == null) {
            showToast(StringResources.load_userinfo_error_str);
            requireActivity().finish();
            return;
        }
        PhoneUser phoneUser = this.user;
        if (phoneUser != null && !TextUtils.isEmpty(phoneUser.getInviteEd())) {
            showToast(getString(R.string.invite_code_exits_tips_str));
            return;
        }
        // The layout is inflated without a parent because the dialog builder receives it as its
        // custom view.
        View inflate = LayoutInflater.from(requireContext()).inflate(LayoutRes.dialog_invite_code_input, null);
        EditText editText = (EditText) inflate.findViewById(ViewIds.et_invite_code);
        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(requireContext());
        builder.customView = inflate;
        builder.cancelable = true;
        UnifiedBaseDialog build = builder.build();
        // The confirm listener gets the text field and the dialog, so it can read the typed code
        // and act on the dialog.
        inflate.findViewById(ViewIds.dialog_positive_button).setOnClickListener(new InviteCodeConfirmListener(this, editText, build));
        inflate.findViewById(ViewIds.dialog_negative_button).setOnClickListener(new DialogClickHandler(build, 6));
        build.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        PhoneUser user = BasicApp.instance.getPhoneUser();
        this.user = user;
        if (user != null) {
            updateInviteViews();
        } else {
            showToast(StringResources.load_userinfo_error_str);
            requireActivity().finish();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        androidx.lifecycle.ViewModelProvider modelProvider = new androidx.lifecycle.ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
        kotlin.reflect.KClass<UserViewModel> modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be built; the method
        // stops before any listeners are attached.
        if (qualifiedName == null) {
            ErrorHelper.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key matches the one ViewModelProvider uses by default, so this returns the same
        // instance that a plain class lookup on this fragment's store would.
        this.viewModel = modelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        // The invite code text and its button share one handler, so tapping either has the same
        // effect.
        FragmentClickHandler clickHandler9 = new FragmentClickHandler(this, 6);
        this.mViewDataBinding.inviteCodeText.setOnClickListener(clickHandler9);
        this.mViewDataBinding.inviteCodeButton.setOnClickListener(clickHandler9);
        this.mViewDataBinding.primaryActionView.setOnClickListener(new FragmentClickHandler(this, 7));
        this.mViewDataBinding.secondaryActionView.setOnClickListener(new FragmentClickHandler(this, 5));
        initData();
    }

    @Override
    public final void removeObserveForever() {
    }

    public final void updateInviteViews() {
        // Every reward and rules text is formatted with the count 1.
        Integer num = 1;
        // The fragment may not be attached, or its binding may not exist yet, when this runs; in
        // that case nothing is touched.
        if (!isAdded() || this.mViewDataBinding == null || this.user == null) {
            return;
        }
        String inviteCode = this.user.getInviteCode();
        this.mViewDataBinding.inviteCodeText.setText(inviteCode);
        this.mViewDataBinding.firstRewardDaysText.setText(getString(R.string.invite_reward_days_format, num));
        this.mViewDataBinding.secondRewardDaysText.setText(getString(R.string.invite_reward_days_format, num));
        this.mViewDataBinding.rulesContentText.setText(getString(R.string.invite_rules_content, num));
        if (!isAdded() || this.mViewDataBinding == null || this.user == null) {
            return;
        }
        PhoneUser phoneUser = this.user;
        // A non-empty getInviteEd value means an invite code was already entered; this hides the
        // entry view and the menu item.
        boolean z4 = phoneUser != null && !TextUtils.isEmpty(phoneUser.getInviteEd());
        this.mViewDataBinding.enterInviteCodeView.setVisibility(z4 ? View.GONE : View.VISIBLE);
        // The menu item can only be updated when the host is InviteActivity, and only after its
        // menu has been created.
        if (getActivity() instanceof InviteActivity) {
            Menu menu = ((InviteActivity) getActivity()).menu;
            if (menu != null) {
                MenuItem findItem = menu.findItem(R.id.action_invite);
                if (findItem != null) {
                    findItem.setVisible(!z4);
                }
            }
        }
    }
}
