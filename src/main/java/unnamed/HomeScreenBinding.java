/*
 * Binds the home screen layout. A static table maps each view id to a slot in a 64-entry array,
 * and two container slots host six included layouts whose bindings fill slots 3 to 8. The private
 * constructor casts those slots into the fields of ConversationBindingBase and registers each
 * included binding as contained. mDirtyFlags holds one bit per included binding, set by
 * onFieldChange, plus bit 64, set by invalidateAll. executeBindings clears the flags and then lets
 * each included binding run its own pending work, since this class binds no expressions itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public final class HomeScreenBinding extends ConversationBindingBase {

    /**
     * Slot 1 hosts the status and VIP card includes in slots 3 and 4, and slot 2 hosts the four
     * mode layouts in slots 5 to 8. The names, slot numbers and layout ids of each setIncludes
     * call line up by position.
     */
    public static final BaseBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps view ids to array slots 9 to 63; slots 0 to 8 are the root, the two include hosts and
     * the six includes.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 64.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized 64 to match the slot count passed to mapBindings, so a new view entry needs a slot
        // below that count or both numbers must grow.
        IncludedLayouts includedLayouts = new IncludedLayouts(64);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_float_status_card", "include_vip_card"}, new int[]{3, 4}, new int[]{R.layout.include_float_status_card, R.layout.include_vip_card});
        includedLayouts.setIncludes(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode, R.layout.home_comic_mode});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.leftPanel, 9);
        sparseIntArray.put(R.id.pageHeader, 10);
        sparseIntArray.put(R.id.tvAppTitle, 11);
        sparseIntArray.put(R.id.btnHistory, 12);
        sparseIntArray.put(R.id.btnCamera, 13);
        sparseIntArray.put(R.id.btnSettings, 14);
        sparseIntArray.put(R.id.leftScrollView, 15);
        sparseIntArray.put(R.id.languageBar, 16);
        sparseIntArray.put(R.id.sourceLangSelector, 17);
        sparseIntArray.put(R.id.ivSourceLangFlag, 18);
        sparseIntArray.put(R.id.tvSourceLangName, 19);
        sparseIntArray.put(R.id.tvSourceLangNative, 20);
        sparseIntArray.put(R.id.btnSwapLang, 21);
        sparseIntArray.put(R.id.targetLangSelector, 22);
        sparseIntArray.put(R.id.ivTargetLangFlag, 23);
        sparseIntArray.put(R.id.tvTargetLangName, 24);
        sparseIntArray.put(R.id.tvTargetLangNative, 25);
        sparseIntArray.put(R.id.modeTabs, 26);
        sparseIntArray.put(R.id.tabNormal, 27);
        sparseIntArray.put(R.id.tabReading, 28);
        sparseIntArray.put(R.id.tabArea, 29);
        sparseIntArray.put(R.id.tabStory, 30);
        sparseIntArray.put(R.id.tabComic, 31);
        sparseIntArray.put(R.id.hingeDivider, 32);
        sparseIntArray.put(R.id.rightScrollView, 33);
        sparseIntArray.put(R.id.rightPanel, 34);
        sparseIntArray.put(R.id.flAdContainer, 35);
        sparseIntArray.put(R.id.normalModeComponents, 36);
        sparseIntArray.put(R.id.funcGrid, 37);
        sparseIntArray.put(R.id.funcFullscreen, 38);
        sparseIntArray.put(R.id.funcRegion, 39);
        sparseIntArray.put(R.id.funcSubtitle, 40);
        sparseIntArray.put(R.id.funcPopup, 41);
        sparseIntArray.put(R.id.funcAuto, 42);
        sparseIntArray.put(R.id.funcVoice, 43);
        sparseIntArray.put(R.id.settingOcrEngine, 44);
        sparseIntArray.put(R.id.tvOcrEngine, 45);
        sparseIntArray.put(R.id.settingTranslateEngine, 46);
        sparseIntArray.put(R.id.tvTranslateEngine, 47);
        sparseIntArray.put(R.id.ad_title_view, 48);
        sparseIntArray.put(R.id.tvMoreAppsAction, 49);
        sparseIntArray.put(R.id.ivMoreAppsArrow, 50);
        sparseIntArray.put(R.id.recommendedAppsList, 51);
        sparseIntArray.put(R.id.ad_view_layout, 52);
        sparseIntArray.put(R.id.ad_app_iconview, 53);
        sparseIntArray.put(R.id.ad_content_view, 54);
        sparseIntArray.put(R.id.ad_install_ben, 55);
        sparseIntArray.put(R.id.voice_view_layout, 56);
        sparseIntArray.put(R.id.voice_app_iconview, 57);
        sparseIntArray.put(R.id.voice_content_view, 58);
        sparseIntArray.put(R.id.voice_install_ben, 59);
        sparseIntArray.put(R.id.notice_view_layout, 60);
        sparseIntArray.put(R.id.notice_app_iconview, 61);
        sparseIntArray.put(R.id.notice_content_view, 62);
        sparseIntArray.put(R.id.notice_install_ben, 63);
    }

    public HomeScreenBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the views into the 64-slot array first, because the private constructor needs
        // the filled array before it can call super.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 64, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    // Receives the views found in the layout, indexed as in VIEW_IDS and the include table.
    private HomeScreenBinding(DataBindingComponent dataBindingComponent, View view, Object[] globalIncludes) {
        // The argument order must match the super constructor's parameters exactly, and each cast
        // throws ClassCastException if the layout puts a different view type in that slot.
        super(dataBindingComponent, view,
                (LinearLayout) globalIncludes[48],
                (View) globalIncludes[13],
                (View) globalIncludes[12],
                (View) globalIncludes[14],
                (ImageView) globalIncludes[21],
                (LinearLayout) globalIncludes[42],
                (LinearLayout) globalIncludes[38],
                (LinearLayout) globalIncludes[41],
                (LinearLayout) globalIncludes[39],
                (LinearLayout) globalIncludes[40],
                (LinearLayout) globalIncludes[43],
                (HomeAreaModeBinding) globalIncludes[6],
                (HomeComicModeBinding) globalIncludes[8],
                (HomeReadingModeBinding) globalIncludes[5],
                (IncludeFloatStatusCardBinding) globalIncludes[3],
                (HomeStoryModeBinding) globalIncludes[7],
                (IncludeVipCardBinding) globalIncludes[4],
                (View) globalIncludes[15],
                (View) globalIncludes[2],
                (LinearLayout) globalIncludes[36],
                (View) globalIncludes[51],
                (LinearLayout) globalIncludes[44],
                (LinearLayout) globalIncludes[46],
                (LinearLayout) globalIncludes[17],
                (LinearLayout) globalIncludes[29],
                (LinearLayout) globalIncludes[31],
                (LinearLayout) globalIncludes[27],
                (LinearLayout) globalIncludes[28],
                (LinearLayout) globalIncludes[30],
                (LinearLayout) globalIncludes[22],
                (TextView) globalIncludes[45],
                (TextView) globalIncludes[19],
                (TextView) globalIncludes[20],
                (TextView) globalIncludes[24],
                (TextView) globalIncludes[25],
                (TextView) globalIncludes[47]);

        // Each included binding is checked for null before it is registered as contained, so a
        // missing include is skipped rather than registered.
        BaseBinding areaMode = conversationItem;
        if (areaMode != null) {
            setContainedBinding(areaMode);
        }
        BaseBinding comic = comicMode;
        if (comic != null) {
            setContainedBinding(comic);
        }
        BaseBinding floatStatusCard = baseItem;
        if (floatStatusCard != null) {
            setContainedBinding(floatStatusCard);
        }
        BaseBinding readingMode = guide;
        if (readingMode != null) {
            setContainedBinding(readingMode);
        }
        BaseBinding story = storyMode;
        if (story != null) {
            setContainedBinding(story);
        }
        BaseBinding vipCard = textItem;
        if (vipCard != null) {
            setContainedBinding(vipCard);
        }
        ((CoordinatorLayout) globalIncludes[0]).setTag(null);

        ((LinearLayout) globalIncludes[1]).setTag(null);

        layoutSearchImg.setTag(null);
        setRootTag(view);
        // Runs last, after every included binding has been assigned, because invalidateAll calls
        // into each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the same lock that onFieldChange and invalidateAll use, so a
        // bit set concurrently is either wiped with them or lands afterwards. No flag bit changes
        // what runs below.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs each included binding in the same order that invalidateAll uses.
        executeBindingsOn(baseItem);
        executeBindingsOn(textItem);
        executeBindingsOn(guide);
        executeBindingsOn(conversationItem);
        executeBindingsOn(storyMode);
        executeBindingsOn(comicMode);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding's own flags are read under the lock. The included bindings are then asked
        // one by one, and the first that reports pending work ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if ((baseItem.hasPendingBindings())) {
            return true;
        }
        if ((textItem.hasPendingBindings())) {
            return true;
        }
        if ((guide.hasPendingBindings())) {
            return true;
        }
        if ((conversationItem.hasPendingBindings())) {
            return true;
        }
        if ((storyMode.hasPendingBindings())) {
            return true;
        }
        if ((comicMode.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 to 32 set by onFieldChange are replaced by bit
            // 64. The includes are invalidated below regardless.
            this.mDirtyFlags = 64L;
        }

        baseItem.invalidateAll();
        textItem.invalidateAll();
        guide.invalidateAll();
        conversationItem.invalidateAll();
        storyMode.invalidateAll();
        comicMode.invalidateAll();
        // Called once after all six includes are invalidated, rather than once per include.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int i, Object object) {
        switch (index) {
            case 0:
                HomeComicModeBinding comicMode = (HomeComicModeBinding) object;
                if (i != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
            case 1:
                IncludeFloatStatusCardBinding floatStatusCard = (IncludeFloatStatusCardBinding) object;
                if (i != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
            case 2:
                HomeReadingModeBinding readingMode = (HomeReadingModeBinding) object;
                if (i != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
            case 3:
                HomeStoryModeBinding storyMode = (HomeStoryModeBinding) object;
                if (i != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
            case 4:
                HomeAreaModeBinding areaMode = (HomeAreaModeBinding) object;
                if (i != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
            case 5:
                IncludeVipCardBinding vipCard = (IncludeVipCardBinding) object;
                if (i != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
            default:
                return false;
        }
    }


}
