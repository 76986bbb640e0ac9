/*
 * Shows the current phone user's account status in a data-bound layout. onViewCreated obtains the
 * UserViewModel, attaches click listeners to four rows and calls initData. onResume and
 * updateUserLabel both re-read the user from BasicApp and set the status text to a subscription,
 * VIP or free label.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.UserViewModel;

public class AccountFragment extends BaseBindingFragment<VoskDirectionBinding> {
    public UserViewModel viewModel;
    public PhoneUser user;

    @Override
    public final int getLayoutId() {
        return R.layout.mg_account_layout;
    }

    @Override
    public final void initObserveForever() {

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The model comes from this fragment's own ViewModelStore, so it is scoped to the fragment
        // rather than the activity.
        viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(UserViewModel.class);
        // Each listener gets this fragment and mode 0; what a click does is decided inside those
        // listener classes.
        mViewDataBinding.languageRow.setOnClickListener(new FeedbackClickListener2(this, 0));
        mViewDataBinding.confirmButton.setOnClickListener(new FeedbackClickListener3(this, 0));
        mViewDataBinding.cancelRow.setOnClickListener(new ClickDispatcher3(this, 0));
        mViewDataBinding.downloadRow.setOnClickListener(new FeedbackClickListener5(this, 0));
        initData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read again on every resume, so the label follows any change to the user made while the
        // fragment was not shown.
        user = BasicApp.instance.getPhoneUser();
        // Without a user no status can be shown, so it toasts an error and finishes the whole host
        // activity.
        if (user == null) {
            showToast(StringResources.load_userinfo_error_str);
            requireActivity().finish();
        } else if (VipChecker.isSubscribed(requireContext())) {
            mViewDataBinding.statusText.setText(requireContext().getString(StringResources.userinfo_new_user_sub_str));
        } else if (VipChecker.isVip(requireContext())) {
            mViewDataBinding.statusText.setText(requireContext().getString(StringResources.userinfo_new_user_vip_str));
        } else {
            mViewDataBinding.statusText.setText(requireContext().getString(StringResources.userinfo_new_user_free_str));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides any wait dialog still showing when the fragment is destroyed.
        hideWaitDialog();
    }

    @Override
    public final void removeObserveForever() {

    }

    /**
     * Same label logic as onResume, except that a missing user only produces the toast and the
     * activity stays open.
     */
    public final void updateUserLabel() {
        user = BasicApp.instance.getPhoneUser();
        if (user != null) {
            if (VipChecker.isSubscribed(requireContext())) {
                mViewDataBinding.statusText.setText(requireContext().getString(StringResources.userinfo_new_user_sub_str));
            } else if (VipChecker.isVip(requireContext())) {
                mViewDataBinding.statusText.setText(requireContext().getString(StringResources.userinfo_new_user_vip_str));
            } else {
                mViewDataBinding.statusText.setText(requireContext().getString(StringResources.userinfo_new_user_free_str));
            }
        } else {
            showToast(StringResources.load_userinfo_error_str);
        }
    }
}
