package unnamed;

import android.view.View;

import com.mg.translation.floatview.FloatOptionSelectView;

/**
 * A row of the floating option list: the choice is reported to the listener (if any) and the list
 * closes.
 */
public final class OptionItemClickListener implements View.OnClickListener {
    public final FloatOptionSelectView view;
    public final int index;

    public OptionItemClickListener(FloatOptionSelectView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        view.selectedIndex = index;
        if (view.listener != null) {
            view.listener.onOptionSelected(index, view.options[index]);
        }
        view.pressAndDismiss(v);
    }
}
