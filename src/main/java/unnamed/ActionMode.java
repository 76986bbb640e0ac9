/*
 * Defines an abstract contextual action mode: subclasses supply the menu, inflater, custom view,
 * title and subtitle, and the ActionModeCallback is told when the mode is created, prepared,
 * clicked and destroyed. Both public fields are plain storage that the class itself never reads.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode {
    /**
     * Free slot for caller data; nothing in this class reads or writes it.
     */
    public Object tag;
    public boolean titleOptional;

    /**
     * The create and prepare hooks receive the mode's menu, item clicks go to onActionItemClicked,
     * and onDestroyActionMode is the last notification for the mode.
     */
    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);

        boolean onCreateActionMode(ActionMode actionMode, Menu menu);

        void onDestroyActionMode(ActionMode actionMode);

        boolean onPrepareActionMode(ActionMode actionMode, Menu menu);
    }

    public abstract void finish();

    public abstract View getCustomView();

    public abstract androidx.appcompat.view.menu.e getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    /**
     * Resource-id overloads of the subtitle and title setters sit beside the CharSequence ones, so
     * subclasses implement both forms.
     */
    public abstract void setSubtitle(int i);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptional(boolean z);
}
