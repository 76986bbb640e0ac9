package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The two story-mode tabs of the home screen (text mode, scene mode): the clicked tab is marked
 * selected and its preview shown, the other tab's preview hidden. Both tabs use this class, each
 * with its own tab and preview first.
 */
public final class FirstTabClickListener implements View.OnClickListener {
    public final Object target;
    public final TextView selectedTab;
    public final TextView otherTab;
    public final LinearLayout shownContent;
    public final LinearLayout hiddenContent;

    public FirstTabClickListener(Object target, TextView selectedTab, TextView otherTab, LinearLayout shownContent, LinearLayout hiddenContent) {
        this.target = target;
        this.selectedTab = selectedTab;
        this.otherTab = otherTab;
        this.shownContent = shownContent;
        this.hiddenContent = hiddenContent;
    }

    @Override
    public void onClick(View view) {
        if (!((HomeFragment) target).isAdded()) return;
        selectedTab.setSelected(true);
        otherTab.setSelected(false);
        shownContent.setVisibility(View.VISIBLE);
        hiddenContent.setVisibility(View.GONE);
    }
}
