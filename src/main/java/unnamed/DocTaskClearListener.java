/*
 * Dialog button handler that deletes every document translation task and then shows a toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mg.yurao.R;

public final class DocTaskClearListener implements DialogInterface.OnClickListener {
    public final DocTaskListFragment fragment;

    public DocTaskClearListener(DocTaskListFragment docTaskListFragment) {
        this.fragment = docTaskListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DocTaskListFragment docTaskListFragment = this.fragment;
        DocTranslateManager repository = docTaskListFragment.repository;
        // The deletion runs on the repository's executor, not on the thread calling onClick. The
        // toast below is shown without waiting for it to finish.
        repository.executor.execute(repository.taskDao::deleteAll);
        Toast.makeText(docTaskListFragment.requireContext(), R.string.doc_task_all_cleared, Toast.LENGTH_SHORT).show();
    }
}
