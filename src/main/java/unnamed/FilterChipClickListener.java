/*
 * Click handler that stores its filter type on the HistoryFragment, checks only the matching chip,
 * then calls applyFilters.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class FilterChipClickListener implements View.OnClickListener
{
    public final HistoryFragment state;
    public final String filterType;
    public final Chip[] chips;

    public FilterChipClickListener(HistoryFragment h, String str, Chip[] chips)
    {
        this.state = h;
        this.filterType = str;
        this.chips = chips;
    }

    @Override
    public void onClick(View v)
    {
        this.state.filterType = this.filterType;
        String[] types = {"all", "pdf", "doc", "image", "text", "favorites"};
        final int count = 6;
        // The chips array must hold at least six chips in the order all, pdf, doc, image, text,
        // favorites; for example, "doc" checks chips[2] and unchecks the rest.
        for (int i = 0; i< count; i++)
        {
            this.chips[i].setChecked(types[i].equals(this.filterType));
        }
        this.state.applyFilters();
    }
}
