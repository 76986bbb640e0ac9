package unnamed;

import android.view.ViewGroup;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * Row holder of the BaseRecyclerAdapter lists: inflates the row layout into the parent and
 * keeps the library holder's view lookups and setters (getView, findView, setText, setVisible...).
 */
public class AreaViewHolder extends QuickViewHolder {

    public AreaViewHolder(ViewGroup parent, int layoutRes) {
        super(layoutRes, parent);
    }
}
