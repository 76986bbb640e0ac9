package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;

import java.util.List;

/**
 * Main-thread step after a list was read off the main thread (DispatchRunnable6 case 7). Mode 5:
 * entries read from an imported translation-memory file; the fragment reports how many arrived.
 * The failure side of the same import is CreatePasswordTask case 13.
 */
public final class UiDispatchRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final int mode;

    public UiDispatchRunnable(Object target, Object data, int mode) {
        this.target = target;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 5:
            default: {
                Fragment fragment = (Fragment) target;
                // The fragment may have been detached while the file was parsed.
                if (!fragment.isAdded()) {
                    return;
                }
                int count = data == null ? 0 : ((List) data).size();
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.tm_import_success, String.valueOf(count)), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
