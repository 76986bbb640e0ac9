/*
 * Expands the floating text input when its field gains focus. On the first focus, while the view
 * is collapsed, it marks the view expanded, keeps the trimmed text, freezes the container's
 * height, and lets the edit field fill the remaining space. Later focus gains and focus losses
 * change nothing.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mg.translation.floatview.TextInputView;

public final class TextInputFocusChangeHandler implements View.OnFocusChangeListener {
    public final TextInputView inputView;

    public TextInputFocusChangeHandler(TextInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            TextInputView inputView = this.inputView;
            boolean expanded = inputView.expanded;
            if (!expanded) {
                TranslationResultTextViewBinding binding = inputView.binding;
                if (!expanded) {
                    inputView.expanded = true;
                    EditText editText = binding.inputField;
                    // Records the trimmed text as it was at the moment of expansion.
                    inputView.pendingText = editText.getText().toString().trim();
                    View container = binding.root;
                    // Pins the container to its current pixel height so that the field growing
                    // below cannot make the container resize.
                    container.getLayoutParams().height = container.getHeight();
                    container.requestLayout();
                    // The detail layout is hidden only outside landscape.
                    if (inputView.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                        binding.detailLayout.setVisibility(View.GONE);
                    }
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    // Removes the height cap so that the weight set below decides the field's
                    // size.
                    editText.setMaxHeight(Integer.MAX_VALUE);
                    ViewGroup.LayoutParams p = editText.getLayoutParams();
                    // The cast requires the edit field's parent to be a LinearLayout.
                    LinearLayout.LayoutParams sl = (LinearLayout.LayoutParams) p;
                    // Height 0 with weight 1 makes the field take all space left over by its
                    // siblings.
                    sl.height = 0;
                    sl.weight = 1.0F;
                    editText.setLayoutParams(sl);
                }
                return;
            }
            return;
        }

        int textInputDefault = TextInputView.TEXT_INPUT_DEFAULT;
    }
}
