package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the bottom dialogs and pickers: holds the items, lets subclasses create and
 * bind rows by item, and routes row clicks (ClickAction kind 0) and child view clicks
 * (AdapterChildClickListener kind 0) to the listeners set by the screen.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Called with the row that was tapped. */
    public interface ItemSelectionListener {
        void onItemSelected(BaseRecyclerAdapter adapter, View view, int position);
    }

    /** Called when a child view registered in childClickListeners under its id is tapped. */
    public interface ItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, int position);
    }

    public List<T> items = new ArrayList<>();
    public ItemSelectionListener itemClickListener;
    /** Child click listeners keyed by view id; null until a screen registers one. */
    public SparseArray<ItemClickListener> childClickListeners;

    public abstract VH onCreateViewHolder(Context context, ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(int position, VH holder, T item);

    public List<T> getData() {
        return items;
    }

    /** The item at position, or null when position is outside the list. */
    public T getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /** Replaces the whole list (a null list empties it) and redraws every row. */
    public void setItems(List<T> list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateViewHolder(parent.getContext(), parent, viewType);
        holder.itemView.setOnClickListener(new ClickAction(holder, this, 0));
        SparseArray<ItemClickListener> listeners = childClickListeners;
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                View child = holder.itemView.findViewById(listeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(new AdapterChildClickListener(holder, this, 0));
                }
            }
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(position, (VH) holder, getItem(position));
    }
}
