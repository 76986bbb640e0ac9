/*
 * Data binding for the home screen. The constructor receives a 64-slot array of views and nested
 * bindings, casts each slot to its type and hands the ones the base class keeps to super. It then
 * links six included bindings back to this one and marks everything dirty. Dirty state is a bit
 * field guarded by the instance lock: J sets one bit per included binding, G sets 64 and cascades
 * to the includes, E reports pending work here or in any include, and B clears the bits before
 * calling C on each include. The includes are read from fields filled by the super call, so the
 * linking and G come after it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.R;

public final class HomeScreenBinding2 extends ConversationBindingBase {
    /**
     * Groups the included layouts by container slot. Slots 3 and 4, the float status card and VIP
     * card, are listed with index 1. Slots 5 to 8, the reading, area, story and comic modes, are
     * listed with index 2. The 64 matches the size of the views array.
     */
    public static final df9.d includedLayouts = new df9.d(64);
    /**
     * Maps each plain view id to its fixed slot, 9 through 63, in the views array. Slots 0 to 8
     * are the root, the two containers and the six includes.
     */
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts with every bit set, so the binding reads as dirty from creation. The constructor's G
     * call replaces this with 64.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts.a(1, new String[]{"include_float_status_card", "include_vip_card"}, new int[]{3, 4}, new int[]{R.layout.include_float_status_card, R.layout.include_vip_card});
        includedLayouts.a(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode, R.layout.home_comic_mode});
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.leftPanel, 9);
        viewIdIndices.put(R.id.pageHeader, 10);
        viewIdIndices.put(R.id.tvAppTitle, 11);
        viewIdIndices.put(R.id.btnHistory, 12);
        viewIdIndices.put(R.id.btnCamera, 13);
        viewIdIndices.put(R.id.btnSettings, 14);
        viewIdIndices.put(R.id.leftScrollView, 15);
        viewIdIndices.put(R.id.languageBar, 16);
        viewIdIndices.put(R.id.sourceLangSelector, 17);
        viewIdIndices.put(R.id.ivSourceLangFlag, 18);
        viewIdIndices.put(R.id.tvSourceLangName, 19);
        viewIdIndices.put(R.id.tvSourceLangNative, 20);
        viewIdIndices.put(R.id.btnSwapLang, 21);
        viewIdIndices.put(R.id.targetLangSelector, 22);
        viewIdIndices.put(R.id.ivTargetLangFlag, 23);
        viewIdIndices.put(R.id.tvTargetLangName, 24);
        viewIdIndices.put(R.id.tvTargetLangNative, 25);
        viewIdIndices.put(R.id.modeTabs, 26);
        viewIdIndices.put(R.id.tabNormal, 27);
        viewIdIndices.put(R.id.tabReading, 28);
        viewIdIndices.put(R.id.tabArea, 29);
        viewIdIndices.put(R.id.tabStory, 30);
        viewIdIndices.put(R.id.tabComic, 31);
        viewIdIndices.put(R.id.hingeDivider, 32);
        viewIdIndices.put(R.id.rightScrollView, 33);
        viewIdIndices.put(R.id.rightPanel, 34);
        viewIdIndices.put(R.id.flAdContainer, 35);
        viewIdIndices.put(R.id.normalModeComponents, 36);
        viewIdIndices.put(R.id.funcGrid, 37);
        viewIdIndices.put(R.id.funcFullscreen, 38);
        viewIdIndices.put(R.id.funcRegion, 39);
        viewIdIndices.put(R.id.funcSubtitle, 40);
        viewIdIndices.put(R.id.funcPopup, 41);
        viewIdIndices.put(R.id.funcAuto, 42);
        viewIdIndices.put(R.id.funcVoice, 43);
        viewIdIndices.put(R.id.settingOcrEngine, 44);
        viewIdIndices.put(R.id.tvOcrEngine, 45);
        viewIdIndices.put(R.id.settingTranslateEngine, 46);
        viewIdIndices.put(R.id.tvTranslateEngine, 47);
        viewIdIndices.put(R.id.ad_title_view, 48);
        viewIdIndices.put(R.id.tvMoreAppsAction, 49);
        viewIdIndices.put(R.id.ivMoreAppsArrow, 50);
        viewIdIndices.put(R.id.recommendedAppsList, 51);
        viewIdIndices.put(R.id.ad_view_layout, 52);
        viewIdIndices.put(R.id.ad_app_iconview, 53);
        viewIdIndices.put(R.id.ad_content_view, 54);
        viewIdIndices.put(R.id.ad_install_ben, 55);
        viewIdIndices.put(R.id.voice_view_layout, 56);
        viewIdIndices.put(R.id.voice_app_iconview, 57);
        viewIdIndices.put(R.id.voice_content_view, 58);
        viewIdIndices.put(R.id.voice_install_ben, 59);
        viewIdIndices.put(R.id.notice_view_layout, 60);
        viewIdIndices.put(R.id.notice_app_iconview, 61);
        viewIdIndices.put(R.id.notice_content_view, 62);
        viewIdIndices.put(R.id.notice_install_ben, 63);
    }

    public HomeScreenBinding2(cq3 component, View view) {
        // Slot layout: 0 is the root CoordinatorLayout, 1 the LinearLayout holding the two cards,
        // 2 the mode container, 3 to 8 the included bindings, and 9 to 63 the views from
        // viewIdIndices. Each cast below must agree with what sits in that slot, or construction
        // fails with ClassCastException.
        Object[] views = df9.I(component, view, 64, includedLayouts, viewIdIndices);
        ImageView adAppIconView = (ImageView) views[53];
        RelativeLayout adContentView = (RelativeLayout) views[54];
        TextView adInstallBen = (TextView) views[55];
        LinearLayout adTitleView = (LinearLayout) views[48];
        RelativeLayout adViewLayout = (RelativeLayout) views[52];
        View btnCamera = (View) views[13];
        View btnHistory = (View) views[12];
        View btnSettings = (View) views[14];
        ImageView btnSwapLang = (ImageView) views[21];
        FrameLayout flAdContainer = (FrameLayout) views[35];
        LinearLayout funcAuto = (LinearLayout) views[42];
        LinearLayout funcFullscreen = (LinearLayout) views[38];
        GridLayout funcGrid = (GridLayout) views[37];
        LinearLayout funcPopup = (LinearLayout) views[41];
        LinearLayout funcRegion = (LinearLayout) views[39];
        LinearLayout funcSubtitle = (LinearLayout) views[40];
        LinearLayout funcVoice = (LinearLayout) views[43];
        View hingeDivider = (View) views[32];
        HomeAreaModeBinding homeAreaMode = (HomeAreaModeBinding) views[6];
        HomeComicModeBinding homeComicMode = (HomeComicModeBinding) views[8];
        IncludeFloatStatusCardBinding includeFloatStatusCard = (IncludeFloatStatusCardBinding) views[3];
        HomeReadingModeBinding homeReadingMode = (HomeReadingModeBinding) views[5];
        HomeStoryModeBinding homeStoryMode = (HomeStoryModeBinding) views[7];
        IncludeVipCardBinding includeVipCard = (IncludeVipCardBinding) views[4];
        ImageView ivMoreAppsArrow = (ImageView) views[50];
        ImageView ivSourceLangFlag = (ImageView) views[18];
        ImageView ivTargetLangFlag = (ImageView) views[23];
        View languageBar = (View) views[16];
        LinearLayout leftPanel = (LinearLayout) views[9];
        View leftScrollView = (View) views[15];
        View modeContainer = (View) views[2];
        FlexboxLayout modeTabs = (FlexboxLayout) views[26];
        LinearLayout normalModeComponents = (LinearLayout) views[36];
        ImageView noticeAppIconView = (ImageView) views[61];
        RelativeLayout noticeContentView = (RelativeLayout) views[62];
        TextView noticeInstallBen = (TextView) views[63];
        RelativeLayout noticeViewLayout = (RelativeLayout) views[60];
        LinearLayout pageHeader = (LinearLayout) views[10];
        View recommendedAppsList = (View) views[51];
        LinearLayout rightPanel = (LinearLayout) views[34];
        SafeNestedScrollView rightScrollView = (SafeNestedScrollView) views[33];
        LinearLayout settingOcrEngine = (LinearLayout) views[44];
        LinearLayout settingTranslateEngine = (LinearLayout) views[46];
        LinearLayout sourceLangSelector = (LinearLayout) views[17];
        LinearLayout tabArea = (LinearLayout) views[29];
        LinearLayout tabComic = (LinearLayout) views[31];
        LinearLayout tabNormal = (LinearLayout) views[27];
        LinearLayout tabReading = (LinearLayout) views[28];
        LinearLayout tabStory = (LinearLayout) views[30];
        LinearLayout targetLangSelector = (LinearLayout) views[22];
        TextView tvAppTitle = (TextView) views[11];
        TextView tvMoreAppsAction = (TextView) views[49];
        TextView tvOcrEngine = (TextView) views[45];
        TextView tvSourceLangName = (TextView) views[19];
        TextView tvSourceLangNative = (TextView) views[20];
        TextView tvTargetLangName = (TextView) views[24];
        TextView tvTargetLangNative = (TextView) views[25];
        TextView tvTranslateEngine = (TextView) views[47];
        ImageView voiceAppIconView = (ImageView) views[57];
        RelativeLayout voiceContentView = (RelativeLayout) views[58];
        TextView voiceInstallBen = (TextView) views[59];
        RelativeLayout voiceViewLayout = (RelativeLayout) views[56];
        // The base constructor fixes the field order. This argument list must follow its signature
        // exactly, because swapping two arguments of the same type would compile and silently bind
        // each to the other's field.
        super(component, view, adTitleView, btnCamera, btnHistory, btnSettings, btnSwapLang, funcAuto, funcFullscreen,
                funcPopup, funcRegion, funcSubtitle, funcVoice, homeAreaMode, homeComicMode, includeFloatStatusCard,
                homeReadingMode, homeStoryMode, includeVipCard, leftScrollView, modeContainer, normalModeComponents,
                recommendedAppsList, settingOcrEngine, settingTranslateEngine, sourceLangSelector, tabArea, tabComic,
                tabNormal, tabReading, tabStory, targetLangSelector, tvOcrEngine, tvSourceLangName, tvSourceLangNative,
                tvTargetLangName, tvTargetLangNative, tvTranslateEngine);

        // Included layouts report their changes to this binding.
        df9 areaModeBinding = this.homeAreaMode;
        // An include is linked only when the base class stored a non-null binding for it.
        if (areaModeBinding != null) {
            areaModeBinding.j = this;
        }
        df9 comicModeBinding = this.homeComicMode;
        if (comicModeBinding != null) {
            comicModeBinding.j = this;
        }
        df9 floatStatusCardBinding = this.includeFloatStatusCard;
        if (floatStatusCardBinding != null) {
            floatStatusCardBinding.j = this;
        }
        df9 readingModeBinding = this.homeReadingMode;
        if (readingModeBinding != null) {
            readingModeBinding.j = this;
        }
        df9 storyModeBinding = this.homeStoryMode;
        if (storyModeBinding != null) {
            storyModeBinding.j = this;
        }
        df9 vipCardBinding = this.includeVipCard;
        if (vipCardBinding != null) {
            vipCardBinding.j = this;
        }

        ((CoordinatorLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        this.modeContainer.setTag(null);

        O(view);

        // Leaves dirtyFlags at 64 instead of the initial -1 and cascades G to every include before
        // L is called.
        G();
    }

    @Override
    public final void B() {
        // Flags are cleared under the lock before the includes run. A J call made during the C
        // calls therefore sets a fresh bit that is kept rather than wiped.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Includes are handled in slot order 3 to 8. Each must be non-null here, since these calls
        // are not guarded.
        includeFloatStatusCard.C();
        includeVipCard.C();
        homeReadingMode.C();
        homeAreaMode.C();
        homeStoryMode.C();
        homeComicMode.C();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            // Own bits are checked first. For example, flags of 8 after a story-mode change return
            // true without asking any include.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Otherwise each include is asked in turn, and the first true answer ends the scan. The
        // result is false only when all six report nothing pending.
        if (includeFloatStatusCard.E()) {
            return true;
        }
        if (includeVipCard.E()) {
            return true;
        }
        if (homeReadingMode.E()) {
            return true;
        }
        if (homeAreaMode.E()) {
            return true;
        }
        if (homeStoryMode.E()) {
            return true;
        }
        if (homeComicMode.E()) {
            return true;
        }
        return false;
    }

    @Override
    public final void G() {
        synchronized (this) {
            // 64 lies above the bits J uses (1 to 32), so a full invalidation never collides with
            // a per-include mark.
            this.dirtyFlags = 64L;
        }

        // Every include is marked as well, and L is called only after the whole tree is flagged.
        includeFloatStatusCard.G();
        includeVipCard.G();
        homeReadingMode.G();
        homeAreaMode.G();
        homeStoryMode.G();
        homeComicMode.G();

        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // Each included binding owns one dirty bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId == 5) {
                                IncludeVipCardBinding vipCard = (IncludeVipCardBinding) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        // OR keeps bits that are already set, so flags of 64 with
                                        // a VIP change become 96.
                                        this.dirtyFlags |= 0x20L;
                                        return true;
                                    }
                                }
                            }
                        } else {
                            HomeAreaModeBinding areaMode = (HomeAreaModeBinding) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 0x10L;
                                    return true;
                                }
                            }
                        }
                    } else {
                        HomeStoryModeBinding storyMode = (HomeStoryModeBinding) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    HomeReadingModeBinding readingMode = (HomeReadingModeBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                IncludeFloatStatusCardBinding floatStatusCard = (IncludeFloatStatusCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            HomeComicModeBinding comicMode = (HomeComicModeBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
