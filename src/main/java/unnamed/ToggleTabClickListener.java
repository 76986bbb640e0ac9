/*
 * Makes one tab of a two-tab pair current. On click the active tab gets the active ripple
 * background and primary text color, and the other gets the plain ripple and hint color. Only the
 * active tab's content stays visible. Each click applies the same fixed state, so repeated clicks
 * change nothing further.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.mg.yurao.R;

public final class ToggleTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final TextView activeTab;
    public final TextView inactiveTab;
    public final View activeContent;
    public final View inactiveContent;

    public ToggleTabClickListener(HomeFragment fragment, TextView activeTab, TextView inactiveTab, View activeContent, View inactiveContent) {
        this.fragment = fragment;
        this.activeTab = activeTab;
        this.inactiveTab = inactiveTab;
        this.activeContent = activeContent;
        this.inactiveContent = inactiveContent;
    }

    @Override
    public final void onClick(View view) {
        activeTab.setBackgroundResource(R.drawable.ripple_preview_tab_active);
        // A null theme passed to getColor resolves the color without theme attributes.
        activeTab.setTextColor(this.fragment.getResources().getColor(R.color.story_mode_primary, null));
        inactiveTab.setBackgroundResource(R.drawable.ripple_preview_tab);
        inactiveTab.setTextColor(this.fragment.getResources().getColor(R.color.text_hint_v4, null));
        // With GONE the hidden content takes no layout space.
        activeContent.setVisibility(View.VISIBLE);
        inactiveContent.setVisibility(View.GONE);
    }
}
