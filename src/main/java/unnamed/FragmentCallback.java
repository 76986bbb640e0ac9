/*
 * Callback that receives a Fragment instance from its caller.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragment(Fragment fragment);
}
