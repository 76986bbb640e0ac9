/*
 * Keeps a fixed table of AI engines, builds their display labels and persists which one is
 * selected. Each entry carries an id, a label resource, a recommended flag and a tag bitmask.
 * getEngineLabels returns labels in table order, so a list position maps back through getEngineAt.
 * The selection is stored in MMKV under one key, and both reading and writing replace an id
 * missing from the table with 5.
 */
package com.mg.translation.story;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;

import java.util.ArrayList;

/**
 * AI 引擎管理器
 */
public class AiEngineManager {

    private static final String KEY_STORY_AI_ENGINE = "story_ai_engine_value";

    // ────────────────────────────────────────────────────────
    // 引擎信息
    // ────────────────────────────────────────────────────────
    public static class AiEngineInfo {
        public final int value;  // 引擎 ID
        public final int displayTextRes;  // 显示文本资源 ID
        public final boolean isRecommend;  // 是否为推荐引擎
        public final int tags;    // 等级标签

        public AiEngineInfo(int value, int displayTextRes, boolean isRecommend, int tags) {
            this.value = value;
            this.displayTextRes = displayTextRes;
            this.isRecommend = isRecommend;
            this.tags = tags;
        }
    }

    // ────────────────────────────────────────────────────────
    // 引擎列表
    //
    // 标签位：
    //   1 = 慢速
    //   2 = 快速
    //   4 = 精准
    //
    // ────────────────────────────────────────────────────────
    public static final ArrayList<AiEngineInfo> ENGINES = new ArrayList<>();

    static {
        //AiEngineInfo(引擎 ID, 显示名称, 是否推荐, 等级标签)
        ENGINES.add(new AiEngineInfo(1, R.string.ai_engine_qwen_vl_plus, false, 0 ));

        // Id 5 is the default that getSelectedEngineId and setSelectedEngineId fall back to.
        ENGINES.add(new AiEngineInfo(5, R.string.ai_engine_qwen3_vl_flash, true, 2 ));

        // Tags 5 = 4 | 1, shown as precise and slow.
        ENGINES.add(new AiEngineInfo(6, R.string.ai_engine_zhipu_glm46v, false, 5 ));

        ENGINES.add(new AiEngineInfo(3, R.string.ai_engine_zhipu_glm4v, false, 2 ));

        ENGINES.add(new AiEngineInfo(4, R.string.ai_engine_zhipu_glm46v_flash, false, 0));

    }

    private static volatile AiEngineManager instance;
    private final Context context;

    public AiEngineManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field builds one instance holding the application
     * context; the constructor is public, so direct construction bypasses it.
     */
    public static AiEngineManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AiEngineManager.class) {
                if (instance == null) {
                    instance = new AiEngineManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    // ────────────────────────────────────────────────────────
    // 引擎显示名称（带推荐标识和标签）
    //
    // 格式示例：
    //   - "名称"
    //   - "名称 (推荐)"
    //   - "名称 (推荐 · 快速)"
    //   - "名称 (精准 · 慢速)"
    // ────────────────────────────────────────────────────────
    public final String[] getEngineLabels() {
        // Tag texts are appended in the fixed order precise, slow, fast regardless of bit order,
        // joined by " · ", and the recommended text comes first inside the same brackets. Entry 5,
        // recommended with tags 2, gives "name (recommended · fast)"; entry 1, with no flag and
        // tags 0, gives the bare name.
        String[] labels = new String[ENGINES.size()];
        for (int i = 0; i < ENGINES.size(); i++) {
            AiEngineInfo engine = ENGINES.get(i);
            String name = context.getString(engine.displayTextRes);
            int tags = engine.tags;
            StringBuilder sb = new StringBuilder(name);

            boolean hasBrackets = false;

            if (engine.isRecommend) {
                sb.append(" (");
                sb.append(context.getString(R.string.ai_engine_recommended));
                hasBrackets = true;
            }

            String tagText = null;
            if (tags != 0) {
                StringBuilder tagBuilder = new StringBuilder();

                if ((tags & 1 << 2) != 0) {
                    tagBuilder.append(context.getString(R.string.ai_engine_tag_precise));
                }
                if ((tags & 1 << 0) != 0) {
                    if(tagBuilder.length() > 0)
                        tagBuilder.append(" · ");
                    tagBuilder.append(context.getString(R.string.ai_engine_tag_slow));
                }
                if ((tags & 1 << 1) != 0) {
                    if(tagBuilder.length() > 0)
                        tagBuilder.append(" · ");
                    tagBuilder.append(context.getString(R.string.ai_engine_tag_fast));
                }

                if (tagBuilder.length() > 0) {
                    tagText = tagBuilder.toString();
                }
            }

            // hasBrackets decides whether tags open a new bracket or continue the one the
            // recommended text opened, so at most one closing ")" is appended.
            if (tagText != null) {
                if(hasBrackets) {
                    sb.append(" · ");
                } else {
                    sb.append(" (");
                    hasBrackets = true;
                }
                sb.append(tagText);
            }

            if (hasBrackets) {
                sb.append(")");
            }

            labels[i] = sb.toString();
        }
        return labels;
    }

    public final int getSelectedEngineId() {
        MmkvUtils kv = MmkvUtils.getInstance(context);
        // A stored id missing from the table is rewritten as 5 in storage before 5 is returned;
        // with nothing stored the default read is already 5.
        int value = kv.getInt(KEY_STORY_AI_ENGINE, 5);
        for (AiEngineInfo e : ENGINES) {
            if (e.value == value) return value;
        }
        setSelectedEngineId(5);
        return 5;
    }

    public final void setSelectedEngineId(int engineId) {
        boolean valid = false;
        for (AiEngineInfo e : ENGINES) {
            if (e.value == engineId) { valid = true; break; }
        }
        if (!valid) engineId = 5;  // 无效 ID 时回退为默认引擎
        MmkvUtils.getInstance(context).putInt(engineId, KEY_STORY_AI_ENGINE);
    }

    public static AiEngineInfo getEngineAt(int position) {
        // Out-of-range positions return the first entry (id 1), not the default id 5 used for the
        // stored selection.
        if (position < 0 || position >= ENGINES.size()) return ENGINES.get(0);
        return ENGINES.get(position);
    }

    public static AiEngineInfo findEngineById(int engineId) {
        for (AiEngineInfo e : ENGINES) {
            if (e.value == engineId) return e;
        }
        // An unknown id also falls back to the first entry.
        return ENGINES.get(0);
    }
}
