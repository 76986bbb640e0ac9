/*
 * Keeps a fixed, ordered list of AI engines and the user's choice among them. The static list
 * answers lookups by id (findById) or by position (getByIndex), and both fall back to the first
 * entry. getLabels turns the same list, in the same order, into display strings, so label i
 * describes getByIndex(i). One instance per process, built from the application context, reads and
 * writes the chosen id through PreferenceStore2 under "story_ai_engine_value". Both the read and
 * the write replace an id missing from the list with 5.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class AiEngineRegistry {

    public static volatile AiEngineRegistry instance;
    public final Context context;
    /**
     * List order is the index order for getByIndex and getLabels, so reordering entries changes
     * which engine each position in the label list selects.
     */
    public static final ArrayList ENGINES;

    static {
        ArrayList arrayList = new ArrayList();
        ENGINES = arrayList;
        arrayList.add(new AiEngine(1, R.string.ai_engine_qwen_vl_plus, 0, false));
        arrayList.add(new AiEngine(5, R.string.ai_engine_qwen3_vl_flash, 2, true));
        arrayList.add(new AiEngine(6, R.string.ai_engine_zhipu_glm46v, 5, false));
        arrayList.add(new AiEngine(3, R.string.ai_engine_zhipu_glm4v, 2, false));
        arrayList.add(new AiEngine(4, R.string.ai_engine_zhipu_glm46v_flash, 0, false));
    }

    public AiEngineRegistry(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * Returns the first entry when no id matches, so an unknown id such as 2 yields the engine
     * with id 1 rather than null.
     */
    public static AiEngine findById(int i) {
        ArrayList arrayList = ENGINES;
        for (Object obj : arrayList) {
            AiEngine aiEngine = (AiEngine) obj;
            if (aiEngine.id == i) {
                return aiEngine;
            }
        }
        return (AiEngine) arrayList.get(0);
    }

    public static AiEngine getByIndex(int index) {
        ArrayList arrayList = ENGINES;
        return (index < 0 || index >= arrayList.size()) ? (AiEngine) arrayList.get(0) : (AiEngine) arrayList.get(index);
    }

    /**
     * Double-checked locking on the volatile field creates one instance. Only the first caller's
     * context is used, and only its application context is kept.
     */
    public static AiEngineRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (AiEngineRegistry.class) {
                if (instance == null) {
                    instance = new AiEngineRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Reads the stored id, defaulting to 5. A stored id that is no longer in the list is
     * overwritten with 5 and 5 is returned, so the result always matches a listed engine.
     */
    public final int getSelectedId() {
        int intValue = PreferenceStore2.getInstance(this.context).getInt("story_ai_engine_value", 5);
        Iterator it = ENGINES.iterator();
        while (it.hasNext()) {
            if (((AiEngine) it.next()).id == intValue) {
                return intValue;
            }
        }
        saveSelectedId(5);
        return 5;
    }

    /**
     * Each label is the engine's string plus an optional parenthesized suffix: the recommended
     * text first, then tag texts in the order precise (mask 4), slow (mask 1), fast (mask 2),
     * joined by " · ". Id 5 (tags 2, recommended) gives "<name> (<recommended> · <fast>)", id 6
     * (tags 5) gives "<name> (<precise> · <slow>)", and id 1 (tags 0) gives just "<name>".
     */
    public final String[] getLabels() {
        String tagText;
        ArrayList arrayList = ENGINES;
        String[] strArr = new String[arrayList.size()];
        Context context = this.context;
        for (int i = 0; i < arrayList.size(); i++) {
            AiEngine aiEngine = (AiEngine) arrayList.get(i);
            String string = context.getString(aiEngine.labelRes);
            StringBuilder label = new StringBuilder(string);
            int tags = aiEngine.tags;
            // Records whether "(" has been written, so the separator before the tags and the
            // closing ")" are added only when needed.
            boolean z2 = false;
            if (aiEngine.recommended) {
                label.append(" (");
                label.append(context.getString(R.string.ai_engine_recommended));
                z2 = true;
            }
            if (tags != 0) {
                StringBuilder sb = new StringBuilder();
                if ((tags & 4) != 0) {
                    sb.append(context.getString(R.string.ai_engine_tag_precise));
                }
                if ((tags & 1) != 0) {
                    if (sb.length() > 0) {
                        sb.append(" · ");
                    }
                    sb.append(context.getString(R.string.ai_engine_tag_slow));
                }
                if ((tags & 2) != 0) {
                    if (sb.length() > 0) {
                        sb.append(" · ");
                    }
                    sb.append(context.getString(R.string.ai_engine_tag_fast));
                }
                if (sb.length() > 0) {
                    tagText = sb.toString();
                } else {
                    tagText = null;
                }
                if (tagText != null) {
                    if (z2) {
                        label.append(" · ");
                    } else {
                        label.append(" (");
                    }
                    label.append(tagText);
                    z2 = true;
                }
            }
            if (z2) {
                label.append(")");
            }
            strArr[i] = label.toString();
        }
        return strArr;
    }

    /**
     * Stores the id only if it names a listed engine; any other value is replaced by 5 before
     * writing.
     */
    public final void saveSelectedId(int i) {
        ArrayList arrayList = ENGINES;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = 5;
                break;
            } else if (((AiEngine) it.next()).id == i) {
                break;
            }
        }
        PreferenceStore2.getInstance(this.context).putInt(i, "story_ai_engine_value");
    }

    public static final class AiEngine {
        public final int id;
        public final int labelRes;
        public final boolean recommended;
        public final int tags;

        /**
         * Arguments come in the order id, label resource, tag mask, recommended flag, which
         * differs from the field order.
         */
        public AiEngine(int id, int labelRes, int tags, boolean recommended) {
            this.id = id;
            this.labelRes = labelRes;
            this.recommended = recommended;
            this.tags = tags;
        }
    }
}
