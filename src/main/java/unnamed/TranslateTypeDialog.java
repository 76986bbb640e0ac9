/*
 * Bottom dialog that splits the translation types into free, AI and jump tabs by each item's
 * category, and shows the chosen tab's items in a RecyclerView. onCreate builds the three lists
 * once from TranslateManager, wires up the tabs and adapter, then picks the starting tab from the
 * saved translate_type flag. selectTab, refreshList, updateTabStyles and updateTipText all read
 * selectedCategory, so the list, the highlight and the tip follow the same tab. applyTranslateType
 * saves a new type, re-checks four saved language codes against the manager, posts events and
 * closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;

import java.util.ArrayList;

public final class TranslateTypeDialog extends ScreenDialog {
  public final Context context;
  public RecyclerView recyclerView;
  public TranslateTypeAdapter adapter;

  // Tab相关
  public TextView freeTab, aiTab, jumpTab;
  /**
   * May be null if the layout lacks ai_tip_text; updateTipText checks for this.
   */
  public TextView tipText;
  /**
   * Per-tab lists filled once in onCreate; refreshList gives the adapter a copy of one of them.
   */
  public ArrayList freeList;
  public ArrayList aiList;
  public ArrayList jumpList;

  /**
   * 0 means free, 1 AI and 2 jump; refreshList and updateTabStyles treat any other value as free.
   */
  public int selectedCategory = 0; // 默认选中免费

  public TranslateTypeDialog(FragmentActivity context, int themeResId, BottomTranslateTypeListener listener) {
    super(context, themeResId);
    this.context = (Context)context;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bottom_translate_type_tab_layout);
    recyclerView = findViewById(R.id.recyclerView);
    freeTab = findViewById(R.id.tab_free);
    aiTab = findViewById(R.id.tab_ai);
    jumpTab = findViewById(R.id.tab_jump);
    tipText = findViewById(R.id.ai_tip_text);

    TextView titleView = findViewById(R.id.title_textview);
    ImageView close = findViewById(R.id.close_btn);
    close.setOnClickListener(new ClickDispatcher5(this, 2));
    if (titleView != null) {
        titleView.setText(StringResources.translation_translation_type_title);
    }
    // 获取翻译类型列表
    TranslateManager manager = TranslateManager.getInstance(context.getApplicationContext());
    ArrayList types;
    // Huawei-channel builds use translateTypesHw and all others use translateTypes; the rest of
    // onCreate handles both the same way.
    if(AppHelper.isHuaweiChannel(context)){
        types = manager.translateTypesHw;
    }else{
        types = manager.translateTypes;
    }
    // 按类别分组
    freeList = new ArrayList<>();
    aiList = new ArrayList<>();
    jumpList = new ArrayList<>();

    // Header items are dropped, and an item whose category is not 0, 1 or 2 goes into none of the
    // lists, so it never appears in any tab.
    for (Object o : types) {
        TranslateTypeVO item = (TranslateTypeVO)o;
      if (item.isHeader()) continue; // 跳过旧的分割线类型
      switch (item.getCategory()) {
        case 0:
          freeList.add(item);
          break;
        case 1:
          aiList.add(item);
          break;
        case 2:
          jumpList.add(item);
          break;
      }
    }

    // 设置Tab文字
    freeTab.setText(StringResources.translate_category_free);
    aiTab.setText(StringResources.translate_category_ai_vip);
    jumpTab.setText(StringResources.translate_category_jump);

    // Tab点击监听
    freeTab.setOnClickListener(new TranslateTypeTabClickListener(this, 2));
    aiTab.setOnClickListener(new ClickHandler(this, 3));
    jumpTab.setOnClickListener(new ClickDispatcher2(this, 2));

    // 不满足条件时隐藏AI Tab
    if (!TranslateUtils.supportsAiTranslate(context)) {
      aiTab.setVisibility(View.GONE);
    }

    // The adapter must exist before the first refreshList, which calls adapter.setItems.
    adapter = new TranslateTypeAdapter(context);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
    // 设置自定义分割线drawable
    Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_line);
    if (dividerDrawable != null) {
        itemDecoration.setDrawable(dividerDrawable);
    }
    recyclerView.addItemDecoration(itemDecoration);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    adapter.itemClickListener = new MultiCallbackHandler2(this, 2);

    // 初始显示免费Tab
    refreshList();
    updateTipText();

    // 匹配当前的翻译类型
    int translateType = PreferenceStore.getInstance(context).getInt("translate_type", 2);
    boolean found = false;

    // 先在AI列表中找
    if (TranslateUtils.supportsAiTranslate(context)) {
      // The AI list is searched first, so a flag found in both the AI and jump lists selects the
      // AI tab. A flag found only in jumpList gives 2, and a flag found in neither leaves
      // selectedCategory at 0.
      for (Object item : aiList) {
          if (((TranslateTypeVO) item).getFlag() == translateType) {
              selectedCategory = 1;
              found = true;
              break;
          }
      }
    }
    // 再在跳转列表中找
    if (!found) {
      for (Object item : jumpList) {
          if (((TranslateTypeVO) item).getFlag() == translateType) {
              selectedCategory = 2;
              break;
          }
      }
    }

    updateTabStyles();
    refreshList();
    updateTipText();
    applyBottomSheetLayout();
  }

  /**
   * 选中Tab
   */
  public final void selectTab(int category) {
    // Tapping the tab that is already selected does nothing, so the list is not reloaded or
    // scrolled back to the top.
    if (selectedCategory == category) return;
    selectedCategory = category;
    updateTabStyles();
    refreshList();
    updateTipText();
  }

  /**
   * 刷新列表
   */
  public final void refreshList() {
    ArrayList list;
    switch (selectedCategory) {
      case 1 -> list = aiList;
      case 2 -> list = jumpList;
      default -> list = freeList;
    }
    // Passes a copy, so whatever the adapter does to its list leaves the stored category list
    // unchanged.
    adapter.setItems(new ArrayList<>(list));
    recyclerView.scrollToPosition(0);
  }

  /**
   * 更新Tab样式
   */
  public final void updateTabStyles() {
    // 重置所有Tab为未选中状态
    freeTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
    freeTab.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
    freeTab.setTypeface(null, android.graphics.Typeface.NORMAL);
    aiTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
    aiTab.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
    aiTab.setTypeface(null, android.graphics.Typeface.NORMAL);
    jumpTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
    jumpTab.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
    jumpTab.setTypeface(null, android.graphics.Typeface.NORMAL);

    // 选中当前Tab
    TextView selectedTab;
    switch (selectedCategory) {
      case 1 :
          selectedTab = aiTab;
          break;
      case 2 :
          selectedTab = jumpTab;
          break;
      default :
          selectedTab = freeTab;
          break;
    }

    selectedTab.setBackgroundResource(R.drawable.bg_translate_tab_selected);
    selectedTab.setTextColor(ContextCompat.getColor(context, android.R.color.white));
    selectedTab.setTypeface(null, android.graphics.Typeface.BOLD);
  }

  /**
   * 更新提示文字
   */
  public final void updateTipText() {
    if (tipText == null) return;

    switch (selectedCategory) {
      case 1 :
          // VIP or subscribed users get the unlimited tip. Others see their remaining AI quota,
          // formatted with 10 and the remaining count (e.g. 10 and 3 when three uses are left), or
          // the exhausted tip when the count is 0 or less.
          if (TranslateUtils.isVip(context) || VipChecker.isSubscribed(context)) {
              tipText.setText(R.string.translate_tip_ai_vip);
          } else {
              int remaining = AiTranslationManager.getInstance().getRemainingQuota(context);
              if (remaining > 0) {
                  tipText.setText(context.getString(R.string.translate_tip_ai_free, 10, remaining));
              } else {
                  tipText.setText(R.string.translate_tip_ai_exhausted);
              }
          }
          break;
      case 2 :
          tipText.setText(R.string.translate_tip_jump);
          break;
      default :
          tipText.setText(R.string.translate_tip_free);
          break;
    }
  }

  /**
   * 应用选中的翻译类型，保存设置并触发翻译清理
   * @param translateType 翻译类型 flag 值
   * @param eventValue    随 "TRANSLATE_TYPE_CHANGE" 事件发送的值
   */
  public final void applyTranslateType(int translateType, String eventValue) {
      // This store's putInt takes the value first and the key second; onCreate reads the same key
      // back with a default of 2.
      PreferenceStore.getInstance(context).putInt(translateType, "translate_type");
      TranslateManager.getInstance(context).release();

      // 检测并更新国家支持
      String countryLanguage = PreferenceStore.getInstance(context).getString("translate_country_language", null);
      // Each of the four blocks follows one rule. If findLanguageIndex returns -1 for a saved
      // code, the engine's findLanguage looks it up; when a language is found, its code goes to
      // EventBusFactory.saveAndGetEvent with the same key and an event name, and is then posted on
      // the returned event. When nothing is found, the saved code is left as it is.
      int index = TranslateManager.getInstance(context.getApplicationContext()).findLanguageIndex(countryLanguage);
      if (index == -1) {
          LanguageVO language = TranslateManager.getInstance(context.getApplicationContext()).translateEngine.findLanguage(countryLanguage, true);
          if (language != null) {
              EventBusFactory.saveAndGetEvent(context, "translate_country_language", language.code, "TRANSLATE_VALUE_CHANGE", String.class).post(language.code);
          }
      }

      // 检验文本翻译目标语言
      String textCountryLanguage = PreferenceStore.getInstance(context).getString("text_translate_country_language", null);
      int textIndex = TranslateManager.getInstance(context.getApplicationContext()).findLanguageIndex(textCountryLanguage);
      if (textIndex == -1) {
          LanguageVO language = TranslateManager.getInstance(context.getApplicationContext()).translateEngine.findLanguage(textCountryLanguage, true);
          if (language != null) {
              EventBusFactory.saveAndGetEvent(context, "text_translate_country_language", language.code, "TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(language.code);
          }
      }

      // 检验文本翻译源语言
      String textSourceCountryLanguage = PreferenceStore.getInstance(context).getString("text_source_country_language", null);
      // The text source language uses TEXT_OCR_VALUE_CHANGE as its event name, unlike the keys for
      // target languages.
      int textSourceIndex = TranslateManager.getInstance(context.getApplicationContext()).findLanguageIndex(textSourceCountryLanguage);
      if (textSourceIndex == -1) {
          LanguageVO language = TranslateManager.getInstance(context.getApplicationContext()).translateEngine.findLanguage(textSourceCountryLanguage, true);
          if (language != null) {
              EventBusFactory.saveAndGetEvent(context, "text_source_country_language", language.code, "TEXT_OCR_VALUE_CHANGE", String.class).post(language.code);
          }
      }

      // 检验图片翻译目标语言
      String imageCountryLanguage = PreferenceStore.getInstance(context).getString("picture_translate_country_language", null);
      int imageIndex = TranslateManager.getInstance(context.getApplicationContext()).findLanguageIndex(imageCountryLanguage);
      if (imageIndex == -1) {
          LanguageVO language = TranslateManager.getInstance(context.getApplicationContext()).translateEngine.findLanguage(imageCountryLanguage, true);
          if (language != null) {
              EventBusFactory.saveAndGetEvent(context, "picture_translate_country_language", language.code, "PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(language.code);
          }
      }

      // Posted after the four language checks and before dismiss, with the caller's eventValue as
      // payload.
      LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(eventValue);
      dismiss();
  }

  /**
   * 翻译类型选择监听器
   */
  public interface TranslateTypeSelectListener {
  }
}
