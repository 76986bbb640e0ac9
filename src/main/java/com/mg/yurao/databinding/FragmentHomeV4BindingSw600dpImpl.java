/*
 * Binds one layout whose view tree is read into 62 binding slots. The static tables tell
 * mapBindings which slots hold included layouts and which view id lands in which slot, and the
 * constructor hands chosen slots to the superclass by position. No variables of its own are
 * declared; all binding work is passed down to six included child bindings. A child reporting a
 * change sets a bit in dirtyFlags, invalidateAll sets the full-rebind value and asks for a rebind,
 * and executeBindings clears the flags and runs every child in turn.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.BR;
import com.mg.yurao.R;

public class FragmentHomeV4BindingSw600dpImpl extends FragmentHomeV4Binding {

    /**
     * Tells mapBindings which slots hold included layouts and in which parent slot each include
     * sits; built once in the static block and shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a view id found in the tree to its slot in the bindings array, so the view with id
     * pageHeader ends up at bindings[10].
     */
    public static final SparseIntArray viewIdIndexes;
    // Bits 0x1-0x20 mark changed included bindings, 64 requests a full rebind.
    public long dirtyFlags;

    static {
        // Sized for slots 0-61: 0-2 are the views whose tags the constructor clears, 3-8 the
        // includes and 9-61 the id-mapped views. Adding a view means raising this, the size passed
        // to mapBindings and the top index together.
        includedLayouts = new ViewDataBinding.IncludedLayouts(62);
        // The two includes inside the view at slot 1 take slots 3 and 4; names, slot numbers and
        // layout ids are paired by position across the three arrays.
        includedLayouts.setIncludes(1, new String[] {"include_float_status_card", "include_vip_card"},
                new int[] {3, 4},
                new int[] {R.layout.include_float_status_card, R.layout.include_vip_card});
        // The four mode includes inside slot 2 take slots 5-8 in this order, which is how the
        // constructor reads them back as reading, area, story and comic bindings.
        includedLayouts.setIncludes(2, new String[] {"home_reading_mode", "home_area_mode",
                        "home_story_mode", "home_comic_mode"},
                new int[] {5, 6, 7, 8},
                new int[] {R.layout.home_reading_mode, R.layout.home_area_mode,
                        R.layout.home_story_mode, R.layout.home_comic_mode});
        // Slot numbers run from 9 to 61 with no gaps or repeats; a repeated slot would make two
        // ids share one array entry.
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
        viewIdIndexes.put(R.id.tvSourceLangName, 18);
        viewIdIndexes.put(R.id.tvSourceLangNative, 19);
        viewIdIndexes.put(R.id.btnSwapLang, 20);
        viewIdIndexes.put(R.id.targetLangSelector, 21);
        viewIdIndexes.put(R.id.tvTargetLangName, 22);
        viewIdIndexes.put(R.id.tvTargetLangNative, 23);
        viewIdIndexes.put(R.id.modeTabs, 24);
        viewIdIndexes.put(R.id.tabNormal, 25);
        viewIdIndexes.put(R.id.tabReading, 26);
        viewIdIndexes.put(R.id.tabArea, 27);
        viewIdIndexes.put(R.id.tabStory, 28);
        viewIdIndexes.put(R.id.tabComic, 29);
        viewIdIndexes.put(R.id.hingeDivider, 30);
        viewIdIndexes.put(R.id.rightPanel, 31);
        viewIdIndexes.put(R.id.rightScrollView, 32);
        viewIdIndexes.put(R.id.flAdContainer, 33);
        viewIdIndexes.put(R.id.normalModeComponents, 34);
        viewIdIndexes.put(R.id.settingOcrEngine, 35);
        viewIdIndexes.put(R.id.tvOcrEngine, 36);
        viewIdIndexes.put(R.id.settingTranslateEngine, 37);
        viewIdIndexes.put(R.id.tvTranslateEngine, 38);
        viewIdIndexes.put(R.id.funcGrid, 39);
        viewIdIndexes.put(R.id.funcFullscreen, 40);
        viewIdIndexes.put(R.id.funcRegion, 41);
        viewIdIndexes.put(R.id.funcSubtitle, 42);
        viewIdIndexes.put(R.id.funcPopup, 43);
        viewIdIndexes.put(R.id.funcAuto, 44);
        viewIdIndexes.put(R.id.funcVoice, 45);
        viewIdIndexes.put(R.id.ad_title_view, 46);
        viewIdIndexes.put(R.id.tvMoreAppsAction, 47);
        viewIdIndexes.put(R.id.ivMoreAppsArrow, 48);
        viewIdIndexes.put(R.id.recommendedAppsList, 49);
        viewIdIndexes.put(R.id.ad_view_layout, 50);
        viewIdIndexes.put(R.id.ad_app_iconview, 51);
        viewIdIndexes.put(R.id.ad_content_view, 52);
        viewIdIndexes.put(R.id.ad_install_ben, 53);
        viewIdIndexes.put(R.id.voice_view_layout, 54);
        viewIdIndexes.put(R.id.voice_app_iconview, 55);
        viewIdIndexes.put(R.id.voice_content_view, 56);
        viewIdIndexes.put(R.id.voice_install_ben, 57);
        viewIdIndexes.put(R.id.notice_view_layout, 58);
        viewIdIndexes.put(R.id.notice_app_iconview, 59);
        viewIdIndexes.put(R.id.notice_content_view, 60);
        viewIdIndexes.put(R.id.notice_install_ben, 61);
    }

    public FragmentHomeV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns the filled 62-entry array; it has to be built inside
        // the this(...) call because nothing may run before it, so the array reaches the private
        // constructor as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, includedLayouts, viewIdIndexes));
    }

    private FragmentHomeV4BindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by index and cast, so each index must match the type and order
        // of the superclass parameters; for example bindings[20] is the btnSwapLang slot and goes
        // in as an ImageView, and bindings[6] is the area mode include.
        super(bindingComponent, root
                , (View) bindings[13]
                , (View) bindings[12]
                , (View) bindings[14]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[45]
                , (View) bindings[30]
                , (HomeAreaModeBinding) bindings[6]
                , (HomeComicModeBinding) bindings[8]
                , (IncludeFloatStatusCardBinding) bindings[3]
                , (HomeReadingModeBinding) bindings[5]
                , (HomeStoryModeBinding) bindings[7]
                , (IncludeVipCardBinding) bindings[4]
                , (View) bindings[16]
                , (View) bindings[15]
                , (View) bindings[2]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[36]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[38]
                );
        // All bits are set while the children are attached; invalidateAll at the end replaces this
        // with 64.
        this.dirtyFlags = -1;
        // Each include field is null-checked before it is registered as contained in this binding.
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
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        // The three setTag(null) calls above clear the marker tags the views were found by;
        // setRootTag then stores this binding on root so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, which also marks each child dirty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock covers only the write; 64 replaces any child bits already set instead of adding
        // to them, so 0x20 pending becomes 64.
        synchronized(this) {
                this.dirtyFlags = 64;
        }
        // Children are invalidated outside the lock and before requestRebind, so they are already
        // dirty when the scheduled pass runs them.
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
        // Own flags are read under the lock; if any bit is set the children are not asked.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in a fixed order and the first with pending work ends the check;
        // false comes only when this binding and all six children are clean.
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
        // localFieldId picks the child: 0 comic, 1 float status, 2 reading, 3 story, 4 area, 5 vip
        // card; any other id returns false and sets no bit.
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
        // Only a whole-object change (BR._all) marks the comic child, in bit 0x1; any other field
        // id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatStatusCard(IncludeFloatStatusCardBinding binding, int fieldId) {
        // Same rule for the float status card, in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeReadingMode(HomeReadingModeBinding binding, int fieldId) {
        // Reading mode uses bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeStoryMode(HomeStoryModeBinding binding, int fieldId) {
        // Story mode uses bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAreaMode(HomeAreaModeBinding binding, int fieldId) {
        // Area mode uses bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCard(IncludeVipCardBinding binding, int fieldId) {
        // Vip card uses bit 0x20; with flags at 64 a change gives 64 | 32 = 96.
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
            // Flags are cleared first, so a child change reported while the children below run
            // sets its bit again for the next pass. No bit is checked here: all six children run
            // every pass.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn gives each child its own binding pass, in this fixed order.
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
