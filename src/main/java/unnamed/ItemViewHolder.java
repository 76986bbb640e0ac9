/*
 * A RecyclerView view holder that only wraps its item view, with a fixed view type constant of
 * zero.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE;

    static {
        ITEM_TYPE = 0;
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

}
