/*
 * Submits a welfare code typed into a dialog. On click the trimmed text is checked, then sent to
 * the fragment's view model, and its result is observed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class WelfareCodeClickListener implements View.OnClickListener {
    public final AccountFragment fragment;
    public final EditText codeInput;
    public final UnifiedBaseDialog dialog;

    public WelfareCodeClickListener(AccountFragment accountFragment, EditText editText, UnifiedBaseDialog unifiedBaseDialog) {
        this.fragment = accountFragment;
        this.codeInput = editText;
        this.dialog = unifiedBaseDialog;
    }

    @Override
    public final void onClick(View view) {
        String trim = this.codeInput.getText().toString().trim();
        // Empty or whitespace-only input shows a tip toast and leaves the dialog open.
        if (TextUtils.isEmpty(trim)) {
            this.fragment.showToast(StringResources.welfare_code_null_tips_str);
            return;
        }
        this.dialog.dismiss();
        this.fragment.showWaitDialog();
        // The result is observed against the fragment's view lifecycle owner by a
        // TranslateResultObserver with selector 0.
        this.fragment.viewModel.checkFuliCode(trim).observe(this.fragment.getViewLifecycleOwner(), new TranslateResultObserver(this.fragment, 0));
    }
}
