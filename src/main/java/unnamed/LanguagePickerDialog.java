/*
 * Dialog shown at the bottom of the screen for choosing the source or target language of one
 * translation mode, selected by languageType. loadLanguages builds the candidate list from the
 * engine serving that mode and side, sorts it and puts recently used entries above it under header
 * rows; setLanguageList and updateLanguageList push lists into the adapter, deferring while the
 * RecyclerView is laying out. refreshLanguageLabels reads the stored codes from PreferenceStore2
 * for both labels and marks the side being edited, and swapLanguages exchanges the stored pair.
 * onCreate must run before the label and list methods, since they use the binding and adapter it
 * creates.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.SafeLinearLayoutManager;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LanguagePickerDialog extends ScreenDialog {
   public BottomLanguageBinding binding;
   public LanguageListAdapter adapter;
   public final Context activityContext;
   /**
    * True when the list edits the source side; it picks the lists loadLanguages loads, the history
    * it reads and which label is highlighted.
    */
   public boolean isSourceMode;
   /**
    * Selects preference keys, language sources and events; 3 and unlisted values have no stored
    * pair, so refreshLanguageLabels loads nothing and swapLanguages returns early.
    */
   public final int languageType;
   /**
    * Rows for the adapter: an optional recent section with its two header rows, then every entry
    * of allLanguages.
    */
   public final ArrayList visibleLanguages = new ArrayList();
   public ObservedData liveData;
   public ChangeObserver4 liveDataObserver;
   public final LanguagePickerDialog.LanguageSelectListener listener;
   public List<LanguageVO> allLanguages = null;
   /**
    * The one deferred setLanguageList post still waiting, if any, so that a newer list can cancel
    * it.
    */
   public CallbackDispatcher pendingUpdate = null;
   public LanguageVO targetLanguage;
   public LanguageVO sourceLanguage;
   public boolean isEnglishLocale;
   /**
    * Main-looper handler, so dismissRunnable runs on the UI thread.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   public final CallbackRunner dismissRunnable = new CallbackRunner(this, 0);
   /**
    * Copies of languages found in the history, headed by a title row at index 0 when not empty.
    */
   public final ArrayList recentLanguages = new ArrayList();
   public PopupWindow popupWindow = null;

   /**
    * Detaches only when both the LiveData and its observer are set, then clears both, so a second
    * call does nothing.
    */
   public final void unbindLiveData() {
      androidx.lifecycle.LiveData data = this.liveData;
      if (data != null) {
         ChangeObserver4 observer = this.liveDataObserver;
         if (observer != null) {
            data.removeObserver(observer);
            this.liveDataObserver = null;
            this.liveData = null;
         }
      }
   }

   /**
    * Hands the adapter a copy of languages and refreshes every row; nothing happens before
    * onCreate builds the adapter and binding.
    */
   public final void updateLanguageList(List<LanguageVO> languages) {
      if (this.adapter != null) {
         BottomLanguageBinding currentBinding = this.binding;
         if (currentBinding != null && currentBinding.recyclerView != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            // RecyclerView rejects adapter changes while it computes a layout, so the list is
            // posted to the view's queue instead of being applied now.
            if (recyclerView.isComputingLayout()) {
               recyclerView.post(new MultiTaskRunnable2(this, languages, 1));
            } else {
               this.adapter.setItems(new ArrayList(languages));
               this.adapter.notifyDataSetChanged();
            }
         }
      }
   }

   /**
    * The switch icon: swaps the stored source and target language of this picker's type, tells
    * the screens (the same events a pick sends) and redraws the labels. Auto or a missing side
    * cannot be swapped; type 3 has no stored pair.
    */
   public final void swapLanguages() {
      // Each array holds the stored source key, source event, stored target key and target event
      // in that order; types 0 and 6 share one pair.
      String[] keys;
      switch (this.languageType) {
         case 0:
         case 6:
            keys = new String[]{"source_country_language", "SOURCE_VALUE_CHANGE", "translate_country_language", "TRANSLATE_VALUE_CHANGE"};
            break;
         case 1:
            keys = new String[]{"text_source_country_language", "TEXT_OCR_VALUE_CHANGE", "text_translate_country_language", "TEXT_TRANSLATE_VALUE_CHANGE"};
            break;
         case 2:
            keys = new String[]{"picture_source_country_language", "PICTURE_OCR_VALUE_CHANGE", "picture_translate_country_language", "PICTURE_TRANSLATE_VALUE_CHANGE"};
            break;
         case 4:
            keys = new String[]{"conversation_source_country_language", "CONVERSATION_OCR_VALUE_CHANGE", "conversation_translate_country_language", "CONVERSATION_TRANSLATE_VALUE_CHANGE"};
            break;
         case 5:
            keys = new String[]{"file_source_country_language", "FILE_OCR_VALUE_CHANGE", "file_translate_country_language", "FILE_TRANSLATE_VALUE_CHANGE"};
            break;
         case 7:
            keys = new String[]{"ar_source_country_language", "AR_OCR_VALUE_CHANGE", "ar_translate_country_language", "AR_TRANSLATE_VALUE_CHANGE"};
            break;
         case 8:
            keys = new String[]{"doc_source_country_language", "DOC_OCR_VALUE_CHANGE", "doc_translate_country_language", "DOC_TRANSLATE_VALUE_CHANGE"};
            break;
         default:
            return;
      }
      Context context = this.activityContext;
      String source = PreferenceStore2.getInstance(context).getString(keys[0], (String)null);
      String target = PreferenceStore2.getInstance(context).getString(keys[2], (String)null);
      if (android.text.TextUtils.isEmpty(source) || android.text.TextUtils.isEmpty(target) || "Auto".equals(source)) {
         return;
      }
      // Each side gets the other's old code: with source en and target fr, keys[0] receives fr on
      // event keys[1] and keys[2] receives en on event keys[3].
      EventBusFactory.saveAndGetEvent(context, keys[0], target, keys[1], String.class).post(target);
      EventBusFactory.saveAndGetEvent(context, keys[2], source, keys[3], String.class).post(source);
      // Runs last, re-reading both codes from PreferenceStore2.
      refreshLanguageLabels();
   }

   /**
    * Reads the stored code pair for languageType and resolves each code to a LanguageVO through
    * the source serving that mode: the default OCR engine for the source in types 0, 2 and 5, the
    * fallback OCR engine for 7, speech recognition for 4, the translate engine for 1 and 6 and for
    * the target in every type but 8, and DocLanguageRepository for both sides of 8.
    */
   public final void refreshLanguageLabels() {
      Context context = this.activityContext;
      String sourceCode;
      String targetCode = null;
      switch (this.languageType) {
         case 0:
            sourceCode = PreferenceStore2.getInstance(context).getString("source_country_language", (String)null);
            this.sourceLanguage = TranslateManager.getInstance(context).defaultOcrEngine.getLanguageVO(sourceCode);
            targetCode = PreferenceStore2.getInstance(context).getString("translate_country_language", (String)null);
            this.targetLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(targetCode, true);
            break;
         case 1:
            sourceCode = PreferenceStore2.getInstance(context).getString("text_source_country_language", (String)null);
            this.sourceLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(sourceCode, true);
            targetCode = PreferenceStore2.getInstance(context).getString("text_translate_country_language", (String)null);
            this.targetLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(targetCode, true);
            break;
         case 2:
            sourceCode = PreferenceStore2.getInstance(context).getString("picture_source_country_language", (String)null);
            this.sourceLanguage = TranslateManager.getInstance(context).defaultOcrEngine.getLanguageVO(sourceCode);
            targetCode = PreferenceStore2.getInstance(context).getString("picture_translate_country_language", (String)null);
            this.targetLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(targetCode, true);
            break;
         // Type 3 and unknown types read nothing: both codes stay null, and the previously
         // resolved languages are kept for the labels.
         case 3:
         default:
            sourceCode = null;
            break;
         case 4:
            sourceCode = PreferenceStore2.getInstance(context).getString("conversation_source_country_language", (String)null);
            this.sourceLanguage = SpeechRecognitionManager.getInstance(context).findLanguage(sourceCode, true);
            targetCode = PreferenceStore2.getInstance(context).getString("conversation_translate_country_language", (String)null);
            this.targetLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(targetCode, true);
            break;
         case 5:
            sourceCode = PreferenceStore2.getInstance(context).getString("file_source_country_language", (String)null);
            this.sourceLanguage = TranslateManager.getInstance(context).defaultOcrEngine.getLanguageVO(sourceCode);
            targetCode = PreferenceStore2.getInstance(context).getString("file_translate_country_language", (String)null);
            this.targetLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(targetCode, true);
            break;
         case 6:
            sourceCode = PreferenceStore2.getInstance(context).getString("source_country_language", (String)null);
            // An Auto source is built directly as a LanguageVO with code auto rather than looked
            // up.
            if ("Auto".equals(sourceCode)) {
               this.sourceLanguage = new LanguageVO("Auto", StringResources.language_Auto_Identify, "auto");
            } else {
               this.sourceLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(sourceCode, true);
            }

            targetCode = PreferenceStore2.getInstance(context).getString("translate_country_language", (String)null);
            this.targetLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(targetCode, true);
            break;
         case 7:
            sourceCode = PreferenceStore2.getInstance(context).getString("ar_source_country_language", (String)null);
            this.sourceLanguage = TranslateManager.getInstance(context).fallbackOcrEngine.getLanguageVO(sourceCode);
            targetCode = PreferenceStore2.getInstance(context).getString("ar_translate_country_language", (String)null);
            this.targetLanguage = TranslateManager.getInstance(context).translateEngine.findLanguage(targetCode, true);
            break;
         case 8:
            sourceCode = PreferenceStore2.getInstance(context).getString("doc_source_country_language", (String)null);
            this.sourceLanguage = DocLanguageRepository.getInstance(context).findLanguage(sourceCode, true);
            targetCode = PreferenceStore2.getInstance(context).getString("doc_translate_country_language", (String)null);
            this.targetLanguage = DocLanguageRepository.getInstance(context).findLanguage(targetCode, true);
      }

      // Uses adapter and binding without null checks, so it must follow onCreate. The adapter
      // marks the code of the side being edited, and that side's label takes colorPrimary while
      // the other takes color_262626; in type 3 the marked code is null.
      if (this.isSourceMode) {
         this.adapter.selectedLanguage = sourceCode;
         this.binding.sourceLanguageView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
         this.binding.targetLanguageView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
      } else {
         this.adapter.selectedLanguage = targetCode;
         this.binding.targetLanguageView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
         this.binding.sourceLanguageView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
      }

      ModeSelector.bindAdapter(this.binding.recyclerView, this.adapter);
      String sourceLabel;
      // A missing source leaves an empty label; an auto-Latin source gets the auto_latin_str text
      // in parentheses after its name, as in Name (text).
      if (this.sourceLanguage != null) {
         sourceLabel = context.getString(this.sourceLanguage.nameResId);
         if (TranslateUtils.isAutoLatin(this.sourceLanguage)) {
            sourceLabel = StringHelper.concat(sourceLabel, " (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
         }
      } else {
         sourceLabel = "";
      }

      this.binding.sourceLanguageView.setText(sourceLabel);
      LanguageVO target = this.targetLanguage;
      // A null target keeps whatever text the label already had.
      if (target != null) {
         this.binding.targetLanguageView.setText(context.getString(target.nameResId));
      }
   }

   /**
    * Fills allLanguages for the current side and type, then rebuilds recentLanguages and
    * visibleLanguages from it; it does not call the adapter itself.
    */
   public final void loadLanguages() {
      Context context = this.activityContext;
      int type = this.languageType;
      if (this.isSourceMode) {
         if (1 == type) {
            this.allLanguages = TranslateManager.getInstance(context).translateEngine.getSupportedLanguages();
         } else if (4 == type) {
            this.allLanguages = SpeechRecognitionManager.getInstance(context).getSupportedLanguages();
         } else if (6 == type) {
            // The engine list is copied before Auto is inserted, so the engine's own list is not
            // changed.
            java.util.ArrayList withAuto = new java.util.ArrayList(TranslateManager.getInstance(context).translateEngine.getSupportedLanguages());
            this.allLanguages = withAuto;
            withAuto.add(0, new LanguageVO("Auto", StringResources.language_Auto_Identify, "auto"));
         } else if (7 == type) {
            this.allLanguages = TranslateManager.getInstance(context).fallbackOcrEngine.getLanguages();
         } else if (8 == type) {
            DocLanguageRepository repository = DocLanguageRepository.getInstance(context);
            java.util.ArrayList docLanguages = new java.util.ArrayList();
            docLanguages.add(new LanguageVO("Auto", StringResources.language_Auto, "auto"));
            // A null result from the repository leaves just the Auto row.
            List supported = repository.getLanguages(repository.languageConfig);
            if (supported != null) {
               docLanguages.addAll(supported);
            }

            this.allLanguages = docLanguages;
         } else {
            this.allLanguages = TranslateManager.getInstance(context).defaultOcrEngine.getLanguages();
         }
      } else if (4 == type) {
         this.allLanguages = SpeechRecognitionManager.getInstance(context).getSupportedLanguages();
      } else if (8 == type) {
         DocLanguageRepository repository = DocLanguageRepository.getInstance(context);
         this.allLanguages = repository.getLanguages(repository.languageConfig);
      } else {
         this.allLanguages = TranslateManager.getInstance(context).translateEngine.getSupportedLanguages();
      }

      this.recentLanguages.clear();
      this.visibleLanguages.clear();
      // History is fetched for the side given by isSourceMode.
      List<String> history = AppPreferences.getInstance(context).getHistoryList(this.isSourceMode);

      try {
         // Sort failures are swallowed, and the list keeps its order. In source types 6 and 8 the
         // Auto row is sorted too, so where it lands depends on LanguageComparator.
         Collections.sort(this.allLanguages, new LanguageComparator(context));
      } catch (Exception e) {
      }

      Iterator<String> iterator = history.iterator();

      while(iterator.hasNext()) {
         String code = iterator.next();
         // The probe carries only the code, so a history entry is found only if LanguageVO.equals
         // matches on it; codes not in the list are skipped, and a code listed twice is added
         // twice.
         LanguageVO probe = new LanguageVO(code, 0, "");
         int index = this.allLanguages.indexOf(probe);
         if (index != -1) {
            try {
               // A failed clone drops just that entry.
               this.recentLanguages.add(this.allLanguages.get(index).clone());
            } catch (Exception e) {
            }
         }
      }

      // Example: history fr and de, both found, gives the rows recent header, fr, de, all header,
      // then the whole sorted list; with no matches the header rows are left out.
      if (!this.recentLanguages.isEmpty()) {
         this.recentLanguages.add(0, new LanguageVO(context.getString(StringResources.language_recently_tips_str)));
         this.visibleLanguages.addAll(this.recentLanguages);
         this.visibleLanguages.add(new LanguageVO(context.getString(StringResources.language_all_tips_str)));
      }

      this.visibleLanguages.addAll(this.allLanguages);
   }

   /**
    * Cancels any earlier deferred post first, so only the newest list reaches the adapter; the
    * list is passed as it is, not copied.
    */
   public final void setLanguageList(List<LanguageVO> languages) {
      if (this.adapter != null) {
         BottomLanguageBinding currentBinding = this.binding;
         if (currentBinding != null && currentBinding.recyclerView != null) {
            RecyclerView recyclerView = currentBinding.recyclerView;
            if (this.pendingUpdate != null) {
               recyclerView.removeCallbacks(this.pendingUpdate);
               this.pendingUpdate = null;
            }

            if (recyclerView.isComputingLayout()) {
               recyclerView.post(this.pendingUpdate = new CallbackDispatcher(this, languages, 0));
            } else {
               this.adapter.setItems(languages);
            }
         }
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Context context = this.activityContext;
      this.binding = (BottomLanguageBinding)BindingHelper.inflate(
         LayoutInflater.from(context), R.layout.bottom_language_layout, null, false, null
      );
      this.setContentView(this.binding.root);
      Configuration configuration = context.getResources().getConfiguration();
      // Only the language part of the configuration locale is compared, so any English region sets
      // isEnglishLocale, which the adapter receives at construction.
      if (Locale.ENGLISH.getLanguage().equals(configuration.locale.getLanguage())) {
         this.isEnglishLocale = true;
      }

      boolean englishLocale = this.isEnglishLocale;
      int type = this.languageType;
      this.adapter = new LanguageListAdapter(context, type, englishLocale);
      SafeLinearLayoutManager layoutManager = new SafeLinearLayoutManager(context);
      this.binding.recyclerView.setLayoutManager(layoutManager);
      RecyclerView recyclerView = this.binding.recyclerView;
      RecyclerView.RecycledViewPool sharedPool = ModeSelector.sharedPool;
      // A private pool keeps up to 20 recycled views of view type 0; the later
      // setHasFixedSize(false) is the setting that stays in effect.
      if (recyclerView != null) {
         RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
         pool.setMaxRecycledViews(0, 20);
         recyclerView.setRecycledViewPool(pool);
         recyclerView.setItemViewCacheSize(5);
         recyclerView.setHasFixedSize(true);
      }

      layoutManager.setItemPrefetchEnabled(false);
      this.binding.recyclerView.setHasFixedSize(false);
      this.binding.recyclerView.setItemAnimator(null);
      androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
      divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line));
      this.binding.recyclerView.addItemDecoration(divider);
      this.binding.recyclerView.setAdapter(this.adapter);
      // Passes visibleLanguages, which holds whatever loadLanguages last built, or nothing if it
      // has not run.
      this.setLanguageList(this.visibleLanguages);
      LanguageListAdapter listAdapter = this.adapter;
      CallbackAdapter4 itemCallback = new CallbackAdapter4(this, 0);
      listAdapter.itemClickListener = itemCallback;
      MultiCallbackHandler2 actionCallback = new MultiCallbackHandler2(this, 1);
      listAdapter.callback = actionCallback;
      if (7 == type) {
         this.binding.switchView.setClickable(false);
         this.binding.switchView.setFocusable(false);
      }

      this.binding.searchEdit.addTextChangedListener(new LanguageSearchWatcher(this, 0));
      this.binding.closeView.setOnClickListener(new ConfigClickListener(this, 1));
      this.binding.targetLanguageView.setOnClickListener(new ClickHandler(this, 2));
      this.binding.sourceLanguageView.setOnClickListener(new ClickDispatcher2(this, 1));
      this.binding.switchView.setOnClickListener(new ColorClickListener(this, 0));
      if (this.getWindow() != null) {
         WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
         Context dialogContext = this.context;
         int height;
         int width;
         // Phone portrait gets full width (-1) and 70% of screen height, so 2000 px gives 1400;
         // otherwise the landscape width from ScreenUtils and 80% of the height are used.
         if (ScreenUtils.getDeviceType(dialogContext) == ScreenUtils.DeviceType.PHONE_PORTRAIT) {
            height = (int)(dialogContext.getResources().getDisplayMetrics().heightPixels * 0.7);
            width = -1;
         } else {
            width = ScreenUtils.getLandscapeWidth(dialogContext);
            height = (int)(dialogContext.getResources().getDisplayMetrics().heightPixels * 0.8);
         }

         // The assignment replaces every other flag.
         attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
         attributes.width = width;
         attributes.height = height;
         this.getWindow().setAttributes(attributes);
         this.getWindow().setGravity(Gravity.BOTTOM);
         this.getWindow().setDimAmount(0.3F);
         this.getWindow().setWindowAnimations(StyleResources.take_photo_anim);
         this.setCanceledOnTouchOutside(true);
         this.setCancelable(true);
         this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      }

      CallbackRunner runnable = this.dismissRunnable;
      // Runs dismissRunnable 500 ms after creation unless onStop removes it first.
      this.handler.postDelayed(runnable, 500L);
   }

   /**
    * activity serves as activityContext for preferences, engines and resources, and sourceMode
    * sets the side edited at first.
    */
   public LanguagePickerDialog(FragmentActivity activity, int theme, boolean sourceMode, int languageType, LanguagePickerDialog.LanguageSelectListener listener) {
      super(activity, theme);
      this.activityContext = activity;
      this.isSourceMode = sourceMode;
      this.languageType = languageType;
      this.listener = listener;
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Stopping detaches the LiveData observer and cancels the delayed runnable, so neither fires
      // on a stopped dialog.
      this.unbindLiveData();
      this.handler.removeCallbacks(this.dismissRunnable);
   }

   /**
    * Declares no methods; the dialog only stores the instance it is given.
    */
   public interface LanguageSelectListener {
   }
}
