/*
 * Binds one layout whose view tree is read into 64 binding slots, with a CoordinatorLayout at slot
 * 0. Static tables give mapBindings the include slots and the view-id-to-slot map, and the
 * constructor passes chosen slots to the superclass by position. The layout binds no variables
 * itself; its work is delegated to six included child bindings. Child changes set bits in
 * dirtyFlags, invalidateAll sets the full-rebind value and requests a rebind, and executeBindings
 * clears the flags and runs each child.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.BR;
import com.mg.yurao.R;

public class FragmentHomeV4BindingSw600dpLandImpl extends FragmentHomeV4Binding {

    /**
     * Shared by every instance: says which slots hold included layouts and which parent slot
     * contains each.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id to its slot in the bindings array; for example ivSourceLangFlag is stored at
     * bindings[18].
     */
    public static final SparseIntArray viewIdIndexes;
    // Bits 0x1-0x20 mark changed included bindings, 64 requests a full rebind.
    public long dirtyFlags;

    static {
        // 64 slots, indexes 0-63: 0-2 are the views whose tags the constructor clears, 3-8 the
        // includes, 9-63 the id-mapped views; this count, the size given to mapBindings and the
        // top index must stay equal.
        includedLayouts = new ViewDataBinding.IncludedLayouts(64);
        // The includes nested in slot 1 go to slots 3 and 4; the three arrays are matched entry by
        // entry.
        includedLayouts.setIncludes(1, new String[] {"include_float_status_card", "include_vip_card"},
                new int[] {3, 4},
                new int[] {R.layout.include_float_status_card, R.layout.include_vip_card});
        // The four mode includes nested in slot 2 fill slots 5-8 in this order: reading, area,
        // story, comic, which is the order the constructor casts them back.
        includedLayouts.setIncludes(2, new String[] {"home_reading_mode", "home_area_mode",
                        "home_story_mode", "home_comic_mode"},
                new int[] {5, 6, 7, 8},
                new int[] {R.layout.home_reading_mode, R.layout.home_area_mode,
                        R.layout.home_story_mode, R.layout.home_comic_mode});
        // Slots 9-63 are used once each; the two flag images at 18 and 23 push later language
        // views along, so btnSwapLang is at 21 and tvTargetLangName at 24.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.leftPanel, 9);
        viewIdIndexes.put(R.id.pageHeader, 10);
        viewIdIndexes.put(R.id.tvAppTitle, 11);
        viewIdIndexes.put(R.id.btnHistory, 12);
        viewIdIndexes.put(R.id.btnCamera, 13);
        viewIdIndexes.put(R.id.btnSettings, 14);
        viewIdIndexes.put(R.id.leftScrollView, 15);
        viewIdIndexes.put(R.id.languageBar, 16);
        viewIdIndexes.put(R.id.sourceLangSelector, 17);
        viewIdIndexes.put(R.id.ivSourceLangFlag, 18);
        viewIdIndexes.put(R.id.tvSourceLangName, 19);
        viewIdIndexes.put(R.id.tvSourceLangNative, 20);
        viewIdIndexes.put(R.id.btnSwapLang, 21);
        viewIdIndexes.put(R.id.targetLangSelector, 22);
        viewIdIndexes.put(R.id.ivTargetLangFlag, 23);
        viewIdIndexes.put(R.id.tvTargetLangName, 24);
        viewIdIndexes.put(R.id.tvTargetLangNative, 25);
        viewIdIndexes.put(R.id.modeTabs, 26);
        viewIdIndexes.put(R.id.tabNormal, 27);
        viewIdIndexes.put(R.id.tabReading, 28);
        viewIdIndexes.put(R.id.tabArea, 29);
        viewIdIndexes.put(R.id.tabStory, 30);
        viewIdIndexes.put(R.id.tabComic, 31);
        viewIdIndexes.put(R.id.hingeDivider, 32);
        viewIdIndexes.put(R.id.rightScrollView, 33);
        viewIdIndexes.put(R.id.rightPanel, 34);
        viewIdIndexes.put(R.id.flAdContainer, 35);
        viewIdIndexes.put(R.id.normalModeComponents, 36);
        viewIdIndexes.put(R.id.funcGrid, 37);
        viewIdIndexes.put(R.id.funcFullscreen, 38);
        viewIdIndexes.put(R.id.funcRegion, 39);
        viewIdIndexes.put(R.id.funcSubtitle, 40);
        viewIdIndexes.put(R.id.funcPopup, 41);
        viewIdIndexes.put(R.id.funcAuto, 42);
        viewIdIndexes.put(R.id.funcVoice, 43);
        viewIdIndexes.put(R.id.settingOcrEngine, 44);
        viewIdIndexes.put(R.id.tvOcrEngine, 45);
        viewIdIndexes.put(R.id.settingTranslateEngine, 46);
        viewIdIndexes.put(R.id.tvTranslateEngine, 47);
        viewIdIndexes.put(R.id.ad_title_view, 48);
        viewIdIndexes.put(R.id.tvMoreAppsAction, 49);
        viewIdIndexes.put(R.id.ivMoreAppsArrow, 50);
        viewIdIndexes.put(R.id.recommendedAppsList, 51);
        viewIdIndexes.put(R.id.ad_view_layout, 52);
        viewIdIndexes.put(R.id.ad_app_iconview, 53);
        viewIdIndexes.put(R.id.ad_content_view, 54);
        viewIdIndexes.put(R.id.ad_install_ben, 55);
        viewIdIndexes.put(R.id.voice_view_layout, 56);
        viewIdIndexes.put(R.id.voice_app_iconview, 57);
        viewIdIndexes.put(R.id.voice_content_view, 58);
        viewIdIndexes.put(R.id.voice_install_ben, 59);
        viewIdIndexes.put(R.id.notice_view_layout, 60);
        viewIdIndexes.put(R.id.notice_app_iconview, 61);
        viewIdIndexes.put(R.id.notice_content_view, 62);
        viewIdIndexes.put(R.id.notice_install_ben, 63);
    }

    public FragmentHomeV4BindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 64-entry array from root before anything else runs, since a
        // this(...) call must come first; the array is then unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, includedLayouts, viewIdIndexes));
    }

    private FragmentHomeV4BindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by index and cast, so each index must suit the matching superclass
        // parameter; bindings[21] goes in as the swap ImageView, and bindings[45] and bindings[47]
        // as the two engine TextViews.
        super(bindingComponent, root
                , (View) bindings[13]
                , (View) bindings[12]
                , (View) bindings[14]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[43]
                , (View) bindings[32]
                , (HomeAreaModeBinding) bindings[6]
                , (HomeComicModeBinding) bindings[8]
                , (IncludeFloatStatusCardBinding) bindings[3]
                , (HomeReadingModeBinding) bindings[5]
                , (HomeStoryModeBinding) bindings[7]
                , (IncludeVipCardBinding) bindings[4]
                , (View) bindings[16]
                , (View) bindings[15]
                , (View) bindings[2]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[45]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[47]
                );
        // Every bit is set while the includes are attached; the invalidateAll call at the end
        // overwrites it with 64.
        this.dirtyFlags = -1;
        // Only non-null includes are registered as contained in this binding.
        ViewDataBinding areaMode = this.includeAreaMode;
        if (areaMode != null) {
            setContainedBinding(areaMode);
        }
        ViewDataBinding comicMode = this.includeComicMode;
        if (comicMode != null) {
            setContainedBinding(comicMode);
        }
        ViewDataBinding floatStatus = this.includeFloatStatusCard;
        if (floatStatus != null) {
            setContainedBinding(floatStatus);
        }
        ViewDataBinding readingMode = this.includeReadingMode;
        if (readingMode != null) {
            setContainedBinding(readingMode);
        }
        ViewDataBinding storyMode = this.includeStoryMode;
        if (storyMode != null) {
            setContainedBinding(storyMode);
        }
        ViewDataBinding vip = this.includeVipCard;
        if (vip != null) {
            setContainedBinding(vip);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        // The setTag(null) calls above remove the marker tags from slots 0-2; setRootTag then
        // records this binding on root for later lookup from the view.
        setRootTag(root);
        // Requests the first full bind and marks every child dirty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The write is locked; 64 overwrites rather than merges, so pending 0x4 becomes 64.
        synchronized(this) {
                this.dirtyFlags = 64;
        }
        // Each child is made dirty before the rebind request, so the coming pass has work in every
        // child.
        this.includeFloatStatusCard.invalidateAll();
        this.includeVipCard.invalidateAll();
        this.includeReadingMode.invalidateAll();
        this.includeAreaMode.invalidateAll();
        this.includeStoryMode.invalidateAll();
        this.includeComicMode.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nonzero own flags answer true at once without asking the children.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in a fixed order, stopping at the first with pending work; false
        // needs all six clean as well as this binding.
        if (this.includeFloatStatusCard.hasPendingBindings()) {
            return true;
        }
        if (this.includeVipCard.hasPendingBindings()) {
            return true;
        }
        if (this.includeReadingMode.hasPendingBindings()) {
            return true;
        }
        if (this.includeAreaMode.hasPendingBindings()) {
            return true;
        }
        if (this.includeStoryMode.hasPendingBindings()) {
            return true;
        }
        if (this.includeComicMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers map to children: 0 comic, 1 float status, 2 reading, 3 story, 4 area, 5 vip
        // card; an unknown number returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeComicMode((HomeComicModeBinding) object, fieldId);
            case 1 :
                return onChangeFloatStatusCard((IncludeFloatStatusCardBinding) object, fieldId);
            case 2 :
                return onChangeHomeReadingMode((HomeReadingModeBinding) object, fieldId);
            case 3 :
                return onChangeHomeStoryMode((HomeStoryModeBinding) object, fieldId);
            case 4 :
                return onChangeHomeAreaMode((HomeAreaModeBinding) object, fieldId);
            case 5 :
                return onChangeVipCard((IncludeVipCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeComicMode(HomeComicModeBinding binding, int fieldId) {
        // A BR._all change on the comic child sets bit 0x1 and reports the change as handled;
        // other field ids change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatStatusCard(IncludeFloatStatusCardBinding binding, int fieldId) {
        // Float status card changes go to bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeReadingMode(HomeReadingModeBinding binding, int fieldId) {
        // Reading mode changes go to bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeStoryMode(HomeStoryModeBinding binding, int fieldId) {
        // Story mode changes go to bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAreaMode(HomeAreaModeBinding binding, int fieldId) {
        // Area mode changes go to bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCard(IncludeVipCardBinding binding, int fieldId) {
        // Vip card changes go to bit 0x20; flags holding 0x1 become 0x21.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change arriving mid-pass marks the flags
            // again rather than being wiped; the bits are not read, so every child runs each time.
            this.dirtyFlags = 0;
        }
        // Each child gets its own binding pass, float status first and comic mode last.
        executeBindingsOn(this.includeFloatStatusCard);
        executeBindingsOn(this.includeVipCard);
        executeBindingsOn(this.includeReadingMode);
        executeBindingsOn(this.includeAreaMode);
        executeBindingsOn(this.includeStoryMode);
        executeBindingsOn(this.includeComicMode);
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
