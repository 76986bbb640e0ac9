package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;

/**
 * Binds one conversation row. A row with no translation yet shows a spinner and asks the host to
 * translate it.
 */
public final class ConversationAdapterDelegate implements MultiTypeAdapter.ItemDelegate<ConversationVO, BindingViewHolder<ItemBinding>> {
   public final ConversationTranslator host;

   public ConversationAdapterDelegate(ConversationTranslator host) {
      this.host = host;
   }

   @Override
   public final BindingViewHolder<ItemBinding> onCreateViewHolder(Context context, ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(context);
      ItemBinding binding = (ItemBinding)BindingInflater.inflate(inflater, R.layout.conversation_right_layout, parent, false, null);
      return new BindingViewHolder<>(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      BindingViewHolder viewHolder = (BindingViewHolder)holder;
      ConversationVO conversation = (ConversationVO)item;
      if (conversation == null) {
         return;
      }

      ItemBinding binding = (ItemBinding)viewHolder.binding;
      TextView sourceView = binding.titleView;
      TextView destView = binding.subtitleView;
      sourceView.setText(conversation.getSourceContent());
      destView.setText(conversation.getDestContent());
      // The destination view is tagged with the item it currently shows, so a recycled view is
      // retagged on every bind.
      destView.setTag(conversation);
      View iconFour = binding.iconFour;
      View iconThree = binding.iconThree;
      ProgressBar progressBar = binding.progressBar;
      if (TextUtils.isEmpty(conversation.getDestContent())) {
         // 0 is VISIBLE. The 4 (INVISIBLE) below hides the bar but keeps its space, so the row
         // layout does not shift.
         progressBar.setVisibility(0);
         ConversationTranslator translator = this.host;
         View hostView = translator.hostView;
         // The host view exists only after the adapter is attached. Without it the bind returns
         // here, before any click listener below is set.
         if (hostView == null) {
            ActionUtil.warn("Please get it after onAttachedToRecyclerView()");
            return;
         }
         Context context = hostView.getContext();
         translator.translateConversation(context, conversation, progressBar, destView);
      } else {
         progressBar.setVisibility(4);
      }

      // Listeners are replaced on every bind so a recycled row never acts on an earlier
      // conversation.
      iconFour.setOnClickListener(new ClickHandler6(this, conversation, 0));
      binding.imageTwo.setOnClickListener(new ClickHandler9(this, conversation, 0));
      binding.iconTwo.setOnClickListener(new ConversationClickListener3(this, conversation));
      iconThree.setOnClickListener(new ClickActionListener2(this, conversation, 0));
      binding.imageOne.setOnClickListener(new ShareOrPreviewClickListener(this, conversation, 0));
      binding.iconOne.setOnClickListener(new TranslationClickListener(this, conversation, 0));
   }
}
