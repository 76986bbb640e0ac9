/*
 * Binds a layout that declares no variables. Two static tables tell mapBindings which of 61 slots
 * each view fills, and the private constructor hands chosen slots to the FragmentHomeV4Binding
 * superclass and links six included child bindings. The remaining methods keep one dirtyFlags word
 * in step with those children: a child change reported as BR._all reaches onFieldChange and sets
 * that child's bit, hasPendingBindings reads the word and then the children, and executeBindings
 * clears it and runs each child. After construction, every read and write of dirtyFlags happens
 * inside synchronized(this).
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.BR;
import com.mg.yurao.R;

public class FragmentHomeV4BindingSw720dpImpl extends FragmentHomeV4Binding  {

    /**
     * Tells mapBindings which tagged container holds which include; each call pairs a container
     * slot with include names, target slots and layout ids, all matched by array position.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resolves views by their R.id rather than by tag; each value is the bindings[] index that the
     * constructor later reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 61 slots: 0 to 2 are the tagged views, 3 to 8 the six includes and 9 to 60 the 52 views
        // found by id; the same 61 is passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // Container slot 1 gets the float-status card in slot 3 and the VIP card in slot 4.
        sIncludes.setIncludes(
            1, new String[] {"include_float_status_card", "include_vip_card"},
            new int[] {3, 4},
            new int[] {R.layout.include_float_status_card, R.layout.include_vip_card});
        // Container slot 2 gets the four mode layouts; home_area_mode is second in the name list,
        // so it lands in slot 6, the second entry of the slot array.
        sIncludes.setIncludes(2, new String[] {"home_reading_mode", "home_area_mode",
                "home_story_mode", "home_comic_mode"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.home_reading_mode, R.layout.home_area_mode,
                R.layout.home_story_mode, R.layout.home_comic_mode});
        sViewsWithIds = new SparseIntArray();
        // Id slots begin at 9, right after the last include slot, and run in order without gaps; a
        // view added here needs a new slot and a larger count in both places that use 61.
        sViewsWithIds.put(R.id.leftPanel, 9);
        sViewsWithIds.put(R.id.pageHeader, 10);
        sViewsWithIds.put(R.id.tvAppTitle, 11);
        sViewsWithIds.put(R.id.btnHistory, 12);
        sViewsWithIds.put(R.id.btnCamera, 13);
        sViewsWithIds.put(R.id.btnSettings, 14);
        sViewsWithIds.put(R.id.languageBar, 15);
        sViewsWithIds.put(R.id.sourceLangSelector, 16);
        sViewsWithIds.put(R.id.tvSourceLangName, 17);
        sViewsWithIds.put(R.id.tvSourceLangNative, 18);
        sViewsWithIds.put(R.id.btnSwapLang, 19);
        sViewsWithIds.put(R.id.targetLangSelector, 20);
        sViewsWithIds.put(R.id.tvTargetLangName, 21);
        sViewsWithIds.put(R.id.tvTargetLangNative, 22);
        sViewsWithIds.put(R.id.modeTabs, 23);
        sViewsWithIds.put(R.id.tabNormal, 24);
        sViewsWithIds.put(R.id.tabReading, 25);
        sViewsWithIds.put(R.id.tabArea, 26);
        sViewsWithIds.put(R.id.tabStory, 27);
        sViewsWithIds.put(R.id.tabComic, 28);
        sViewsWithIds.put(R.id.hingeDivider, 29);
        sViewsWithIds.put(R.id.rightPanel, 30);
        sViewsWithIds.put(R.id.rightScrollView, 31);
        sViewsWithIds.put(R.id.flAdContainer, 32);
        sViewsWithIds.put(R.id.normalModeComponents, 33);
        sViewsWithIds.put(R.id.settingOcrEngine, 34);
        sViewsWithIds.put(R.id.tvOcrEngine, 35);
        sViewsWithIds.put(R.id.settingTranslateEngine, 36);
        sViewsWithIds.put(R.id.tvTranslateEngine, 37);
        sViewsWithIds.put(R.id.funcGrid, 38);
        sViewsWithIds.put(R.id.funcFullscreen, 39);
        sViewsWithIds.put(R.id.funcRegion, 40);
        sViewsWithIds.put(R.id.funcSubtitle, 41);
        sViewsWithIds.put(R.id.funcPopup, 42);
        sViewsWithIds.put(R.id.funcAuto, 43);
        sViewsWithIds.put(R.id.funcVoice, 44);
        sViewsWithIds.put(R.id.ad_title_view, 45);
        sViewsWithIds.put(R.id.tvMoreAppsAction, 46);
        sViewsWithIds.put(R.id.ivMoreAppsArrow, 47);
        sViewsWithIds.put(R.id.recommendedAppsList, 48);
        sViewsWithIds.put(R.id.ad_view_layout, 49);
        sViewsWithIds.put(R.id.ad_app_iconview, 50);
        sViewsWithIds.put(R.id.ad_content_view, 51);
        sViewsWithIds.put(R.id.ad_install_ben, 52);
        sViewsWithIds.put(R.id.voice_view_layout, 53);
        sViewsWithIds.put(R.id.voice_app_iconview, 54);
        sViewsWithIds.put(R.id.voice_content_view, 55);
        sViewsWithIds.put(R.id.voice_install_ben, 56);
        sViewsWithIds.put(R.id.notice_view_layout, 57);
        sViewsWithIds.put(R.id.notice_app_iconview, 58);
        sViewsWithIds.put(R.id.notice_content_view, 59);
        sViewsWithIds.put(R.id.notice_install_ben, 60);
    }

    /**
     * mapBindings walks the root once and fills an Object[61] from the two tables and the tagged
     * views; the private constructor then reads from that array.
     */
    public FragmentHomeV4BindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view at that slot, or construction throws ClassCastException; the
     * argument order is fixed by the superclass constructor, not by slot number.
     */
    private FragmentHomeV4BindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.view.View) bindings[29]
            , (com.mg.yurao.databinding.HomeAreaModeBinding) bindings[6]
            , (com.mg.yurao.databinding.HomeComicModeBinding) bindings[8]
            , (com.mg.yurao.databinding.IncludeFloatStatusCardBinding) bindings[3]
            , (com.mg.yurao.databinding.HomeReadingModeBinding) bindings[5]
            , (com.mg.yurao.databinding.HomeStoryModeBinding) bindings[7]
            , (com.mg.yurao.databinding.IncludeVipCardBinding) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            );
        // Linking makes this binding the container of each child, so rebind requests raised by a
        // child go through this binding; a null include slot is skipped.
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
        ((android.view.View) bindings[1]).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        // The lookup tags on slots 0 to 2 were cleared just above; the root now carries this
        // binding so it can be found again from the view.
        setRootTag(root);
        // Must run last: the field initializer has set dirtyFlags to all ones, and this call
        // replaces that with 0x40, invalidates every child and requests the first full pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run, so a child change that arrives during the
        // pass sets a fresh bit instead of being wiped.
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
        // With no expressions of its own, this pass consists only of running each child's pending
        // bindings, in this fixed order.
        executeBindingsOn(includeFloatStatusCard);
        executeBindingsOn(includeVipCard);
        executeBindingsOn(includeReadingMode);
        executeBindingsOn(includeAreaMode);
        executeBindingsOn(includeStoryMode);
        executeBindingsOn(includeComicMode);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the children in order; the first child with
        // pending work ends the search and later children are not asked.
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
        // Reached only when dirtyFlags is 0 and all six children report nothing pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 is flag 6, which has no child in the mapping; it marks this binding stale as a
            // whole, while bits 0x1 to 0x20 stay clear because each child is invalidated directly
            // below.
            this.dirtyFlags = 0x40L;
        }
        includeFloatStatusCard.invalidateAll();
        includeVipCard.invalidateAll();
        includeReadingMode.invalidateAll();
        includeAreaMode.invalidateAll();
        includeStoryMode.invalidateAll();
        includeComicMode.invalidateAll();
        // Schedules executeBindings so the flags set above are acted on.
        requestRebind();
    }

    /**
     * localFieldId is the bit number in dirtyFlags: bit = 1 << localFieldId. For example, 4 gives
     * 0x10 for includeAreaMode. This order differs from the include slot order.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Any localFieldId outside 0 to 5 falls through to false and leaves dirtyFlags unchanged.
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
     * Only a whole-object change (fieldId BR._all) counts: it ORs in 0x1 and returns true; any
     * other fieldId returns false and marks nothing.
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
     * ORs rather than assigns, so earlier bits survive: with 0x1 already set, this makes
     * dirtyFlags 0x3.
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
     * Bit 2 (0x4) on BR._all only; from 0x3 the word becomes 0x7.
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
     * Bit 3 (0x8); other field ids are ignored.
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
     * Bit 4 (0x10), matching localFieldId 4 in onFieldChange.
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
     * Bit 5 (0x20), the highest child bit; with all six child bits set the word is 0x3F, distinct
     * from the 0x40 set by invalidateAll.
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
