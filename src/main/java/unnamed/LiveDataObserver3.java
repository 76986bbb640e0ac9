/*
 * Dispatches a changed value to one of five screen updates chosen by kind: refreshing the home
 * trigger options, handling an invite-code response, reloading a story source language, clearing
 * the ad slot for VIP users, or storing a new input source language.
 */
package unnamed;

import android.view.View;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.floatview.TextInputView;
import com.mg.yurao.databinding.FragmentTextV4Binding;

public final class LiveDataObserver3 implements ValueObserver {
    public final int kind;
    public final Object target;

    public LiveDataObserver3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.kind;
        Object target = this.target;
        switch (id) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                // Does nothing unless the fragment is currently added.
                if (homeFragment.isAdded()) {
                    // the story mode trigger changed: its option buttons follow
                    homeFragment.updateTriggerOptions();
                    return;
                }
                return;
            case 1:
                InviteFragment inviteFragment = (InviteFragment) target;
                ApiResponse apiResponse = (ApiResponse) obj;
                // The wait dialog is closed before any branch runs, so it never stays up after a
                // response.
                inviteFragment.hideWaitDialog();
                // Success also needs a non-null payload; a success with no data is treated like a
                // failure and goes to the code check below.
                if (apiResponse.isSuccess() && apiResponse.getData() != null) {
                    PhoneUser phoneUser = ((UserHolder) apiResponse.getData()).getUser();
                    // Without a user in the payload, the saved login and the invite views stay
                    // unchanged, yet the success message still shows.
                    if (phoneUser != null) {
                        LoginManager.getInstance(inviteFragment.requireContext().getApplicationContext()).saveUser(phoneUser, null);
                        inviteFragment.user = phoneUser;
                        inviteFragment.updateInviteViews();
                    }
                    inviteFragment.showToast("邀请码使用成功，你成功增加了一天时间");
                    return;
                }
                // Code 401 sends the user to log in with the server message; any other failure
                // only shows that message as a toast.
                if (apiResponse.getCode() == 401) {
                    inviteFragment.login(apiResponse.getMessage());
                    return;
                } else {
                    inviteFragment.showToast(apiResponse.getMessage());
                    return;
                }
            case 2:
                int i = StorySettingView.DEFAULT_MODE;
                ((StorySettingView) target).loadSourceLanguage();
                return;
            case 3:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) target;
                // Goes ahead only for an attached fragment that has a context and whose user is
                // VIP.
                if (textTranslateFragment.isAdded() && textTranslateFragment.getContext() != null && VipChecker.isVip(textTranslateFragment.requireContext())) {
                    try {
                        FragmentTextV4Binding abstractTranslationBinding = textTranslateFragment.binding;
                        if (abstractTranslationBinding != null && abstractTranslationBinding.flAdContainer != null) {
                            abstractTranslationBinding.flAdContainer.removeAllViews();
                            // With GONE the emptied container takes no space.
                            textTranslateFragment.binding.flAdContainer.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            default:
                TextInputView textInputView = (TextInputView) target;
                // The field is set first, so the persisted value and the refreshed label both use
                // the new language.
                textInputView.sourceLang = (String) obj;
                PreferenceStore2.getInstance(textInputView.context).putString("input_source_country_language", textInputView.sourceLang);
                textInputView.updateSourceLabel();
                return;
        }
    }
}
