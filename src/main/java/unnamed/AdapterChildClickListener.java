/*
 * Dispatches a click on a list row's child view, with kind choosing the behavior. Kind 0 looks up
 * a listener registered on the adapter for the clicked view's id and passes it the holder's
 * current adapter position. Any other kind asks the conversation translator's host to copy one
 * conversation's content.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.ConversationVO;

public final class AdapterChildClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick and fixes how first and second are cast: kind 0 expects a
   * ViewHolder and an adapter, and any other value expects a binder and a conversation.
   */
  public final int kind;
  public final Object first;
  public final Object second;

  public AdapterChildClickListener(Object obj, Object obj2, int i) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;
        BaseRecyclerAdapter baseRecyclerAdapter = (BaseRecyclerAdapter) this.second;
        int iB = viewHolder.getBindingAdapterPosition();
        // -1 means the holder is no longer bound to an adapter position, so the click is dropped
        // instead of being reported for a stale row.
        if (iB != -1) {
          SparseArray<BaseRecyclerAdapter.ItemClickListener> sparseArray = baseRecyclerAdapter.childClickListeners;
          if (sparseArray != null) {
            // Listeners are keyed by view id, so a click on a child whose id has no registered
            // listener is ignored.
            BaseRecyclerAdapter.ItemClickListener itemClickListener = sparseArray.get(view.getId());
            if (itemClickListener != null) {
              itemClickListener.onItemClick(baseRecyclerAdapter, iB);
              return;
            }
            return;
          }
          return;
        }
        return;
      default:
        ConversationAdapterBinder conversationAdapterBinder = (ConversationAdapterBinder) this.first;
        ConversationVO conversation = (ConversationVO) this.second;
        ConversationActionsListener listener = conversationAdapterBinder.translator.adapterHost;
        if (listener != null) {
          listener.copyContent(conversation, true);
          return;
        }
        return;
    }
  }
}
