/*
 * Builds and binds the item view for conversation rows in a multi-item adapter, each row showing a
 * source text and its translation. onCreate inflates conversation_right_layout without attaching
 * it to the parent. onBind fills both text views, asks the host ConversationTranslator to
 * translate when the translation is still empty, and wires six click listeners that each carry
 * this delegate and the row's conversation.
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

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ConversationRightLayoutBinding;

public final class ConversationAdapterDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<ConversationVO, DataBindingHolder<ConversationRightLayoutBinding>> {
   /**
    * Translator that supplies the RecyclerView and runs the translation for rows whose result is
    * still missing.
    */
   public final ConversationTranslator host;

   public ConversationAdapterDelegate(ConversationTranslator host) {
      this.host = host;
   }

   @Override
   public final DataBindingHolder<ConversationRightLayoutBinding> onCreate(Context context, ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(context);
      // attachToParent is false because the RecyclerView attaches item views itself.
      ConversationRightLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.conversation_right_layout, parent, false, null);
      return new DataBindingHolder<>(binding);
   }

   @Override
   public final void onBind(DataBindingHolder<ConversationRightLayoutBinding> viewHolder, int position, ConversationVO conversation) {
      if (conversation == null) {
         return;
      }

      ConversationRightLayoutBinding binding = viewHolder.getBinding();
      TextView sourceView = binding.leftTextChat;
      TextView destView = binding.rightTextChat;
      sourceView.setText(conversation.getSourceContent());
      destView.setText(conversation.getDestContent());
      // Tags the translation view with its conversation, so code that holds only the view can
      // reach the row's data.
      destView.setTag(conversation);
      View iconFour = binding.speakFromView;
      View iconThree = binding.speakView;
      ProgressBar progressBar = binding.progressBar;
      // A null or empty translation marks the row as pending; for example, a row with source text
      // but no destContent shows the bar and requests a translation.
      if (TextUtils.isEmpty(conversation.getDestContent())) {
         // The INVISIBLE below hides the bar but keeps its space, so the row layout does not
         // shift.
         progressBar.setVisibility(View.VISIBLE);
         ConversationTranslator translator = this.host;
         View hostView = translator.getRecyclerView();
         // Before the adapter is attached there is no view to take a Context from, so this bind
         // warns and returns early, leaving the click listeners unset.
         if (hostView == null) {
            ActionUtil.warn("Please get it after onAttachedToRecyclerView()");
            return;
         }
         Context context = hostView.getContext();
         translator.translateConversation(context, conversation, progressBar, destView);
      } else {
         progressBar.setVisibility(View.INVISIBLE);
      }

      // Listeners are created again on each bind, so a recycled row's buttons act on the
      // conversation it shows now and not on the one it showed before.
      iconFour.setOnClickListener(new ConversationRightSpeakClickListener(this, conversation, 0));
      binding.copyFromView.setOnClickListener(new ConversationRightCopyClickListener(this, conversation, 0));
      binding.shareFromView.setOnClickListener(new ConversationRightShareClickListener(this, conversation));
      iconThree.setOnClickListener(new ConversationSpeakClickListener(this, conversation, 0));
      binding.copyView.setOnClickListener(new ShareOrPreviewClickListener(this, conversation, 0));
      binding.shareView.setOnClickListener(new TranslationClickListener(this, conversation, 0));
   }
}
