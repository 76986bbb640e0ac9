/*
 * Binds a two-panel layout to the view fields of FragmentHomeV4Binding and coordinates six
 * included layout bindings. The left panel holds a header, a language bar and mode tabs; the right
 * panel holds a function grid and rows of app and ad views. The static tables tell mapBindings
 * where each view and include goes in a 64-slot array. The constructor casts selected slots into
 * the superclass, links the includes and schedules a first pass. After that this binding has no
 * variables of its own: onFieldChange turns child changes into bits of mDirtyFlags, and
 * executeBindings clears those bits and runs each child, with every method touching mDirtyFlags
 * only inside synchronized(this).
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.BR;
import com.mg.yurao.R;

public class FragmentHomeV4BindingLandImpl extends FragmentHomeV4Binding  {

    /**
     * Records which binding slots hold included layouts, keyed by the slot of the parent view that
     * contains them.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 64 is the length of the slot array that mapBindings fills, indices 0 to 63: 0–2 are
        // container views found without an id in sViewsWithIds, 3–8 are includes and 9–63 are
        // views found by id.
        sIncludes = new IncludedLayouts(64);
        // View slot 1 holds two includes: the first name goes to slot 3 and the second to slot 4,
        // each inflated from the R.layout entry at the same position, so the three arrays must
        // keep the same length and order.
        sIncludes.setIncludes(1
            , new String[] {"include_float_status_card", "include_vip_card"}
            , new int[] {3, 4}
            , new int[] {R.layout.include_float_status_card, R.layout.include_vip_card});
        // View slot 2 holds the four mode layouts, placed in slots 5 to 8 in the order reading,
        // area, story, comic.
        sIncludes.setIncludes(2
            , new String[] {"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"}
            , new int[] {5, 6, 7, 8}
            , new int[] {R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode, R.layout.home_comic_mode});
        // Maps a view id to its fixed slot; each view mapBindings finds with one of these ids
        // lands at that index, so every index must be unique and below 64.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPanel, 9);
        sViewsWithIds.put(R.id.pageHeader, 10);
        sViewsWithIds.put(R.id.tvAppTitle, 11);
        sViewsWithIds.put(R.id.btnHistory, 12);
        sViewsWithIds.put(R.id.btnCamera, 13);
        sViewsWithIds.put(R.id.btnSettings, 14);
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
        // hingeDivider (32) has no entry in the large-land table, and neither does leftScrollView
        // (15), so there the matching constructor arguments are null.
        sViewsWithIds.put(R.id.hingeDivider, 32);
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
     * mapBindings walks root once and returns the filled 64-entry array that the private
     * constructor unpacks.
     */
    public FragmentHomeV4BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV4BindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the type the superclass expects, in the superclass's
        // fixed parameter order. Swapping two slots of the same type binds the wrong view to a
        // field with no error, for example slot 13 (btnCamera) first and slot 12 (btnHistory)
        // second.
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
        // Marks each included binding as contained in this one. Each is checked for null before it is
        // set.
        if (this.includeAreaMode != null) {
            // Linking makes each child's rebind requests go through this binding instead of being
            // handled on their own.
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
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Must run last because it calls into every include field, and those are only assigned
        // once the superclass constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field starts as all ones from its initializer, and
                // this leaves only bit 6 (0x40), the bit tied to no include. hasPendingBindings
                // therefore reports true until executeBindings clears it.
                mDirtyFlags = 0x40L;
        }
        // Invalidating every child as well makes the next pass refresh the whole tree, here in
        // include-slot order 3 to 8.
        includeFloatStatusCard.invalidateAll();
        includeVipCard.invalidateAll();
        includeReadingMode.invalidateAll();
        includeAreaMode.invalidateAll();
        includeStoryMode.invalidateAll();
        includeComicMode.invalidateAll();
        // Schedules a later executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn, returning at the first
        // pending one. The result is false only when this binding and all six children are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child changed: 0 comic, 1 float status card, 2 reading, 3 story,
        // 4 area, 5 VIP card. The same number is the bit position set in mDirtyFlags, and any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeComic((com.mg.yurao.databinding.HomeComicModeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFloatStatusCard((com.mg.yurao.databinding.IncludeFloatStatusCardBinding) object, fieldId);
            case 2 :
                return onChangeHomeReading((com.mg.yurao.databinding.HomeReadingModeBinding) object, fieldId);
            case 3 :
                return onChangeHomeStory((com.mg.yurao.databinding.HomeStoryModeBinding) object, fieldId);
            case 4 :
                return onChangeHomeArea((com.mg.yurao.databinding.HomeAreaModeBinding) object, fieldId);
            case 5 :
                return onChangeIncludeVipCard((com.mg.yurao.databinding.IncludeVipCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeComic(com.mg.yurao.databinding.HomeComicModeBinding HomeComic, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded; any other fieldId returns false,
        // telling the caller nothing was marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFloatStatusCard(com.mg.yurao.databinding.IncludeFloatStatusCardBinding IncludeFloatStatusCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeReading(com.mg.yurao.databinding.HomeReadingModeBinding HomeReading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeStory(com.mg.yurao.databinding.HomeStoryModeBinding HomeStory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeArea(com.mg.yurao.databinding.HomeAreaModeBinding HomeArea, int fieldId) {
        // Example: onFieldChange(4, area, BR._all) reaches here and sets 0x10, so flags of 0x1
        // from an earlier comic change become 0x11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVipCard(com.mg.yurao.databinding.IncludeVipCardBinding IncludeVipCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are cleared before the children run, so a change reported while they execute sets a
        // fresh bit that stays for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding updates no views of its own; it only runs the children, in the same order
        // as invalidateAll.
        executeBindingsOn(includeFloatStatusCard);
        executeBindingsOn(includeVipCard);
        executeBindingsOn(includeReadingMode);
        executeBindingsOn(includeAreaMode);
        executeBindingsOn(includeStoryMode);
        executeBindingsOn(includeComicMode);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeComic
        flag 1 (0x2L): includeFloatStatusCard
        flag 2 (0x4L): homeReading
        flag 3 (0x8L): homeStory
        flag 4 (0x10L): homeArea
        flag 5 (0x20L): includeVipCard
        flag 6 (0x40L): null
    flag mapping end*/

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
