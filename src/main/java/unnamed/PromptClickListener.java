package unnamed;

import android.view.View;

/**
 * Does nothing on click. Setting it as a listener still makes the view clickable.
 */
public final class PromptClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // No action on click.
    }
}
