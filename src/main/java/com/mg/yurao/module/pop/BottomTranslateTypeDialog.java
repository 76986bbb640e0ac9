/*
 * Bottom sheet that lets the user pick a translation type from one of three categories. onCreate
 * splits the translator's type list into free, AI and jump lists by each item's category, wires
 * the tabs and the adapter, then picks the starting tab by looking up the saved type flag. setTab,
 * refreshList, updateTabStyles and updateTipText all read the shared tabIndex field, so tabIndex
 * must be set before the other three run. The lists, adapter and views exist only after onCreate,
 * so these methods must not be called before the dialog is created.
 */
package com.mg.yurao.module.pop;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TranslateTypeSingleAdapter;
import com.mg.yurao.dialog.BaseDialog;
import com.mg.yurao.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndexClickListener;
import unnamed.OcrTypeCallback;

/**
 * 翻译类型底部选择弹窗（免费 / AI会员 / 跳行类型）
 *
 * 布局：顶部三个分类 Tab + RecyclerView 列表 + 底部 AI 配额提示文字。
 *
 * <p>主要逻辑：
 * <ul>
 *   <li>{@link #onCreate(Bundle)}：初始化 RecyclerView（{@link TranslateTypeSingleAdapter}）
 *       和三个分类 Tab（{@link #freeTab}、{@link #aiTab}、{@link #jumpTab}）</li>
 *   <li>启动时从 MMKV 读取"已保存的翻译类型"，在三个分类中查找所属 tab，
 *       并立刻切到对应 tab 显示当前选中值</li>
 *   <li>{@link #updateTipText()}：根据当前 Tab 设置底部提示文案</li>
 *   <li>刷新机制：{@link #setTab(int)} 切换 Tab 后重新构造 list 给 adapter 并调用
 *       {@code recyclerView.scrollToPosition(0)}，保证视图从顶部开始显示。</li>
 * </ul>
 */
public class BottomTranslateTypeDialog extends BaseDialog {
    /**
     * Used for every resource, string, VIP check, quota and MMKV lookup below; it is the activity
     * passed to the constructor.
     */
    public final Context context;
    public final SubListen listener;
    public RecyclerView recyclerView;
    public TextView freeTab, aiTab, jumpTab, aiTipText;

    public static final int defaultTab = 0;
    /**
     * 0 is free, 1 is AI and 2 is jump; the switches in this class treat any other value as the
     * free tab.
     */
    public int tabIndex = 0;

    /**
     * Built only in onCreate from the translator's list, so they are null until then.
     */
    public ArrayList<TranslateTypeVO> freeTypes, aiTypes, jumpTypes;

    public TranslateTypeSingleAdapter typeAdapter;

    /**
     * 根据当前 tab 决定 {@link #aiTipText} 显示的文案。
     * AI tab 分为三种情形：VIP 已授权；尚有剩余免费次数（显示 10 与剩余次数）；
     * 免费额度已用完。其它 tab 显示各自分类的说明。
     */
    public final void updateTipText() {
        if (aiTipText == null) {
            return;
        }
        switch (tabIndex) {
            case 1:
                // Either check alone shows the VIP text, and the remaining quota is then not read
                // at all.
                if (TranslateUtils.isVip(context) || Utils.hasAccess(context)) {
                    aiTipText.setText(R.string.translate_tip_ai_vip);
                } else {
                    AiEnhancementManager.getInstance();
                    int remaining = AiEnhancementManager.getRemainingQuota(context);
                    // With 3 uses left the free text is formatted with 10 and 3; a result of 0 or
                    // below falls through to the exhausted text.
                    if (remaining > 0) {
                        aiTipText.setText(context.getString(R.string.translate_tip_ai_free,
                                10, remaining));
                    } else {
                        aiTipText.setText(R.string.translate_tip_ai_exhausted);
                    }
                }
                break;
            case 2:
                aiTipText.setText(R.string.translate_tip_jump);
                break;
            default:
                aiTipText.setText(R.string.translate_tip_free);
                break;
        }
    }

    public BottomTranslateTypeDialog(@NonNull FragmentActivity context, int themeResId, BottomTranslateTypeDialog.SubListen listener) {
        super(context,themeResId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 切换顶部 Tab：更新 Tab 文字样式（{@link #updateTabStyles}），并重新构造
     * 对应分类的列表数据（{@link #refreshList}），最后刷新底部提示文字
     * （{@link #updateTipText}）。若点击的 Tab 已经是当前 Tab，直接 return。
     */
    public final void setTab(int index) {
        // Because of this early return, a call with the current index refreshes nothing, which is
        // why onCreate assigns tabIndex itself and then runs the three steps directly.
        if (tabIndex == index) return;
        tabIndex = index;
        updateTabStyles();
        refreshList();
        updateTipText();
    }

    public final void refreshList() {
        ArrayList list;
        switch (tabIndex) {
            case 1: list = aiTypes; break;
            case 2: list = jumpTypes; break;
            default: list = freeTypes; break;
        }
        // The adapter gets a fresh copy, not the category list itself; scrolling to 0 drops the
        // scroll position left over from the previous tab. Calling this before onCreate fails on
        // the null lists.
        typeAdapter.submitList(new ArrayList<>(list));
        recyclerView.scrollToPosition(0);
    }

    public final void updateTabStyles() {
        // All three tabs are reset first and only then is one highlighted, so exactly one tab
        // looks selected no matter which was selected before.
        freeTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
        freeTab.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        freeTab.setTypeface(null, Typeface.NORMAL);
        aiTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
        aiTab.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        aiTab.setTypeface(null, Typeface.NORMAL);
        jumpTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
        jumpTab.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
        jumpTab.setTypeface(null, Typeface.NORMAL);

        TextView selected;
        switch (tabIndex) {
            case 1: selected = aiTab; break;
            case 2: selected = jumpTab; break;
            default: selected = freeTab; break;
        }
        selected.setBackgroundResource(R.drawable.bg_translate_tab_selected);
        selected.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        selected.setTypeface(null, Typeface.BOLD);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_translate_type_tab_layout);
        recyclerView = findViewById(R.id.recyclerView);
        freeTab = findViewById(R.id.tab_free);
        aiTab = findViewById(R.id.tab_ai);
        jumpTab = findViewById(R.id.tab_jump);
        aiTipText = findViewById(R.id.ai_tip_text);
        TextView title_textview = findViewById(R.id.title_textview);
        ImageView close_btn = findViewById(R.id.close_btn);
        // Every click listener gets this dialog and a distinct index: 0 for the close button here,
        // 1 to 3 for the tabs below.
        close_btn.setOnClickListener(new IndexClickListener(this, 0));
        if (null != title_textview) {
            title_textview.setText(com.mg.translation.R.string.translation_translation_type_title);
        }

        // Build categorized lists
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context.getApplicationContext());
        // The channel check picks translateTypesAlt instead of translateTypes; both are read from
        // the shared translator instance.
        List<TranslateTypeVO> baseTypes = BaseUtils.isHuaWeiChannel(context) ?
                translator.translateTypesAlt : translator.translateTypes;

        freeTypes = new ArrayList<>();
        aiTypes = new ArrayList<>();
        jumpTypes = new ArrayList<>();
        for (TranslateTypeVO vo : baseTypes) {
            // Header rows are dropped, and an item whose category is not 0, 1 or 2 ends up in no
            // tab.
            if (vo.isHeader()) continue;
            switch (vo.getCategory()) {
                case 0: freeTypes.add(vo); break;
                case 1: aiTypes.add(vo); break;
                case 2: jumpTypes.add(vo); break;
            }
        }

        // Tab labels
        freeTab.setText(com.mg.translation.R.string.translate_category_free);
        aiTab.setText(com.mg.translation.R.string.translate_category_ai_vip);
        jumpTab.setText(com.mg.translation.R.string.translate_category_jump);

        // Tab listeners
        freeTab.setOnClickListener(new IndexClickListener(this, 1));
        aiTab.setOnClickListener(new IndexClickListener(this, 2));
        jumpTab.setOnClickListener(new IndexClickListener(this, 3));

        typeAdapter = new TranslateTypeSingleAdapter(context);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider_line);
        if(null != drawable){
            dividerItemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(typeAdapter);
        // Item taps go to OcrTypeCallback with this dialog and code 11.
        typeAdapter.setOnItemClickListener(new OcrTypeCallback(this, 11));

        // Initial tab
        refreshList();
        updateTipText();

        // Set correct initial tab based on saved preference
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        // When nothing is saved the flag defaults to 2. AI items are searched first, jump items
        // only if no AI item matched, and otherwise tabIndex stays 0. Example: a saved flag that
        // matches an AI item sets tabIndex to 1, and the AI tab opens selected.
        int savedType = mmkvUtils.getInt("translate_type", 2);
        // Check which tab contains the saved type
        for (TranslateTypeVO vo : aiTypes) {
            if (vo.getFlag() == savedType) { tabIndex = 1; break; }
        }
        if (tabIndex == 0) {
            for (TranslateTypeVO vo : jumpTypes) {
                if (vo.getFlag() == savedType) { tabIndex = 2; break; }
            }
        }
        // tabIndex was assigned directly rather than through setTab, so styles, list and tip must
        // be applied here to match it.
        updateTabStyles();
        refreshList();
        updateTipText();
        setupBottomWindow();
    }

    /**
     * Declares no methods; the dialog only stores the instance.
     */
    public interface SubListen{

    }


}
