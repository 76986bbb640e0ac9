package com.mg.yurao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ConversationRightLayoutBinding;

import java.util.ArrayList;

import unnamed.ConversationTranslator;

/**
 * List of the conversation tab (ConversationFragmentV4): one row per spoken sentence, the
 * recognised text and its translation, each side with speak, copy and share buttons that go to
 * the fragment's OptionListen. A row whose translation is still missing is translated when it is
 * bound.
 */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ItemHolder> {

    /** What the row buttons ask the screen to do; isFrom picks the recognised side. */
    public interface OptionListen {
        void onSpeak(ConversationVO conversationVO, boolean isFrom);

        void onCopy(ConversationVO conversationVO, boolean isFrom);

        void onShare(ConversationVO conversationVO, boolean isFrom);
    }

    public final ArrayList<ConversationVO> items;
    public final OptionListen listener;
    /** The other conversation screen's list already holds the translate-and-save step; reused here. */
    public final ConversationTranslator translator;

    public ConversationAdapter(ArrayList<ConversationVO> items, OptionListen listener) {
        this.items = items;
        this.listener = listener;
        this.translator = new ConversationTranslator(items);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConversationRightLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.conversation_right_layout, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ConversationVO vo = items.get(position);
        ConversationRightLayoutBinding b = holder.binding;
        b.leftTextChat.setText(vo.getSourceContent());
        if (TextUtils.isEmpty(vo.getDestContent())) {
            b.rightTextChat.setText("");
            b.progressBar.setVisibility(View.VISIBLE);
            translator.translateConversation(b.getRoot().getContext(), vo, b.progressBar, b.rightTextChat);
        } else {
            b.progressBar.setVisibility(View.GONE);
            b.rightTextChat.setText(vo.getDestContent());
        }
        // "From" buttons act on the recognised text, the others on the translation.
        b.speakFromView.setOnClickListener(v -> { if (listener != null) listener.onSpeak(vo, true); });
        b.copyFromView.setOnClickListener(v -> { if (listener != null) listener.onCopy(vo, true); });
        b.shareFromView.setOnClickListener(v -> { if (listener != null) listener.onShare(vo, true); });
        b.speakView.setOnClickListener(v -> { if (listener != null) listener.onSpeak(vo, false); });
        b.copyView.setOnClickListener(v -> { if (listener != null) listener.onCopy(vo, false); });
        b.shareView.setOnClickListener(v -> { if (listener != null) listener.onShare(vo, false); });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final ConversationRightLayoutBinding binding;

        public ItemHolder(ConversationRightLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
