/*
 * Serves many screens with one click listener class. The constructor stores a target object and a
 * kind number. onClick casts the target to the type that kind expects and runs that screen's
 * action, so pairing a kind with the wrong target type throws ClassCastException. The kinds
 * dismiss dialogs, play float-view press feedback, open screens, speak typed text and toggle the
 * history sort order. Any kind outside 0 to 11 treats the target as an android.app.Dialog and
 * dismisses it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.floatview.mode.ModeSelectDialogView;
import com.mg.yurao.R;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.text.ProcessTextActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final Object target;
    /**
     * Picks the branch in onClick and therefore the type that target must have.
     */
    public final int kind;

    public DialogClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: // dismiss dialog fragment
                ((BubbleModelDownloadDialog) target).dismiss();
                return;
            case 1: {
                BaseFloatView self = (ComicSettingView) target;
                int val = ComicSettingView.DEFAULT_FLAG;
                self.pressAndDismiss(v);
                return;
            }
            case 2: {
                BaseFloatView self = (CommonSettingView) target;
                int val = CommonSettingView.DEFAULT_FLAG;
                // The TaskRunnable is bound to the same view, and its number (2 here, 6 for the
                // float setting view) picks what runs after the press, so changing it changes the
                // action.
                self.pressThenRun(v, new TaskRunnable(self, 2));
                return;
            }
            case 3: {
                BaseFloatView self = (FloatSettingView) target;
                int val = FloatSettingView.DEFAULT_FLAG;
                self.pressThenRun(v, new TaskRunnable(self, 6));
                return;
            }
            case 4:
                ImagePreviewActivity.switchToSourceTab((ImagePreviewActivity) target);
                return;
            case 5:
                LoginActivity.invokeQqSignInClick((LoginActivity) target, v);
                return;
            case 6: {
                BaseFloatView self = (ModeSelectDialogView) target;
                int val = ModeSelectDialogView.DEFAULT_FLAG;
                self.pressAndDismiss(v);
                return;
            }
            case 7: // run the menu item's action
                ((ProfileFragment.MenuItem) target).onClick.run();
                return;
            case 8: {
                ProcessTextActivity self = (ProcessTextActivity) target;
                int prompt = ProcessTextActivity.DEFAULT_FLAG;
                self.finish();
                return;
            }
            case 9: {
                // requireContext throws if the fragment is no longer attached, so this branch must
                // only fire while the fragment is shown.
                Fragment target = (TextTranslateFragment) this.target;
                Context ctx = target.requireContext();
                target.startActivity(new Intent(ctx, VipActivity.class));
                return;
            }
            case 10: {
                TextInputView self = (TextInputView) target;
                // Trimming first means input of only spaces is not spoken; the view's own
                // targetLang is passed as the speech language.
                String text = self.binding.inputField.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    self.speak(text, self.targetLang, false);
                }
                return;
            }
            case 11: { // TranslationHistoryFragment — toggle keepOrder, refresh
                TranslationHistoryFragment self = (TranslationHistoryFragment) target;
                // The flag is flipped before refreshList so the list is rebuilt in the new order,
                // and the toast then names that new order: true means newest first.
                boolean next = !self.keepOrder;
                self.keepOrder = next;
                self.refreshList();
                Context ctx = self.requireContext();
                String msg = self.keepOrder
                        ? self.getString(R.string.sort_newest_first)
                        : self.getString(R.string.sort_oldest_first);
                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
                return;
            }
            // Fallback for every unlisted kind, including negative ones.
            default:
                ((android.app.Dialog) target).dismiss();
                return;
        }
    }
}
