/*
 * Listener hooks for a support action mode's start and finish, plus one that may supply the mode
 * itself.
 */
package unnamed;

public interface ActionModeListener {
    void onSupportActionModeFinished(ActionMode actionMode);

    void onSupportActionModeStarted(ActionMode actionMode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.ActionModeCallback callback);
}
