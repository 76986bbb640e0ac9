package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.service.UnifiedCaptureService$ResultDialogListener;

/**
 * One listener class serves many views, and mode selects how target is cast. A mode paired with
 * the wrong target type throws a ClassCastException on click. Every mode outside 0 to 11 falls to
 * the VoiceSettingsDialog branch.
 */
public final class ViewClickListener implements View.OnClickListener {
   public final int mode;
   public final Object target;

   public ViewClickListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
         case 0: {
            BaseFloatView view0 = (AreaScreenSettingView)target;
            view0.performClickAction(v, new FloatViewAction(view0, 1));
            return;
         }
         case 1: {
            BubbleModelPromptDialog view1 = (BubbleModelPromptDialog)target;
            view1.dismissPrompt();
            return;
         }
         case 2:
            ((ConversationFragment)target).isActive = false;
            return;
         case 3: {
            FeedbackFragment view3 = (FeedbackFragment)target;
            view3.onOptionClick(((FragmentFeedbackBinding)view3.mViewDataBinding).optionView);
            return;
         }
         case 4: {
            FloatTranslateTypeSelectView view4 = (FloatTranslateTypeSelectView)target;
            view4.selectType(2);
            return;
         }
         case 5:
            ((InviteFragment)target).onInviteClick();
            return;
         case 6: {
            ResultDialogView view6 = (ResultDialogView)target;
            Context context = view6.context;
            // The text is trimmed first, so whitespace-only results copy nothing and show no
            // toast.
            String text = view6.binding.resultText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
               AppUtils.copyToClipboard(context, text);
               // With no listener, the copy still happens and only the toast is skipped.
               UnifiedCaptureService$ResultDialogListener listener = view6.listener;
               if (listener != null) {
                  listener.showToast(context.getString(TranslationStrings.translate_copy_str));
               }
            }
            return;
         }
         case 7:
            ((ScenarioGuideDialog)target).dismiss();
            return;
         case 8: {
            ComicSettingFragment view8 = (ComicSettingFragment)target;
            // For example, a current size of 3 saves 2, while a current size of 2 computes 1 and
            // changes nothing.
            int textSize = AppUtils.getAutoTextSize(view8.requireContext()) - 1;
            // Text size never goes below 2
            if (textSize >= 2) {
               // The size is saved before notifyTextSizeChanged, which passes no value of its own.
               PreferenceStore.getInstance(view8.requireContext()).saveInt(textSize, "TEXTSIZE_AUTO_SIZE_KEY");
               ((FragmentComicSettingBinding)view8.mViewDataBinding).textSizeValue.setText(String.valueOf(textSize));
               ComicSettingFragment.notifyTextSizeChanged();
               view8.updateTextSizeButtons();
            }
            return;
         }
         case 9: {
            BaseFloatView view9 = (SettingMainView)target;
            view9.performClickAction(v, new FloatViewCallback(view9, 9));
            return;
         }
         case 10: {
            BaseFloatView view10 = (StorySettingView)target;
            view10.handleViewClick(v);
            return;
         }
         case 11: {
            ImageEditorFragment view11 = (ImageEditorFragment)target;
            EditorTextStyle textStyle = view11.textStyle;
            // Same floor of 2 as the auto size. For example, 5 becomes 4, and at 2 a click does
            // nothing.
            int textSize = textStyle.textSize - 1;
            if (textSize >= 2) {
               textStyle.textSize = Math.max(2, textSize);
               ((FragmentImageEditorBinding)view11.mViewDataBinding).textSizeValue.setText(String.valueOf(textSize));
               // The style is applied to the view before it is persisted.
               view11.applyTextStyle();
               view11.updateTextSizeButtons();
               view11.saveTextStyle();
            }
            return;
         }
         default:
            ((VoiceSettingsDialog)target).dismiss();
            return;
      }
   }
}
