/*
 * Adapts one captured target to eight callback interfaces, from this app and from Commons Codec,
 * Collections and IO, and each method casts the target to the one type it serves. onColorChanged
 * and onDialogButtonClick also branch on kind, while the other methods ignore it. A target of the
 * wrong type shows up only as a ClassCastException when its method runs. The OCR-engine and
 * translation-type paths check VIP status and quota before anything is applied.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.FloatOcrTypeSelectView;
import com.mg.translation.floatview.OcrTypeConfirmObserver;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;
import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.userinfo.login.LoginActivity;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.collections4.bloomfilter.ArrayCountingBloomFilter;
import org.apache.commons.collections4.bloomfilter.CellExtractor;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.output.UncheckedFilterWriter;

/**
 * Only onDialogButtonClick reads the kind. Every other method casts the target to one fixed type, so the
 * target must match the interface this handler is passed as.
 */
// OcrLanguageChecker.Listener and EventHelper.Callback are interface names that exist nowhere;
// onUnsupported stays for EngineTypeManager's OCR change (kind 3).
public final class MultiCallbackHandler2 implements CellExtractor.CellPredicate, BaseRecyclerAdapter.ItemSelectionListener, OcrTypeAdapter.OnItemClickListener, UnifiedBaseDialog.ButtonClickListener, Rule.RPattern, ColorPickerDialog.OnColorChangedListener, IOTriFunction, EngineTypeManager.OcrChangeListener {
   /**
    * Read only by onColorChanged (4, 5, 15, else comic settings) and onDialogButtonClick (5, 6,
    * else forwarding).
    */
   public final int kind;
   /**
    * The forwarding dialog branch accepts a null target and then only dismisses.
    */
   public final Object target;

   public MultiCallbackHandler2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public void onColorChanged(int color) {
      // Kinds 4 and 5: the full-screen settings' text and result background colours.
      if (this.kind == 4) {
         FullScreenSettingFragment.onTextColorSelected((FullScreenSettingFragment)this.target, color);
         return;
      }
      if (this.kind == 5) {
         FullScreenSettingFragment.onResultBackgroundColorSelected((FullScreenSettingFragment)this.target, color);
         return;
      }
      // Kind 15: the image editor's custom text background colour.
      if (this.kind == 15) {
         ImageEditorFragment editor = (ImageEditorFragment)this.target;
         editor.textStyle.customTextBgColor = color;
         editor.setTextBgColorPreview(color);
         editor.saveEditorSettings();
         editor.showPreviewBitmap();
         return;
      }
      // Any other kind lands here: the colour is saved and automatic text colour is turned off
      // before the pin icon, the listeners and the translation are updated, so anything those read
      // from the store sees the new values.
      ComicSettingFragment fragment = (ComicSettingFragment)this.target;
      PreferenceStore2.getInstance(fragment.requireContext()).putInt(color, "setting_Text_Color");
      PreferenceStore2.getInstance(fragment.requireContext()).putBoolean("setting_auto_text_background_and_color_state", false);
      fragment.mViewDataBinding.pinIcon.setBackgroundColor(color);
      ComicSettingFragment.notifyRenderSettingsChanged();
      fragment.refreshTranslation();
   }

   /**
    * Returns the boxed count of chars read, or -1 at end of stream; a null offset or length fails
    * on unboxing.
    */
   public Object apply(Object buffer, Object offset, Object length) {
      // UncheckedBufferedReader's super::read(char[], int, int); its public read does the same
      return ((UncheckedBufferedReader)this.target).read((char[])buffer, (Integer)offset, (Integer)length);
   }

   public void onUnsupported() {
      ComicSettingView settingView = (ComicSettingView)this.target;
      // Nothing is built without a listener. Example: tips text "T" and source label "English"
      // give "T English".
      if (settingView.listener != null) {
         // "not supported" tips followed by the current source language
         StringBuilder builder = new StringBuilder();
         Context context = settingView.appContext;
         builder.append(context.getString(StringResources.ocr_no_support_tips_str)).append(" ");
         builder.append(settingView.binding.translationSourceTextview.getText().toString());
         settingView.listener.onToastRequested(builder.toString());
      }

   }

   /**
    * Gates run in order: AI quota, then the flag-12 confirmation path, then the VIP check for
    * non-AI engines. A blocking gate leaves the view open and the listener uncalled, while the
    * flag-12 path closes the view without calling it.
    */
   public void onItemClick(OcrTypeVO ocrType) {
      FloatOcrTypeSelectView selectView = (FloatOcrTypeSelectView)this.target;
      Context context = selectView.appContext;
      ocrType.getFlag();
      ocrType.getName();
      ocrType.getFlag();
      if (ocrType.isAi()) {
         AiOcrQuota quota = AiOcrQuota.getInstance(context);
         if (!TranslateUtils.isVip(context) && !quota.hasRemainingQuota()) {
            Toast.makeText(context, context.getString(StringResources.ai_ocr_free_limit_exceeded, new Object[]{ocrType.getName(), 10}), Toast.LENGTH_LONG).show();
            return;
         }
      }

      // Flag 12 defers the choice: an observer bound to this engine waits for the confirmed event,
      // and confirmation is requested through the show event.
      if (ocrType.getFlag() == 12) {
         // Replace any previous confirmation observer before asking for confirmation again
         if (selectView.pendingCallback != null) {
            String eventKey = selectView.pendingTitle;
            if (eventKey != null) {
               LiveEventBus.get(eventKey, String.class).removeObserver(selectView.pendingCallback);
               selectView.pendingCallback = null;
               selectView.pendingTitle = null;
            }
         }

         // The key is kept beside the observer so the next flag-12 click can remove it;
         // observeForever holds the observer until then.
         selectView.pendingTitle = "EVENT_ZHIPU_OCR_CONFIRMED";
         selectView.pendingCallback = new OcrTypeConfirmObserver(selectView, ocrType);
         LiveEventBus.get("EVENT_ZHIPU_OCR_CONFIRMED", String.class).observeForever(selectView.pendingCallback);
         selectView.dismiss();
         LiveEventBus.get("EVENT_SHOW_ZHIPU_OCR_CONFIRM", String.class).post("");
         return;
      } else if (!ocrType.isAi()) {
         if (ocrType.isVip()) {
            if (!TranslateUtils.isVip(context)) {
               Toast.makeText(context, StringResources.ocr_vip_engine_only, Toast.LENGTH_LONG).show();
               return;
            }
         }
      }

      FloatOcrTypeSelectView.OcrTypeSelectListener selectListener = selectView.selectListener;
      if (selectListener != null) {
         selectListener.onSelect(ocrType);
      }

      selectView.dismiss();
   }

   /**
    * String.equals matches only another String, so a StringBuilder holding the same characters
    * gives false, and a null target also gives false.
    */
   public boolean isMatch(CharSequence input) {
      // R8 name Rule.i: one of the RPattern lambdas of Rule.pattern that capture the content
      // (equals, startsWith, endsWith); the equals one is taken here
      return input.equals((String)this.target);
   }

   public void onDialogButtonClick(UnifiedBaseDialog dialog) {
      switch (this.kind) {
         case 5:
            GlossaryFragment fragment = (GlossaryFragment)this.target;
            GlossaryRepository repository = (GlossaryRepository)fragment.getGlossaryDao();
            // When getGlossaryDao returns null, nothing happens; a DAO of another class throws
            // ClassCastException at the cast.
            if (repository != null) {
               repository.cache.clear();
               repository.secondaryCache.clear();
               repository.executor.execute(new ActionRunnable4(repository, 6));
               // The refresh waits a fixed 200 ms, not for the delete task to finish;
               // CallbackRunner2 kind 2 skips it if the fragment was removed.
               fragment.mViewDataBinding.recyclerView.postDelayed(new CallbackRunner2(fragment, 2), 200L);
               fragment.showToastIfAttached(fragment.getString(R.string.glossary_deleted));
               return;
            }
            break;
         case 6:
            LoginActivity.startLogin(((HomeFragment)this.target).requireContext());
            return;
         default:
            // The dialog is closed first and the click is then forwarded to the wrapped listener.
            UnifiedBaseDialog.ButtonClickListener listener = (UnifiedBaseDialog.ButtonClickListener)this.target;
            dialog.dismiss();
            if (listener != null) {
               listener.onDialogButtonClick(dialog);
            }
      }

   }

   /**
    * Returning true keeps the cell walk going, so every cell is subtracted.
    */
   public boolean test(int index, int count) {
      // ArrayCountingBloomFilter's this::subtract (private, returns true); the public subtract with a
      // one-cell extractor does the same
      ((ArrayCountingBloomFilter)this.target).subtract(p -> p.test(index, count));
      return true;
   }

   public void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
      TranslateTypeDialog dialog = (TranslateTypeDialog)this.target;
      Context context = dialog.context;
      // A position outside the item list is ignored, as is a null item.
      if (position >= 0 && position < dialog.adapter.items.size()) {
         TranslateTypeVO translateType = (TranslateTypeVO)dialog.adapter.items.get(position);
         if (translateType != null) {
            if (translateType.isAi() && !TranslateUtils.isVip(context) && !AiTranslationManager.getInstance().hasQuotaLeft(context)) {
               Toast.makeText(context, StringResources.ai_translate_quota_exhausted, Toast.LENGTH_LONG).show();
               return;
            }

            int flag = translateType.getFlag();
            String name = translateType.getName();
            PreferenceStore2 preferences = PreferenceStore2.getInstance(context);
            // When no type is stored, the current type counts as 2, so picking flag 2 then does
            // nothing.
            int defaultType = 2;
            int currentType = preferences.getInt("translate_type", defaultType);
            if (flag != currentType) {
               // An AI type is applied only through AiConsentGate, with flag and name captured
               // now; a non-AI type is applied at once.
               if (translateType.isAi()) {
                  AiConsentGate.runWithAiConsent(context, () -> dialog.applyTranslateType(flag, name));
                  return;
               }

               dialog.applyTranslateType(flag, name);
            }
         }
      }

   }

   // UncheckedFilterWriter's super::append(CharSequence), an IOFunction; its public append does the
   // same. IOFunction is not implemented here as its andThen clashes with IOTriFunction's and
   // nothing uses this class as one.
   public Object apply(Object text) {
      // Returns the writer itself, and an IOException arrives as UncheckedIOException.
      return ((UncheckedFilterWriter)this.target).append((CharSequence)text);
   }
}
