package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers for the app's lists: a shared pool of recycled item views, and adapter updates that are
 * never made while a RecyclerView is computing its layout (it throws then); such an update is
 * posted to run after the layout pass instead.
 */
public final class ModeSelector {
    public static final ModeSelector INSTANCE = new ModeSelector();

    /** Shared by lists with the same item views, so a view scrolled out of one can serve another. */
    public static final RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
    public static final RecyclerView.RecycledViewPool recycledViewPool = sharedPool;

    /**
     * Runs change now, or after the current layout pass of recyclerView. A null list or adapter
     * skips it.
     */
    public static void setup(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int position, Runnable change) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(change);
        } else {
            change.run();
        }
    }

    /**
     * Redraws every row of adapter in recyclerView.
     */
    public static void refresh(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (adapter != null) {
            setup(recyclerView, adapter, 0, adapter::notifyDataSetChanged);
        }
    }

    public static void refreshList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        refresh(recyclerView, adapter);
    }

    public static void bind(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        refresh(recyclerView, adapter);
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        refresh(recyclerView, adapter);
    }

    public static void attach(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        refresh(recyclerView, adapter);
    }

    /**
     * Empties the shared pool when the main screen closes, so it keeps no views of that screen.
     */
    public final void removeListener() {
        sharedPool.clear();
    }
}
