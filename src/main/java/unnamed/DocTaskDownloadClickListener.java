/*
 * Forwards a click on a document task row to the adapter's action listener as a download of the
 * task captured when the listener was built. The listener is read on each click, so while it is
 * null the click does nothing.
 */
package unnamed;

import android.view.View;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

public final class DocTaskDownloadClickListener implements View.OnClickListener
{
    public final DocTaskAdapter.DocTaskViewHolder owner;
    public final DocTranslateTask task;
    
    @Override
    public final void onClick(final View view) {
        final DocTaskAdapter.DocTaskActionListener listener = this.owner.adapter.listener;
        if (listener != null) {
            listener.onDownloadTask(this.task);
        }
    }
    
    public DocTaskDownloadClickListener(final DocTaskAdapter.DocTaskViewHolder owner, final DocTranslateTask task) {
        this.owner = owner;
        this.task = task;
    }
}
