package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment that refreshes its content on request (DeferredActionRunnable case 15 calls
 * update(null) while the fragment is still added); the value says what changed, null meaning
 * everything.
 */
public abstract class UpdatableFragment extends Fragment {

    public abstract void update(Object value);
}
