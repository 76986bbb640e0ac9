package unnamed;

import android.text.InputType;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mg.translation.floatview.ResultDialogView;

/**
 * Taps on the result dialog's source text: the first tap enters edit mode, the reverse of
 * ResultDialogView.exitEditMode. Later taps while editing only reach the field.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ResultDialogView view;

    public GestureListener(ResultDialogView view) {
        this.view = view;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        if (view.editing) {
            return false;
        }
        view.editing = true;
        EditText editText = view.binding.inputEdit;
        view.pendingText = editText.getText().toString();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setCursorVisible(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        // The root keeps its current height while the bars swap, so the dialog does not jump.
        View root = view.binding.root;
        root.getLayoutParams().height = root.getHeight();
        root.requestLayout();
        view.binding.startIcon.setVisibility(View.VISIBLE);
        view.binding.hintContainer.setVisibility(View.GONE);
        editText.setMaxHeight(Integer.MAX_VALUE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.weight = 1.0f;
        editText.setLayoutParams(layoutParams);
        return true;
    }
}
