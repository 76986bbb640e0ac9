/*
 * Routes one View click according to type. A type of 0 forwards a RecyclerView item click, with
 * the holder's current position, to the adapter's itemClickListener. Any other value asks the
 * conversation host listener to speak the conversation, passing true. source and argument are cast
 * according to type, so a creator that pairs the wrong objects with a type gets a
 * ClassCastException on click.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.ConversationVO;

public final class ClickAction  implements View.OnClickListener {

    public final Object source;
    public final Object argument;
    public final int type;

    public ClickAction(Object source, Object argument, int type) {
        this.type = type;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.source;
                BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) this.argument;
                int position = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which is returned when the holder is no longer
                // bound to an adapter, so such clicks are dropped.
                if (position != -1) {
                    if (adapter.itemClickListener == null) {
                        return;
                    }

                    adapter.itemClickListener.onItemSelected(adapter, view, position);
                }
                return;
            default:
                ConversationAdapterBinder binder = (ConversationAdapterBinder) this.source;
                ConversationVO conversation = (ConversationVO) this.argument;
                ConversationActionsListener listener = binder.translator.adapterHost;
                if (listener == null) {
                    return;
                }

                listener.speakContent(conversation, true);
                return;
        }
    }

}
