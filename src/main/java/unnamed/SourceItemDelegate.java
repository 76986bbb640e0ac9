package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;

/**
 * Row of the conversation list for a sentence spoken in the source language (view type 0, left
 * bubble): the spoken text, its translation (asked for on first bind) and speak / copy / share for
 * each side through the adapter's host. TargetItemDelegate is the same row on the right side.
 */
public class SourceItemDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<ConversationVO, SourceItemDelegate.Holder> {
    public final ConversationTranslator adapter;
    public final int layoutId;

    public SourceItemDelegate(ConversationTranslator adapter) {
        this(adapter, R.layout.conversation_left_layout);
    }

    public SourceItemDelegate(ConversationTranslator adapter, int layoutId) {
        this.adapter = adapter;
        this.layoutId = layoutId;
    }

    @Override
    public final Holder onCreate(Context context, ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public final void onBind(Holder holder, int position, ConversationVO item) {
        if (item == null) return;
        holder.sourceText.setText(item.getSourceContent());
        String translated = item.getDestContent();
        holder.resultText.setText(translated);
        holder.progressBar.setVisibility(item.isTranslate() ? View.VISIBLE : View.GONE);
        // A new entry gets its translation the first time it is shown.
        if (TextUtils.isEmpty(translated) && !item.isTranslate()) {
            adapter.translateConversation(holder.itemView.getContext(), item, holder.progressBar, holder.resultText);
        }
        holder.speakFrom.setOnClickListener(v -> { if (adapter.adapterHost != null) adapter.adapterHost.speakContent(item, true); });
        holder.copyFrom.setOnClickListener(v -> { if (adapter.adapterHost != null) adapter.adapterHost.copyContent(item, true); });
        holder.shareFrom.setOnClickListener(v -> { if (adapter.adapterHost != null) adapter.adapterHost.shareContent(item, true); });
        holder.speak.setOnClickListener(v -> { if (adapter.adapterHost != null) adapter.adapterHost.speakContent(item, false); });
        holder.copy.setOnClickListener(v -> { if (adapter.adapterHost != null) adapter.adapterHost.copyContent(item, false); });
        holder.share.setOnClickListener(v -> { if (adapter.adapterHost != null) adapter.adapterHost.shareContent(item, false); });
    }

    /** The views of conversation_left_layout / conversation_right_layout (same ids). */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView sourceText;
        public final TextView resultText;
        public final ProgressBar progressBar;
        public final View speak;
        public final View copy;
        public final View share;
        public final View speakFrom;
        public final View copyFrom;
        public final View shareFrom;

        public Holder(View itemView) {
            super(itemView);
            sourceText = itemView.findViewById(R.id.left_textchat);
            resultText = itemView.findViewById(R.id.right_textchat);
            progressBar = itemView.findViewById(R.id.progressbar);
            speak = itemView.findViewById(R.id.speak);
            copy = itemView.findViewById(R.id.copy);
            share = itemView.findViewById(R.id.share);
            speakFrom = itemView.findViewById(R.id.speakFrom);
            copyFrom = itemView.findViewById(R.id.copyFrom);
            shareFrom = itemView.findViewById(R.id.shareFrom);
        }
    }
}
