/*
 * Reports a failed offline model deletion: it shows a short toast from the owner's fragment and
 * clears the downloading state for modelIndex in that fragment's adapter.
 */
package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;

public final class OfflineModelDeleteTask implements java.lang.Runnable  {

	public final ModelHolder owner;
	public final int modelIndex;
    
    public OfflineModelDeleteTask(ModelHolder owner, int modelIndex) {
        this.owner = owner;
        this.modelIndex = modelIndex;
    }

    @Override
    public final void run() {
    	OfflineModelManagerFragment fragment = owner.fragment;
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        Toast.makeText(fragment.requireContext(), R.string.offline_model_delete_failed, Toast.LENGTH_SHORT).show();
        fragment.adapter.setDownloading(modelIndex, false);
    }
}
