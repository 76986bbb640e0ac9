package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page indicator of the PDF page list (ImageFragment): while the list scrolls, shows the number of
 * the first visible page out of the page count.
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final ImageFragment fragment;
    public final LinearLayoutManager layoutManager;

    public PageScrollListener(ImageFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position = layoutManager.findFirstVisibleItemPosition();
        // -1 while the list has no laid-out rows.
        if (position == RecyclerView.NO_POSITION || !fragment.isAdded()) {
            return;
        }
        fragment.updatePageIndicator(position + 1, fragment.pageCount);
    }
}
