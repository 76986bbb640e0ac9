/*
 * Creates and fills the row views for conversation items in a multi-type adapter; each row shows
 * an item's source text and its translation. onCreate inflates the conversation_left_layout
 * binding. The full onBind writes both texts, starts a translation through the shared
 * ConversationTranslator when the translated text is still empty, and wires six click listeners,
 * each built with this binder and the item. The payload onBind handles partial refreshes and falls
 * back to the full bind when no payload is given.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ConversationLeftLayoutBinding;

import java.util.List;

public final class ConversationAdapterBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<ConversationVO, DataBindingHolder<ConversationLeftLayoutBinding>> {
    public final ConversationTranslator translator;

    public ConversationAdapterBinder(ConversationTranslator conversationTranslator) {
        this.translator = conversationTranslator;
    }

    @Override // BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final DataBindingHolder<ConversationLeftLayoutBinding> onCreate(Context context, ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent is
        // passed only so the root's layout parameters are resolved.
        ConversationLeftLayoutBinding baseDataBinding = DataBindingUtil.inflate(inflater, R.layout.conversation_left_layout, viewGroup, false, null);
        return new DataBindingHolder<>(baseDataBinding);
    }

    @Override // BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final void onBind(DataBindingHolder<ConversationLeftLayoutBinding> holder, int position, ConversationVO conversationVO) {
        if (conversationVO == null) {
            return;
        }
        // The binding's field names are the generated ones: contentText is left_textchat (the
        // spoken text), timeText right_textchat (its translation).
        ConversationLeftLayoutBinding baseDataBinding = holder.getBinding();
        TextView textView = baseDataBinding.contentText;
        TextView textView2 = baseDataBinding.timeText;
        textView.setText(conversationVO.getSourceContent());
        textView2.setText(conversationVO.getDestContent());
        // Tagging the translation view with the item lets code that holds only that view recover
        // the item it was last bound to.
        textView2.setTag(conversationVO);
        View rowView = baseDataBinding.moreImage;
        View avatarView = baseDataBinding.playImage;
        ProgressBar progressBar = baseDataBinding.loadingProgress;
        // An empty or null translation means the item has no translated text yet. The bar is shown
        // and the translator is asked to fill textView2, taking its Context from the attached
        // RecyclerView.
        if (TextUtils.isEmpty(conversationVO.getDestContent())) {
            progressBar.setVisibility(View.VISIBLE);
            ConversationTranslator conversationTranslator = this.translator;
            View view = conversationTranslator.getRecyclerView();
            // Before the adapter is attached there is no RecyclerView. The error is logged and
            // onBind returns early, so this row gets no click listeners on that pass.
            if (view == null) {
                ActionUtil.error("Please get it after onAttachedToRecyclerView()");
                return;
            }
            conversationTranslator.translateConversation(view.getContext(), conversationVO, progressBar, textView2);
        } else {
            // INVISIBLE keeps the bar's space in the layout.
            progressBar.setVisibility(View.INVISIBLE);
        }
        // Listeners are set again on every bind, so each click acts on the item the recycled
        // holder now shows. The trailing integers are passed on to those listener classes.
        rowView.setOnClickListener(new ClickAction(this, conversationVO, 1));
        baseDataBinding.statusImage.setOnClickListener(new AdapterChildClickListener(this, conversationVO, 1));
        baseDataBinding.sendFailImage.setOnClickListener(new ActionClickListener(this, conversationVO, 0));
        avatarView.setOnClickListener(new AvatarClickListener(this, conversationVO));
        baseDataBinding.avatarImage.setOnClickListener(new ConversationClickListener(this, conversationVO));
        baseDataBinding.retryImage.setOnClickListener(new ConversationLeftShareClickListener(this, conversationVO));
    }

    @Override // BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final void onBind(DataBindingHolder<ConversationLeftLayoutBinding> holder, int i, ConversationVO conversationVO, List<?> list) {
        String str;
        if (conversationVO == null) {
            return;
        }
        // With no payload, the change is handled as a full rebind.
        if (list.isEmpty()) {
            onBind(holder, i, conversationVO);
            return;
        }
        // Only the first payload is read, and a non-String payload is treated like an empty
        // string. Example: a payload of "" or an Integer shows the bar and copies getDestContent
        // into timeText, while a payload of "done" only hides the bar and leaves the texts
        // unchanged.
        Object obj2 = list.get(0);
        if (obj2 instanceof String) {
            str = (String) obj2;
        } else {
            str = "";
        }
        ConversationLeftLayoutBinding baseDataBinding = holder.getBinding();
        ProgressBar progressBar = baseDataBinding.loadingProgress;
        if (TextUtils.isEmpty(str)) {
            progressBar.setVisibility(View.VISIBLE);
            baseDataBinding.timeText.setText(conversationVO.getDestContent());
            return;
        }
        progressBar.setVisibility(View.INVISIBLE);
    }
}
