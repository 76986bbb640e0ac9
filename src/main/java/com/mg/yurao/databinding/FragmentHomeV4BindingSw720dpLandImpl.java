/*
 * Binds a layout with no variables of its own by filling 64 view slots through mapBindings,
 * passing selected slots to the FragmentHomeV4Binding superclass and linking six included child
 * bindings. The static tables fix where each view lands, and the constructor casts and wires the
 * views, then invalidates everything once. Afterwards a single dirtyFlags word tracks child
 * changes: onFieldChange sets one bit per child on BR._all, hasPendingBindings reads it along with
 * the children, and executeBindings clears it and runs each child in turn. Every access to
 * dirtyFlags after construction is made under synchronized(this).
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.BR;
import com.mg.yurao.R;

public class FragmentHomeV4BindingSw720dpLandImpl extends FragmentHomeV4Binding  {

    /**
     * Pairs each tagged container with the includes inside it; names, target slots and layout ids
     * are matched by array index, so the three arrays must have equal length.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are the bindings[] indices the constructor reads; a view absent
     * from the layout leaves its slot null.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 64 slots: the root, the LinearLayout and one more tagged view in 0 to 2, includes in 3
        // to 8, and 55 id-found views in 9 to 63.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The LinearLayout in slot 1 holds the float-status and VIP includes, bound into slots 3
        // and 4.
        sIncludes.setIncludes(
            1, new String[] {"include_float_status_card", "include_vip_card"},
            new int[] {3, 4},
            new int[] {R.layout.include_float_status_card, R.layout.include_vip_card});
        // Slot 2 holds four mode includes; home_comic_mode is fourth in the list, so it fills slot
        // 8.
        sIncludes.setIncludes(2, new String[] {"home_reading_mode", "home_area_mode",
                "home_story_mode", "home_comic_mode"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.home_reading_mode, R.layout.home_area_mode,
                R.layout.home_story_mode, R.layout.home_comic_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPanel, 9);
        sViewsWithIds.put(R.id.pageHeader, 10);
        sViewsWithIds.put(R.id.tvAppTitle, 11);
        sViewsWithIds.put(R.id.btnHistory, 12);
        sViewsWithIds.put(R.id.btnCamera, 13);
        sViewsWithIds.put(R.id.btnSettings, 14);
        // leftScrollView takes slot 15 and is handed to the superclass right after the languageBar
        // slot 16, so those two constructor arguments are not in slot order.
        sViewsWithIds.put(R.id.leftScrollView, 15);
        sViewsWithIds.put(R.id.languageBar, 16);
        sViewsWithIds.put(R.id.sourceLangSelector, 17);
        sViewsWithIds.put(R.id.ivSourceLangFlag, 18);
        sViewsWithIds.put(R.id.tvSourceLangName, 19);
        sViewsWithIds.put(R.id.tvSourceLangNative, 20);
        sViewsWithIds.put(R.id.btnSwapLang, 21);
        sViewsWithIds.put(R.id.targetLangSelector, 22);
        sViewsWithIds.put(R.id.ivTargetLangFlag, 23);
        sViewsWithIds.put(R.id.tvTargetLangName, 24);
        sViewsWithIds.put(R.id.tvTargetLangNative, 25);
        sViewsWithIds.put(R.id.modeTabs, 26);
        sViewsWithIds.put(R.id.tabNormal, 27);
        sViewsWithIds.put(R.id.tabReading, 28);
        sViewsWithIds.put(R.id.tabArea, 29);
        sViewsWithIds.put(R.id.tabStory, 30);
        sViewsWithIds.put(R.id.tabComic, 31);
        sViewsWithIds.put(R.id.hingeDivider, 32);
        // rightScrollView is listed before rightPanel, so it takes slot 33 and rightPanel 34;
        // inserting any entry shifts every later slot and the indices read in the constructor.
        sViewsWithIds.put(R.id.rightScrollView, 33);
        sViewsWithIds.put(R.id.rightPanel, 34);
        sViewsWithIds.put(R.id.flAdContainer, 35);
        sViewsWithIds.put(R.id.normalModeComponents, 36);
        sViewsWithIds.put(R.id.funcGrid, 37);
        sViewsWithIds.put(R.id.funcFullscreen, 38);
        sViewsWithIds.put(R.id.funcRegion, 39);
        sViewsWithIds.put(R.id.funcSubtitle, 40);
        sViewsWithIds.put(R.id.funcPopup, 41);
        sViewsWithIds.put(R.id.funcAuto, 42);
        sViewsWithIds.put(R.id.funcVoice, 43);
        sViewsWithIds.put(R.id.settingOcrEngine, 44);
        sViewsWithIds.put(R.id.tvOcrEngine, 45);
        sViewsWithIds.put(R.id.settingTranslateEngine, 46);
        sViewsWithIds.put(R.id.tvTranslateEngine, 47);
        sViewsWithIds.put(R.id.ad_title_view, 48);
        sViewsWithIds.put(R.id.tvMoreAppsAction, 49);
        sViewsWithIds.put(R.id.ivMoreAppsArrow, 50);
        sViewsWithIds.put(R.id.recommendedAppsList, 51);
        sViewsWithIds.put(R.id.ad_view_layout, 52);
        sViewsWithIds.put(R.id.ad_app_iconview, 53);
        sViewsWithIds.put(R.id.ad_content_view, 54);
        sViewsWithIds.put(R.id.ad_install_ben, 55);
        sViewsWithIds.put(R.id.voice_view_layout, 56);
        sViewsWithIds.put(R.id.voice_app_iconview, 57);
        sViewsWithIds.put(R.id.voice_content_view, 58);
        sViewsWithIds.put(R.id.voice_install_ben, 59);
        sViewsWithIds.put(R.id.notice_view_layout, 60);
        sViewsWithIds.put(R.id.notice_app_iconview, 61);
        sViewsWithIds.put(R.id.notice_content_view, 62);
        sViewsWithIds.put(R.id.notice_install_ben, 63);
    }

    /**
     * mapBindings fills an Object[64]; this count must equal the 64 used for sIncludes.
     */
    public FragmentHomeV4BindingSw720dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are checked at run time, so a layout change that puts another view type at a slot
     * makes this constructor throw ClassCastException; argument order follows the superclass
     * signature, not the slot numbers.
     */
    private FragmentHomeV4BindingSw720dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[32]
            , (com.mg.yurao.databinding.HomeAreaModeBinding) bindings[6]
            , (com.mg.yurao.databinding.HomeComicModeBinding) bindings[8]
            , (com.mg.yurao.databinding.IncludeFloatStatusCardBinding) bindings[3]
            , (com.mg.yurao.databinding.HomeReadingModeBinding) bindings[5]
            , (com.mg.yurao.databinding.HomeStoryModeBinding) bindings[7]
            , (com.mg.yurao.databinding.IncludeVipCardBinding) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            );
        // Each non-null child is attached as a contained binding of this one; a slot left empty by
        // mapBindings is skipped.
        if (includeAreaMode != null) {
            setContainedBinding(includeAreaMode);
        }
        if (includeComicMode != null) {
            setContainedBinding(includeComicMode);
        }
        if (includeFloatStatusCard != null) {
            setContainedBinding(includeFloatStatusCard);
        }
        if (includeReadingMode != null) {
            setContainedBinding(includeReadingMode);
        }
        if (includeStoryMode != null) {
            setContainedBinding(includeStoryMode);
        }
        if (includeVipCard != null) {
            setContainedBinding(includeVipCard);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        // Slots 0 to 2 had their lookup tags cleared just above; tagging the root with this
        // binding lets it be retrieved from the view later.
        setRootTag(root);
        // Called last, once every field is set: it overwrites the all-ones value the field
        // initializer gave dirtyFlags with 0x40, invalidates the six children and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock before the children run means a change arriving mid-pass sets a
        // new bit rather than being cleared.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        // Nothing of this binding's own is evaluated; the pass just runs each child's pending
        // bindings in this order.
        executeBindingsOn(includeFloatStatusCard);
        executeBindingsOn(includeVipCard);
        executeBindingsOn(includeReadingMode);
        executeBindingsOn(includeAreaMode);
        executeBindingsOn(includeStoryMode);
        executeBindingsOn(includeComicMode);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns at the first sign of work: own bits under the lock, then each child in order.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeFloatStatusCard.hasPendingBindings()) {
            return true;
        }
        if (includeVipCard.hasPendingBindings()) {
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
        // Reached only when dirtyFlags is 0 and none of the six children has pending work.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 is flag 6, not tied to any child; it is assigned, not ORed, so any child bits
            // left from before are dropped, since each child is invalidated directly below.
            this.dirtyFlags = 0x40L;
        }
        includeFloatStatusCard.invalidateAll();
        includeVipCard.invalidateAll();
        includeReadingMode.invalidateAll();
        includeAreaMode.invalidateAll();
        includeStoryMode.invalidateAll();
        includeComicMode.invalidateAll();
        // Schedules the pass that will clear the flags just set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId n sets bit 1 << n in dirtyFlags; for example, 5 reaches the VIP handler,
        // which sets 0x20. Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeComicMode((com.mg.yurao.databinding.HomeComicModeBinding) variable, fieldId);
            case 1 :
                return onChangeIncludeFloatStatusCard((com.mg.yurao.databinding.IncludeFloatStatusCardBinding) variable, fieldId);
            case 2 :
                return onChangeHomeReadingMode((com.mg.yurao.databinding.HomeReadingModeBinding) variable, fieldId);
            case 3 :
                return onChangeHomeStoryMode((com.mg.yurao.databinding.HomeStoryModeBinding) variable, fieldId);
            case 4 :
                return onChangeHomeAreaMode((com.mg.yurao.databinding.HomeAreaModeBinding) variable, fieldId);
            case 5 :
                return onChangeIncludeVipCard((com.mg.yurao.databinding.IncludeVipCardBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId BR._all: bit 0x1 is ORed in and true returned; any other fieldId
     * returns false with no bit set.
     */
    private boolean onChangeHomeComicMode(com.mg.yurao.databinding.HomeComicModeBinding HomeComicMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * OR keeps bits already set: if 0x1 is pending, this leaves 0x3.
     */
    private boolean onChangeIncludeFloatStatusCard(com.mg.yurao.databinding.IncludeFloatStatusCardBinding IncludeFloatStatusCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4); from 0x3 the word becomes 0x7.
     */
    private boolean onChangeHomeReadingMode(com.mg.yurao.databinding.HomeReadingModeBinding HomeReadingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), on BR._all only.
     */
    private boolean onChangeHomeStoryMode(com.mg.yurao.databinding.HomeStoryModeBinding HomeStoryMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), reached through localFieldId 4.
     */
    private boolean onChangeHomeAreaMode(com.mg.yurao.databinding.HomeAreaModeBinding HomeAreaMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20); all six child bits together give 0x3F, distinct from the 0x40 set by
     * invalidateAll.
     */
    private boolean onChangeIncludeVipCard(com.mg.yurao.databinding.IncludeVipCardBinding IncludeVipCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeComicMode
        flag 1 (0x2L): includeFloatStatusCard
        flag 2 (0x4L): includeReadingMode
        flag 3 (0x8L): includeStoryMode
        flag 4 (0x10L): includeAreaMode
        flag 5 (0x20L): includeVipCard
        flag 6 (0x40L): null
    flag mapping end*/

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
