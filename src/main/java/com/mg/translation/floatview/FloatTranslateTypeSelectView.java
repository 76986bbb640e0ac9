/*
 * Shows a full-screen overlay for picking a translation type, split into free, AI and jump tabs
 * with a list, a tip line and an automatic-recommendation row. setTypes sorts the caller's list by
 * category into three tab lists plus one recommendation entry. show() then picks the tab that
 * holds the saved type, refreshes the recommendation row, tab styles, list and tip, and only then
 * adds the window. selectTab repeats the refresh steps when the tab changes. The saved type is
 * kept in preferences under translate_type, where 100 means automatic recommendation.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.AiTranslationManager;
import unnamed.ClickHandler10;
import unnamed.ClickHandler8;
import unnamed.ColorResources;
import unnamed.DrawableIds4;
import unnamed.EngineSelector;
import unnamed.LayoutRes;
import unnamed.PreferenceStore2;
import unnamed.StringResources;
import unnamed.SwitchClickListener2;
import unnamed.FloatTranslateTypeAdapter;
import unnamed.TranslateUtils;
import unnamed.ViewClickDispatcher2;
import unnamed.ViewClickListener;
import unnamed.ViewIds;
import unnamed.ViewWrapperAdapter;
import unnamed.WindowInsetsUtils;

/**
 * 悬浮窗翻译类型选择弹窗
 * 免费/AI/跳转 三组 Tab + 列表 + tip + 底部自动推荐
 */
public class FloatTranslateTypeSelectView extends BaseFloatDialogView {
    public static final int MAX_HEIGHT_RATIO = 0;

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public OnTranslateTypeSelectListener listener;
    public List<TranslateTypeVO> types;
    /**
     * Set after a successful addView in show() and cleared by onLayoutChanged. It stops show()
     * from adding the view twice.
     */
    public boolean attached = false;

    // 视图
    public final View dialogCard;
    public final ImageView closeButton;
    public final TextView tabFree;
    public final TextView tabAi;
    public final TextView tabJump;
    public final RecyclerView recyclerView;
    public final LinearLayout tipContainer;
    public final TextView tipText;
    public final LinearLayout autoRecommendContainer;
    public final TextView autoRecommendName;
    public final TextView autoRecommendDesc;
    public final ImageView autoRecommendCheck;
    /**
     * refreshList hands one of the three tab lists to this adapter by reference. The adapter's
     * item clicks are routed through a wrapper built with this view.
     */
    public final FloatTranslateTypeAdapter adapter;

    // 按分类存储（3个分类，不含列头和推荐）
    public final ArrayList<TranslateTypeVO> freeTypes = new ArrayList<>();
    public final ArrayList<TranslateTypeVO> aiTypes = new ArrayList<>();
    public final ArrayList<TranslateTypeVO> jumpTypes = new ArrayList<>();

    // 保存推荐类型
    public TranslateTypeVO autoRecommendType;
    // 当前Tab: 0=免费, 1=AI, 2=跳转
    public int currentTab = 0;

    public interface OnTranslateTypeSelectListener {
        void onTypeSelected(TranslateTypeVO type);
    }

    public FloatTranslateTypeSelectView(@NonNull Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // 初始化视图
        LayoutInflater.from(appContext).inflate(LayoutRes.float_translate_type_select_view, this, true);
        dialogCard = findViewById(ViewIds.dialog_card);
        TextView titleView = findViewById(ViewIds.tv_title);
        closeButton = findViewById(ViewIds.btn_close);
        tabFree = findViewById(ViewIds.tab_free);
        tabAi = findViewById(ViewIds.tab_ai);
        tabJump = findViewById(ViewIds.tab_jump);
        recyclerView = findViewById(ViewIds.recycler_view);
        tipContainer = findViewById(ViewIds.tip_container);
        tipText = findViewById(ViewIds.tip_text);
        autoRecommendContainer = findViewById(ViewIds.auto_recommend_container);
        autoRecommendName = findViewById(ViewIds.tv_auto_recommend_name);
        autoRecommendDesc = findViewById(ViewIds.tv_auto_recommend_desc);
        autoRecommendCheck = findViewById(ViewIds.iv_auto_recommend_check);
        setViews(findViewById(ViewIds.translate_type_select_root), dialogCard);
        // 关闭按钮
        closeButton.setOnClickListener(new ViewClickDispatcher2(this, 4));
        // 自动推荐点击
        autoRecommendContainer.setOnClickListener(new ClickHandler8(this, 4));

        // Tab切换
        tabFree.setOnClickListener(new SwitchClickListener2(this, 5));
        tabAi.setOnClickListener(new ClickHandler10(this, 6));
        tabJump.setOnClickListener(new ViewClickListener(this, 4));

        // 不支持AI翻译时隐藏AI tab
        if (!TranslateUtils.supportsAiTranslate(appContext)) {
            // When AI is unsupported the AI tab is hidden, but aiTypes is still filled and the tab
            // is still styled. getTabIndexForSavedType skips AI in this case, so show() does not
            // start on the hidden tab.
            tabAi.setVisibility(GONE);
        }

        // RecyclerView
        adapter = new FloatTranslateTypeAdapter(appContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        recyclerView.setAdapter(adapter);
        // 添加分割线装饰器
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(appContext, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(appContext, DrawableIds4.divider_float_translate_list));
        recyclerView.addItemDecoration(divider);

        adapter.setOnItemClickListener(new ViewWrapperAdapter(this));

        // 窗口参数
        layoutParams = new WindowManager.LayoutParams();
        // The window is a full-screen overlay anchored at the top-left. It takes no key focus and
        // is told about touches outside it. Adding it needs the overlay permission; if addView
        // fails, show() logs the error.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowInsetsUtils.getScreenWidth(appContext);
        layoutParams.height = WindowInsetsUtils.getScreenHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    /**
     * 设置翻译类型数据
     */
    public final void setTypes(List<TranslateTypeVO> types) {
        // Keeps the caller's list and rebuilds the tab lists from it. Headers are skipped;
        // categories 0, 1 and 2 go to free, AI and jump; category 3 becomes the recommendation,
        // with a later one replacing an earlier one; any other category is dropped. The adapter
        // may hold one of these same list objects, so call refreshList or show() afterwards to
        // redraw the list.
        this.types = types;
        freeTypes.clear();
        aiTypes.clear();
        jumpTypes.clear();
        autoRecommendType = null;

        // A null list returns before the visibility update below. All three tabs are left empty
        // and the recommendation row keeps its previous visibility.
        if (this.types == null) return;
        for (TranslateTypeVO type : this.types) {
            if (type.isHeader()) continue;
            switch (type.getCategory()) {
                case 0: // 免费
                    freeTypes.add(type);
                    break;
                case 1: // AI
                    aiTypes.add(type);
                    break;
                case 2: // 跳转
                    jumpTypes.add(type);
                    break;
                case 3: // 自动推荐
                    autoRecommendType = type;
                    break;
            }
        }

        // 更新自动推荐区域可见性
        if (autoRecommendContainer != null) {
            autoRecommendContainer.setVisibility(autoRecommendType != null ? VISIBLE : GONE);
        }
    }

    /**
     * 更新自动推荐区域
     */
    public final void updateAutoRecommend() {
        // Does nothing when setTypes found no recommendation entry, leaving the row as setTypes
        // set it.
        if (autoRecommendContainer == null || autoRecommendType == null) return;

        Context ctx = appContext;

        // 检测自动推荐是否已选中（已保存的翻译类型为 100）
        boolean isAutoRecommendChecked = PreferenceStore2.getInstance(ctx).getInt("translate_type", 2) == 100;

        // 设置勾选图标可见性
        autoRecommendCheck.setVisibility(isAutoRecommendChecked ? VISIBLE : GONE);

        // 根据选中状态设置文字颜色
        int autoTextColor = ContextCompat.getColor(ctx, isAutoRecommendChecked ?
                ColorResources.color_4a75f2 : ColorResources.color_1d1d1d);
        // The row counts as checked when the saved translate_type equals 100. With the default 2
        // the row shows no check icon and uses the dark text color.
        autoRecommendName.setTextColor(autoTextColor);

        // 获取推荐引擎并显示其名称
        try {
            // The description appends the name of the engine chosen for the saved language pair
            // (defaulting to en to zh), with the VIP state passed as the permission flag. If any
            // step throws, the plain description is shown without an engine name.
            PreferenceStore2 cfg = PreferenceStore2.getInstance(ctx);
            String source = cfg.getString("source_country_language", "en");
            String target = cfg.getString("translate_country_language", "zh");
            boolean hasGoogleTransPermission = TranslateUtils.isVip(ctx);
            int recommendedType = EngineSelector.getInstance(ctx).selectEngine(source, target, hasGoogleTransPermission);
            String engineName = EngineSelector.getInstance(ctx).getEngineName(recommendedType, ctx);
            autoRecommendDesc.setText(ctx.getString(StringResources.translate_auto_recommend_desc)
                    + " · " + engineName);
        } catch (Exception e) {
            autoRecommendDesc.setText(StringResources.translate_auto_recommend_desc);
        }
    }

    /**
     * 根据已保存的翻译类型确定初始 Tab
     */
    public final int getTabIndexForSavedType() {
        // Tabs are searched in the order free, AI, jump, and the first list holding a type whose
        // flag equals the saved value wins. A saved value of 100 returns 0 at once. A flag found
        // only in aiTypes while AI is unsupported matches no tab and also yields 0.
        Context ctx = appContext;
        PreferenceStore2 cfg = PreferenceStore2.getInstance(ctx);
        int savedType = cfg.getInt("translate_type", 2);
        if (savedType == 100) return 0; // 自动推荐不属于任何Tab，默认免费
        // 检查免费
        for (TranslateTypeVO t : freeTypes) {
            if (t.getFlag() == savedType) return 0;
        }
        // 检查AI
        if (TranslateUtils.supportsAiTranslate(ctx)) {
            for (TranslateTypeVO t : aiTypes) {
                if (t.getFlag() == savedType) return 1;
            }
        }
        // 检查跳转
        for (TranslateTypeVO t : jumpTypes) {
            if (t.getFlag() == savedType) return 2;
        }
        return 0; // 默认免费
    }

    public final void selectTab(int tabIndex) {
        // Returns early when the tab is unchanged. That is why show() sets currentTab directly and
        // runs the refresh steps itself instead of calling this method.
        if (currentTab == tabIndex) return;
        currentTab = tabIndex;
        updateTabStyles();
        refreshList();
        updateTipText();
    }

    /**
     * 显示弹窗
     */
    public final void show() {
        // Keeps show() from calling addView on a view that is already in the window.
        if (attached) return;
        try {
            // The tab is chosen before the styles, list and tip are drawn so all three agree. This
            // step reads the tab lists, so setTypes must run first for the saved type to be found.
            currentTab = getTabIndexForSavedType();
            updateAutoRecommend();
            updateTabStyles();
            refreshList();
            updateTipText();

            windowManager.addView(this, layoutParams);
            // Set only after addView returns. On failure the error is logged, attached stays false
            // and a later show() tries again.
            attached = true;
        } catch (Exception e) {
            Log.e("FloatTranslateTypeSelectView", "show failed", e);
        }
    }

    public final void refreshList() {
        List<TranslateTypeVO> listData;
        // Tab 1 shows the AI list, tab 2 the jump list, and any other value, including 0, the free
        // list.
        switch (currentTab) {
            case 1:
                listData = aiTypes;
                break;
            case 2:
                listData = jumpTypes;
                break;
            default:
                listData = freeTypes;
                break;
        }
        if (listData == null) {
            listData = new ArrayList<>();
        }
        // The adapter gets the tab list object itself, not a copy, and notifyDataSetChanged makes
        // it redraw from that list.
        adapter.types = listData;
        adapter.notifyDataSetChanged();
    }

    public final void updateTabStyles() {
        Context ctx = appContext;
        // Tab样式：选中时纯蓝底白字，未选中时灰底深灰字
        int selectedBg = DrawableIds4.bg_float_translate_tab_selected;
        int unselectedBg = DrawableIds4.bg_float_translate_tab_unselected;
        int selectedText = Color.WHITE;
        int unselectedText = ContextCompat.getColor(ctx, ColorResources.color_666666);

        // All three tabs, including a hidden AI tab, are reset to the unselected look before one
        // is highlighted, so no earlier highlight is left behind. A currentTab other than 1 or 2
        // highlights the free tab.
        TextView[] tabs = {tabFree, tabAi, tabJump};
        for (int i = 0; i < tabs.length; i++) {
            // 先设置所有tab为未选中样式
            tabs[i].setBackgroundResource(unselectedBg);
            tabs[i].setTextColor(unselectedText);
            tabs[i].setTypeface(null, Typeface.NORMAL);
        }
        // 再设置选中tab样式
        TextView selected = currentTab == 1 ? tabAi : (currentTab == 2 ? tabJump : tabFree);
        selected.setBackgroundResource(selectedBg);
        selected.setTextColor(selectedText);
        selected.setTypeface(null, Typeface.BOLD);
    }

    public final void updateTipText() {
        // Only the tip text changes here. tipContainer is null-checked, but its visibility is left
        // as the layout set it.
        if (tipText == null || tipContainer == null) return;

        // A currentTab other than 0, 1 or 2 matches no case and leaves the previous tip text in
        // place.
        switch (currentTab) {
            case 0: // 免费
                tipText.setText(StringResources.translate_tip_free);
                break;
            case 1: // AI
                Context ctx = appContext;
                if (TranslateUtils.isVip(ctx)) {
                    tipText.setText(StringResources.translate_tip_ai_vip);
                } else {
                    // Non-VIP users see the free-quota tip, formatted with 10 and the remaining
                    // count, while the count is above 0. At 0 or below they see the exhausted tip.
                    int remaining = AiTranslationManager.getInstance().getRemainingQuota(ctx);
                    if (remaining > 0) {
                        tipText.setText(ctx.getString(StringResources.translate_tip_ai_free, 10, remaining));
                    } else {
                        tipText.setText(StringResources.translate_tip_ai_exhausted);
                    }
                }
                break;
            case 2: // 跳转
                tipText.setText(StringResources.translate_tip_jump);
                break;
        }
    }

    @Override
    public final void onLayoutChanged() {
        // Removal errors are caught and attached is cleared in finally, so show() can add the
        // window again afterwards.
        try {
            if (attached) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            attached = false;
        }
    }
}
