/*
 * Handles the submit button of the invite-code dialog. It reads the trimmed code and rejects it
 * when it is empty or equal to the user's own invite code. Otherwise it closes the dialog, shows a
 * wait dialog and observes the result of the view model's useInviteCode call.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;

public final class InviteSubmitClickListener implements View.OnClickListener {
   public final AccountFragment fragment;
   public final EditText inviteInput;
   public final UnifiedBaseDialog dialog;

   public InviteSubmitClickListener(AccountFragment fragment, EditText inviteInput, UnifiedBaseDialog dialog) {
      this.fragment = fragment;
      this.inviteInput = inviteInput;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      String code = this.inviteInput.getText().toString().trim();
      // Input that is only whitespace trims to empty and gets the empty-code toast, and the dialog
      // stays open.
      if (TextUtils.isEmpty(code)) {
         this.fragment.showToast(StringResources.invite_code_null_tips_str);
      } else {
         AccountFragment accountFragment = this.fragment;
         // The fragment's user is filled lazily from the application instance; if both are null,
         // the code falls through to the load-error branch below.
         if (accountFragment.user == null) {
            App app = BasicApp.app;
            if (app != null) {
               accountFragment.user = app.getPhoneUser();
            }
         }

         PhoneUser user = accountFragment.user;
         Dialog dialog = this.dialog;
         if (user != null) {
            // Entering one's own invite code is refused, and the dialog stays open for another
            // try.
            if (code.equals(user.getInvite())) {
               accountFragment.showToast(StringResources.invite_code_same_tips_str);
            } else {
               dialog.dismiss();
               accountFragment.showWaitDialog();
               // The result is observed with the fragment's view lifecycle owner and handled by
               // ObserverAdapter2 with kind 0.
               accountFragment.viewModel.useInviteCode(code).observe(accountFragment.getViewLifecycleOwner(), new ObserverAdapter2(accountFragment, 0));
            }
         } else {
            // Without a user, the dialog is dismissed after the error toast, unlike the empty-code
            // and same-code cases, which keep it open.
            accountFragment.showToast(StringResources.load_userinfo_error_str);
            dialog.dismiss();
         }
      }
   }
}
