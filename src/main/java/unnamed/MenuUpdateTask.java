package unnamed;

import java.util.Arrays;

/**
 * Work on the profile menu, by kind. Kind 3: replaces the rows of the menu adapter (target) with
 * items and redraws them; ProfileFragment runs it after any layout pass in progress.
 */
public final class MenuUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object items;

    public MenuUpdateTask(Object target, Object items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                ProfileFragment.MenuAdapter adapter = (ProfileFragment.MenuAdapter) target;
                adapter.items.clear();
                adapter.items.addAll(Arrays.asList((ProfileFragment.MenuItem[]) items));
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
