/*
 * Switches an AreaResultView into text editing on a single tap, working directly on the view's
 * editing flag, lastSource and binding; a tap while already editing changes nothing.
 */
package unnamed;

import android.text.InputType;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mg.translation.floatview.AreaResultView;

public final class AreaTapListener extends GestureDetector.SimpleOnGestureListener {
    public final AreaResultView view;

    public AreaTapListener(AreaResultView areaResultView) {
        this.view = areaResultView;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Only a tap while the flag is false does the switch, and setting the flag makes later
        // taps skip it.
        boolean editing = this.view.editing;
        if (!editing && !editing) {
            this.view.editing = true;
            // Keeps the editor's text as it was before editing starts.
            this.view.lastSource = this.view.binding.editor.getText().toString();
            EditText editText = this.view.binding.editor;
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            editText.setCursorVisible(true);
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
            View view = this.view.binding.root;
            // Pins the root to its current pixel height, so hiding the details below does not
            // shrink it and the editor takes the freed space.
            view.getLayoutParams().height = view.getHeight();
            view.requestLayout();
            this.view.binding.detailsContainer.setVisibility(View.GONE);
            this.view.binding.icon.setVisibility(View.VISIBLE);
            editText.setMaxHeight(Integer.MAX_VALUE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) editText.getLayoutParams();
            // Height 0 with weight 1 makes the LinearLayout give the editor all leftover space.
            layoutParams.height = 0;
            layoutParams.weight = 1.0f;
            editText.setLayoutParams(layoutParams);
            return true;
        }
        // Both branches return true, so the tap is reported as consumed either way.
        return true;
    }
}
