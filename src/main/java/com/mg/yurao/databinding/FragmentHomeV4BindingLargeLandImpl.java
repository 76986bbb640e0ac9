/*
 * Binds another layout of the same screen to FragmentHomeV4Binding, this time through a 56-slot
 * array. The six included layouts are spread over three parent views, and there is no hinge
 * divider and no mapped panels or scroll views. The static tables drive mapBindings, and the
 * constructor unpacks the slots, passing null where this layout lacks a view. Change tracking
 * matches the landscape variant: child changes set bits in mDirtyFlags under synchronized(this),
 * and executeBindings clears them and runs the children.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.BR;
import com.mg.yurao.R;

public class FragmentHomeV4BindingLargeLandImpl extends FragmentHomeV4Binding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 56 slots: 0–3 are container views found without an id in the table below, 4–9 are
        // includes and 10–55 are views found by id.
        sIncludes = new IncludedLayouts(56);
        // View slot 1 holds only the float status card, placed in slot 4.
        sIncludes.setIncludes(1
            , new String[] {"include_float_status_card"}
            , new int[] {4}
            , new int[] {R.layout.include_float_status_card});
        // View slot 2 holds the four mode layouts in slots 5 to 8, in the order reading, area,
        // story, comic.
        sIncludes.setIncludes(2
            , new String[] {"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"}
            , new int[] {5, 6, 7, 8}
            , new int[] {R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode, R.layout.home_comic_mode});
        // The VIP card sits under its own parent, view slot 3, instead of beside the status card,
        // and takes slot 9.
        sIncludes.setIncludes(3
            , new String[] {"include_vip_card"}
            , new int[] {9}
            , new int[] {R.layout.include_vip_card});
        // Ids start at 10 because slots 0–9 are taken. leftPanel, pageHeader, both flag images,
        // both scroll views, rightPanel, hingeDivider and normalModeComponents have no entry here,
        // so no slot is filled for them.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentHomeV4BindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 56 here must equal the size given to IncludedLayouts, or slot indices from the
        // tables would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV4BindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two arguments are null where this layout has no matching view: the positions that
        // receive hingeDivider and leftScrollView in the landscape variant. Slot 3 fills the
        // LinearLayout position that takes normalModeComponents there, so code reading those
        // superclass fields has to allow for null with this layout.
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
        // Marks each included binding as contained in this one. Each is checked for null before it is
        // set.
        if (this.includeAreaMode != null) {
            // Linking routes each child's rebind requests through this binding.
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
        ((android.view.View) bindings[3]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes after the include fields are assigned, since it calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) belongs to no include, so setting it alone marks a pending pass and
                // wipes the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        // Children go in slot order 4 to 9, so the VIP card is invalidated last here but second in
        // the landscape variant.
        includeFloatStatusCard.invalidateAll();
        includeReadingMode.invalidateAll();
        includeAreaMode.invalidateAll();
        includeStoryMode.invalidateAll();
        includeComicMode.invalidateAll();
        includeVipCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True at the first source of pending work: this binding's bits, then each child in order.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the landscape variant even though the include slots differ; for
        // example, localFieldId 5 still means the VIP card and bit 0x20.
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
        // A fieldId other than BR._all leaves the flags untouched and returns false.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVipCard(com.mg.yurao.databinding.IncludeVipCardBinding IncludeVipCard, int fieldId) {
        // Example: onFieldChange(5, vipCard, BR._all) sets 0x20, so flags of 0x1 left by a comic
        // change become 0x21.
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
        // Cleared first so that a change arriving while the children run leaves a bit for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the included bindings are executed, in the same slot order as invalidateAll.
        executeBindingsOn(includeFloatStatusCard);
        executeBindingsOn(includeReadingMode);
        executeBindingsOn(includeAreaMode);
        executeBindingsOn(includeStoryMode);
        executeBindingsOn(includeComicMode);
        executeBindingsOn(includeVipCard);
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
