package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mg.translation.floatview.FloatOcrTypeSelectView;
import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.floatview.StorySettingView;
import com.mg.yurao.module.setting.feedback.FeedbackActivity;

/**
 * One click listener shared by several screens. kind picks the branch, and target is cast to the
 * type that branch expects.
 */
public final class FeedbackClickListener5 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackClickListener5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Account screen: the welfare code row asks for a code; the listener checks it.
                AccountFragment fragment = (AccountFragment) target;
                View dialogView = View.inflate(fragment.requireContext(), com.mg.yurao.R.layout.dialog_invite_code_input, null);
                EditText codeInput = dialogView.findViewById(com.mg.yurao.R.id.et_invite_code);
                UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(fragment.requireContext());
                builder.customView = dialogView;
                builder.cancelable = true;
                UnifiedBaseDialog dialog = builder.build();
                dialogView.findViewById(com.mg.yurao.R.id.dialog_positive_button)
                        .setOnClickListener(new WelfareCodeClickListener(fragment, codeInput, dialog));
                dialogView.findViewById(com.mg.yurao.R.id.dialog_negative_button)
                        .setOnClickListener(new ClickDispatcher5(dialog, 0));
                dialog.show();
                return;
            }
            case 2:
                // Conversation text input: the clear button empties the field.
                ((EditText) target).setText("");
                return;
            case 3: {
                // Feedback screen: picks the translation problem type.
                FeedbackFragment fragment = (FeedbackFragment) target;
                fragment.selectButton(fragment.mViewDataBinding.translateButton);
                return;
            }
            case 4:
                // The Word card (fileTypeWord, handed in as dividerEnd).
                ((FileTranslateFragment) target).startPickWithType("doc");
                return;
            case 5:
                ((FloatOcrTypeSelectView) target).pressAndDismiss(view);
                return;
            case 6:
                ((FloatVoiceRecognitionView) target).pressAndDismiss(view);
                return;
            case 8:
            default: {
                // Story settings: opens the feedback screen (from a service window, so a new
                // task) and closes the panel.
                StorySettingView storyView = (StorySettingView) target;
                Intent intent = new Intent(storyView.appContext, FeedbackActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                storyView.appContext.startActivity(intent);
                storyView.pressAndDismiss(view);
                return;
            }
        }
    }
}
