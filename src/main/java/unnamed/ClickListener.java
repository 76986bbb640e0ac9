/*
 * Click handler for the text translation screen whose mode picks the action: mode 0 opens the VIP
 * screen, and any other mode asks the fragment to translate the current input with the AI, passing
 * the style string "casual".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.yurao.module.userinfo.vip.VipActivity;

public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, so 1, 5 or -1 all lead to the casual translation.
     */
    public final int mode;
    public final TextTranslateFragment fragment;

    public ClickListener(TextTranslateFragment textTranslateFragment, int i) {
        this.mode = i;
        this.fragment = textTranslateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) VipActivity.class));
                return;
            default:
                this.fragment.translateWithAiFromInput("casual");
                return;
        }
    }
}
