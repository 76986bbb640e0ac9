package unnamed;

import android.view.View;

/**
 * Click holder whose cases are the same as ClearButtonClickListener's (0 AI report submit, 1 read
 * the area result aloud, 2 area setting target language, 3 close the bottom language panel, 4
 * conversation source language, 5 close CommonDialog, 8 quick trigger switch, 10 comic text
 * colour, 11 subtitle font, 12 VIP screen from the task tab): R8 kept two names for one lambda
 * class, so the click is handed to that class.
 */
public final class ClickHandler15 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickHandler15(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        new ClearButtonClickListener(target, mode).onClick(view);
    }
}
