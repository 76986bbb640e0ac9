package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;

import java.util.List;

/**
 * Delegate that shows conversation items with the left-hand row layout and starts translation for
 * items that have no destination text yet.
 */
public final class ConversationAdapterBinder implements MultiItemAdapter.ItemViewDelegate {
    public final ConversationTranslator translator;

    public ConversationAdapterBinder(ConversationTranslator conversationTranslator) {
        this.translator = conversationTranslator;
    }

    @Override // MultiItemAdapter.ItemViewDelegate
    public final BindingViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int i = BaseDataBinding.BINDING_ID;
        DataBinderMapperImpl mapper = DataBindingHelper.mapper;
        // Not attached to the parent here; the RecyclerView adds the row itself.
        BaseDataBinding baseDataBinding = (BaseDataBinding) DataBindingHelper.inflate(inflater, R.layout.conversation_left_layout, viewGroup, false, null);
        return new BindingViewHolder<>(baseDataBinding);
    }

    @Override // MultiItemAdapter.ItemViewDelegate
    public final void onBindViewHolder(RecyclerView.e0 e0Var, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) e0Var;
        ConversationVO conversationVO = (ConversationVO) obj;
        // A null item leaves the holder showing whatever it was bound to before.
        if (conversationVO == null) {
            return;
        }
        BaseDataBinding baseDataBinding = (BaseDataBinding) holder.binding;
        TextView textView = baseDataBinding.sourceText;
        TextView textView2 = baseDataBinding.destText;
        textView.setText(conversationVO.getSourceContent());
        textView2.setText(conversationVO.getDestContent());
        textView2.setTag(conversationVO);
        View rowView = baseDataBinding.rowView;
        View avatarView = baseDataBinding.avatarView;
        ProgressBar progressBar = baseDataBinding.progressBar;
        // Empty destination text means no translation yet, so the progress bar is shown and a
        // translation is requested.
        if (TextUtils.isEmpty(conversationVO.getDestContent())) {
            progressBar.setVisibility(0);
            ConversationTranslator conversationTranslator = this.translator;
            View view = conversationTranslator.attachedView;
            // The translator needs the view it was attached to. Without one, this returns before
            // the click listeners below are set, so the row keeps listeners from its previous
            // item.
            if (view == null) {
                ActionUtil.error("Please get it after onAttachedToRecyclerView()");
                return;
            }
            conversationTranslator.translateConversation(view.getContext(), conversationVO, progressBar, textView2);
        } else {
            // 4 is INVISIBLE, which keeps the bar's space in the layout. 0 is VISIBLE.
            progressBar.setVisibility(4);
        }
        // Listeners are re-created on every bind so a recycled row acts on its current item.
        rowView.setOnClickListener(new ClickAction(this, conversationVO, 1));
        baseDataBinding.copyButton.setOnClickListener(new ClickHandler11(this, conversationVO, 1));
        baseDataBinding.translateButton.setOnClickListener(new ActionClickListener(this, conversationVO, 0));
        avatarView.setOnClickListener(new AvatarClickListener(this, conversationVO));
        baseDataBinding.detailView.setOnClickListener(new ConversationClickListener(this, conversationVO));
        baseDataBinding.shareButton.setOnClickListener(new ConversationClickListener2(this, conversationVO));
    }

    @Override // MultiItemAdapter.ItemViewDelegate
    public final void onBindViewHolderPartial(RecyclerView.e0 e0Var, int i, Object obj, List list) {
        String str;
        BindingViewHolder holder = (BindingViewHolder) e0Var;
        ConversationVO conversationVO = (ConversationVO) obj;
        if (conversationVO == null) {
            return;
        }
        // An empty payload list means a full rebind.
        if (list.isEmpty()) {
            onBindViewHolder(holder, conversationVO);
            return;
        }
        // Only the first payload is used. A non-String payload counts as empty and shows the
        // progress bar.
        Object obj2 = list.get(0);
        if (obj2 instanceof String) {
            str = (String) obj2;
        } else {
            str = "";
        }
        BaseDataBinding baseDataBinding = (BaseDataBinding) holder.binding;
        ProgressBar progressBar = baseDataBinding.progressBar;
        // An empty payload refreshes the destination text while showing progress. A non-empty one
        // only hides the bar and leaves the text unchanged.
        if (TextUtils.isEmpty(str)) {
            progressBar.setVisibility(0);
            baseDataBinding.destText.setText(conversationVO.getDestContent());
            return;
        }
        progressBar.setVisibility(4);
    }
}
