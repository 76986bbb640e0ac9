/*
 * Chooses what a click does from mode, casting target to the screen or dialog type that mode
 * expects. A target of any other type throws ClassCastException. The actions dismiss dialogs,
 * select a tab or button, open pickers after a press animation, copy the result title, and step
 * text sizes down. Any mode not listed falls to the default, which dismisses a
 * VoiceSettingsDialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BubbleModelPromptDialog;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.StorySettingView;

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
            // the source language row: the picker opens after the press animation
            view0.pressThenRun(v, new UiActionRunner(view0, 0));
            return;
         }
         case 1: {
            BubbleModelPromptDialog view1 = (BubbleModelPromptDialog)target;
            view1.dismissPrompt();
            return;
         }
         case 2:
            ((ConversationFragment)target).recognizing = false;
            return;
         case 3: {
            FeedbackFragment view3 = (FeedbackFragment)target;
            // the tapped option becomes the selected one
            view3.selectButton((com.google.android.material.button.MaterialButton) v);
            return;
         }
         case 4: {
            FloatTranslateTypeSelectView view4 = (FloatTranslateTypeSelectView)target;
            // Selects the tab at index 2.
            view4.selectTab(2);
            return;
         }
         case 5:
            ((InviteFragment)target).showInviteCodeDialog();
            return;
         case 6: {
            ResultDialogView view6 = (ResultDialogView)target;
            Context context = view6.context;
            // The trimmed title is copied, so a blank or whitespace-only title copies nothing. The
            // toast appears only when captureService is non-null, but the copy happens either way.
            String text = view6.binding.titleText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
               AppUtils.copyToClipboard(context, text);
               if (view6.captureService != null) {
                  Toast.makeText(context, context.getString(StringResources.translate_copy_str), Toast.LENGTH_SHORT).show();
               }
            }
            return;
         }
         case 7:
            ((ScenarioGuideDialog)target).dismiss();
            return;
         case 8: {
            ComicSettingFragment view8 = (ComicSettingFragment)target;
            // Works one step below the stored default. For example, 14 becomes 13: it is saved
            // under the key, shown in sourceText, then listeners are notified and the translation
            // is refreshed, in that order.
            int textSize = AppHelper.getTextSizeDefaultSize(view8.requireContext()) - 1;
            // Text size never goes below 2
            if (textSize >= 2) {
               PreferenceStore2.getInstance(view8.requireContext()).putInt(textSize, "TEXTSIZE_DEFAULT_SIZE_KEY");
               view8.mViewDataBinding.sourceText.setText(String.valueOf(textSize));
               ComicSettingFragment.notifyRenderSettingsChanged();
               view8.refreshTranslation();
            }
            return;
         }
         case 9: {
            BaseFloatView view9 = (SettingMainView)target;
            view9.pressAndDismiss(v);
            return;
         }
         case 10: {
            // the AI engine row: the engine picker opens after the press animation
            BaseFloatView view10 = (StorySettingView)target;
            // Mode 11 of RunnableTask is what runs once the press animation ends.
            view10.pressThenRun(v, new RunnableTask(view10, 11));
            return;
         }
         case 11: {
            ImageEditorFragment view11 = (ImageEditorFragment)target;
            OcrResultList textStyle = view11.textStyle;
            // Same floor of 2 as the comic size. For example, 5 becomes 4, and at 2 a click does
            // nothing.
            int textSize = textStyle.defaultTextSize - 1;
            if (textSize >= 2) {
               textStyle.defaultTextSize = textSize;
               // The pixel sizes and labels follow before the setting is persisted.
               view11.refreshActualTextSizes();
               view11.updateAutoSizeViews();
               view11.saveEditorSettings();
            }
            return;
         }
         default:
            ((VoiceSettingsDialog)target).dismiss();
            return;
      }
   }
}
