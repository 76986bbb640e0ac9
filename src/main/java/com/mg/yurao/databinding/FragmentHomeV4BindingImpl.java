/*
 * Builds the home screen binding from the inflated layout and keeps it in step with six child
 * bindings of included layouts. The public constructor has mapBindings fill a 56-slot array.
 * sIncludes places the included layouts' child bindings in slots 4 to 9, and sViewsWithIds places
 * views with ids in slots 10 to 55. The private constructor passes chosen slots up to
 * FragmentHomeV4Binding and registers the children. Invalidation, the pending check and execution
 * each fan out to all six children, while a change signalled by a child only sets that child's bit
 * in mDirtyFlags.
 */
package com.mg.yurao.databinding;

import android.view.View;

import com.mg.yurao.R;

public class FragmentHomeV4BindingImpl extends FragmentHomeV4Binding {

    /**
     * For each container slot, lists the include tag names, the slots their child bindings take
     * and their layout resources. setIncludes is keyed by the container's slot, not by its id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is one more than the highest slot used (55), and it must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Slot 1 is an untagged LinearLayout that only hosts the float status card, whose binding
        // lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_float_status_card"},
            new int[] {4},
            new int[] {com.mg.yurao.R.layout.include_float_status_card});
        // Slot 2, later passed on as modeContentContainer, hosts the four mode layouts. The three
        // arrays are parallel, so home_area_mode sits in slot 6 and is read from bindings[6] as
        // includeAreaMode.
        sIncludes.setIncludes(2, 
            new String[] {"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"},
            new int[] {5, 6, 7, 8},
            new int[] {com.mg.yurao.R.layout.home_reading_mode,
                com.mg.yurao.R.layout.home_area_mode,
                com.mg.yurao.R.layout.home_story_mode,
                com.mg.yurao.R.layout.home_comic_mode});
        // Slot 3, passed on as vipCardContainer, hosts the VIP card binding in slot 9.
        sIncludes.setIncludes(3, 
            new String[] {"include_vip_card"},
            new int[] {9},
            new int[] {com.mg.yurao.R.layout.include_vip_card});
        // Slots 10, 22, 28, 29 and 40 to 55 are filled by mapBindings but never read back from the
        // bindings array by the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAppTitle, 10);
        sViewsWithIds.put(R.id.btnHistory, 11);
        sViewsWithIds.put(R.id.btnCamera, 12);
        sViewsWithIds.put(R.id.btnSettings, 13);
        sViewsWithIds.put(R.id.languageBar, 14);
        sViewsWithIds.put(R.id.sourceLangSelector, 15);
        sViewsWithIds.put(R.id.tvSourceLangName, 16);
        sViewsWithIds.put(R.id.tvSourceLangNative, 17);
        sViewsWithIds.put(R.id.btnSwapLang, 18);
        sViewsWithIds.put(R.id.targetLangSelector, 19);
        sViewsWithIds.put(R.id.tvTargetLangName, 20);
        sViewsWithIds.put(R.id.tvTargetLangNative, 21);
        sViewsWithIds.put(R.id.modeTabs, 22);
        sViewsWithIds.put(R.id.tabNormal, 23);
        sViewsWithIds.put(R.id.tabReading, 24);
        sViewsWithIds.put(R.id.tabArea, 25);
        sViewsWithIds.put(R.id.tabStory, 26);
        sViewsWithIds.put(R.id.tabComic, 27);
        sViewsWithIds.put(R.id.flAdContainer, 28);
        sViewsWithIds.put(R.id.funcGrid, 29);
        sViewsWithIds.put(R.id.funcFullscreen, 30);
        sViewsWithIds.put(R.id.funcRegion, 31);
        sViewsWithIds.put(R.id.funcSubtitle, 32);
        sViewsWithIds.put(R.id.funcPopup, 33);
        sViewsWithIds.put(R.id.funcAuto, 34);
        sViewsWithIds.put(R.id.funcVoice, 35);
        sViewsWithIds.put(R.id.settingOcrEngine, 36);
        sViewsWithIds.put(R.id.tvOcrEngine, 37);
        sViewsWithIds.put(R.id.settingTranslateEngine, 38);
        sViewsWithIds.put(R.id.tvTranslateEngine, 39);
        sViewsWithIds.put(R.id.ad_title_view, 40);
        sViewsWithIds.put(R.id.tvMoreAppsAction, 41);
        sViewsWithIds.put(R.id.ivMoreAppsArrow, 42);
        sViewsWithIds.put(R.id.recommendedAppsList, 43);
        sViewsWithIds.put(R.id.ad_view_layout, 44);
        sViewsWithIds.put(R.id.ad_app_iconview, 45);
        sViewsWithIds.put(R.id.ad_content_view, 46);
        sViewsWithIds.put(R.id.ad_install_ben, 47);
        sViewsWithIds.put(R.id.voice_view_layout, 48);
        sViewsWithIds.put(R.id.voice_app_iconview, 49);
        sViewsWithIds.put(R.id.voice_content_view, 50);
        sViewsWithIds.put(R.id.voice_install_ben, 51);
        sViewsWithIds.put(R.id.notice_view_layout, 52);
        sViewsWithIds.put(R.id.notice_app_iconview, 53);
        sViewsWithIds.put(R.id.notice_content_view, 54);
        sViewsWithIds.put(R.id.notice_install_ben, 55);
    }

    public FragmentHomeV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type at its slot; for example, bindings[18] is btnSwapLang as
     * ImageView. The two null arguments fill alternateFuncView and alternateLanguageView, so
     * neither field holds a view in this binding.
     */
    private FragmentHomeV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , null
            , (com.mg.yurao.databinding.HomeAreaModeBinding) bindings[6]
            , (com.mg.yurao.databinding.HomeComicModeBinding) bindings[8]
            , (com.mg.yurao.databinding.IncludeFloatStatusCardBinding) bindings[4]
            , (com.mg.yurao.databinding.HomeReadingModeBinding) bindings[5]
            , (com.mg.yurao.databinding.HomeStoryModeBinding) bindings[7]
            , (com.mg.yurao.databinding.IncludeVipCardBinding) bindings[9]
            , (android.view.View) bindings[14]
            , null
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            );
        // Link each included binding back to this containing binding
        if (this.includeAreaMode != null) {
            // Registers this binding as the child's container, so a rebind the child requests is
            // scheduled through this parent.
            setContainedBinding(this.includeAreaMode);
        }
        if (this.includeComicMode != null) {
            setContainedBinding(this.includeComicMode);
        }
        if (this.includeFloatStatusCard != null) {
            setContainedBinding(this.includeFloatStatusCard);
        }
        if (this.includeReadingMode != null) {
            setContainedBinding(this.includeReadingMode);
        }
        if (this.includeStoryMode != null) {
            setContainedBinding(this.includeStoryMode);
        }
        if (this.includeVipCard != null) {
            setContainedBinding(this.includeVipCard);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // These are the same views as bindings[2] and bindings[3], so their tags are cleared here
        // through the fields instead.
        this.modeContentContainer.setTag(null);
        this.vipCardContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing it with the
        // whole-layout bit 0x40 and invalidating every child.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set here. Bits 0 to 5 are raised later, one per child, by the
                // onChange handlers.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated before requestRebind, so its own flags are already set when
        // executeBindings reaches it. These calls require all six children to be non-null.
        includeFloatStatusCard.invalidateAll();
        includeReadingMode.invalidateAll();
        includeAreaMode.invalidateAll();
        includeStoryMode.invalidateAll();
        includeComicMode.invalidateAll();
        includeVipCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true as soon as this binding's flags are non-zero or, checking children in
        // invalidateAll's order, the first child with pending bindings is found. Returns false
        // only when all seven are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFloatStatusCard.hasPendingBindings()) {
            return true;
        }
        if (includeReadingMode.hasPendingBindings()) {
            return true;
        }
        if (includeAreaMode.hasPendingBindings()) {
            return true;
        }
        if (includeStoryMode.hasPendingBindings()) {
            return true;
        }
        if (includeComicMode.hasPendingBindings()) {
            return true;
        }
        if (includeVipCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the bit order of mDirtyFlags, not slot order. For example,
        // case 1, the float status card, sets bit 0x2 even though that card is in the lowest
        // include slot, 4. Any id above 5 returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeComicMode(((com.mg.yurao.databinding.HomeComicModeBinding) object), fieldId);
            case 1 :
                return onChangeIncludeFloatStatusCard(((com.mg.yurao.databinding.IncludeFloatStatusCardBinding) object), fieldId);
            case 2 :
                return onChangeIncludeReadingMode(((com.mg.yurao.databinding.HomeReadingModeBinding) object), fieldId);
            case 3 :
                return onChangeIncludeStoryMode(((com.mg.yurao.databinding.HomeStoryModeBinding) object), fieldId);
            case 4 :
                return onChangeIncludeAreaMode(((com.mg.yurao.databinding.HomeAreaModeBinding) object), fieldId);
            case 5 :
                return onChangeIncludeVipCard(((com.mg.yurao.databinding.IncludeVipCardBinding) object), fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeIncludeComicMode(com.mg.yurao.databinding.HomeComicModeBinding includeComicMode, int fieldId) {
        // Returning true tells the caller the change matters, so a rebind is requested. Any
        // non-zero fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFloatStatusCard(com.mg.yurao.databinding.IncludeFloatStatusCardBinding includeFloatStatusCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeReadingMode(com.mg.yurao.databinding.HomeReadingModeBinding includeReadingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStoryMode(com.mg.yurao.databinding.HomeStoryModeBinding includeStoryMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAreaMode(com.mg.yurao.databinding.HomeAreaModeBinding includeAreaMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVipCard(com.mg.yurao.databinding.IncludeVipCardBinding includeVipCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 is the highest child bit; bit 6 is set only by invalidateAll.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are cleared without being read, because no expression in this layout depends on
        // them. Each child then runs its own pending bindings, in the same order as in
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeFloatStatusCard);
        executeBindingsOn(includeReadingMode);
        executeBindingsOn(includeAreaMode);
        executeBindingsOn(includeStoryMode);
        executeBindingsOn(includeComicMode);
        executeBindingsOn(includeVipCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeComicMode
        flag 1 (0x2L): includeFloatStatusCard
        flag 2 (0x4L): includeReadingMode
        flag 3 (0x8L): includeStoryMode
        flag 4 (0x10L): includeAreaMode
        flag 5 (0x20L): includeVipCard
        flag 6 (0x40L): whole layout
    flag mapping end*/

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every variableId tells the caller of setVariable that the id was not
        // applied to this layout.
        return false;
    }
}
