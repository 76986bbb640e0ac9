package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.yurao.module.home.HomeFragmentV4;

/**
 * Two-tab toggle of the story panel in HomeFragmentV4 (text mode / scene mode preview): the
 * clicked tab is selected and its preview shown, the other tab and preview are cleared.
 */
public final class StoryToggleListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final TextView selectedLabel;
    public final TextView otherLabel;
    public final LinearLayout selectedContainer;
    public final LinearLayout otherContainer;

    public StoryToggleListener(Object target, TextView selectedLabel, TextView otherLabel, LinearLayout selectedContainer, LinearLayout otherContainer, int mode) {
        this.target = target;
        this.selectedLabel = selectedLabel;
        this.otherLabel = otherLabel;
        this.selectedContainer = selectedContainer;
        this.otherContainer = otherContainer;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        if (!f.isAdded()) return;
        selectedLabel.setSelected(true);
        otherLabel.setSelected(false);
        selectedContainer.setVisibility(View.VISIBLE);
        otherContainer.setVisibility(View.GONE);
    }
}
