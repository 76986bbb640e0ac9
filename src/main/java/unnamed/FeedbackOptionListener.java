package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.mg.yurao.module.setting.feedback.FeedbackFragment;

/**
 * The six reason buttons of FeedbackFragment (index 0 to 5, in cb1 to cb6 order): the tapped one
 * takes the selected look and the previous one is reset.
 */
public final class FeedbackOptionListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public FeedbackOptionListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment fragment = (FeedbackFragment) target;
        fragment.selectButton((MaterialButton) view);
    }
}
