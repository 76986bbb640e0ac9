/*
 * Binds the main screen layout. A static table maps 56 view slots to included layouts and view
 * ids, and the constructor fills those slots through mapBindings and hands them to the superclass.
 * The other methods keep a bit set of dirty flags in step with six included child bindings. A
 * child change that reaches onFieldChange with field 0 sets one bit, and invalidateAll sets a
 * separate bit and asks for a rebind. executeBindings clears the bits and forwards to each child,
 * and hasPendingBindings reports work while any own bit is set or any child still has pending
 * bindings.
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

public final class ActivityMainBinding extends ConversationBindingBase  {

    /**
     * Include table: for a host slot, it holds the names, target slots and layout resources of the
     * layouts included inside it, which is how bindings[4] to bindings[9] come to hold child
     * bindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the slot that view takes in the bindings array; the ids here
     * cover slots 10 to 55, and slots 0 to 3 have no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 56 is the total slot count: the highest slot used, 55, plus one, and the same size the
        // constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(56);
        // Slot 1 hosts one include, placed at slot 4; the constructor casts bindings[4] to the
        // float status card binding.
        sIncludes.setIncludes(1, 
            new String[] {"include_float_status_card"},
            new int[] {4},
            new int[] {com.mg.yurao.R.layout.include_float_status_card});
        // Slot 2 hosts four includes placed in order at slots 5 to 8, so bindings[5] through
        // bindings[8] are cast to the reading, area, story and comic mode bindings.
        sIncludes.setIncludes(2, 
            new String[] {"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"},
            new int[] {5, 6, 7, 8},
            new int[] {com.mg.yurao.R.layout.home_reading_mode,
                com.mg.yurao.R.layout.home_area_mode,
                com.mg.yurao.R.layout.home_story_mode,
                com.mg.yurao.R.layout.home_comic_mode});
        // Slot 3 hosts the VIP card include, placed at slot 9.
        sIncludes.setIncludes(3, 
            new String[] {"include_vip_card"},
            new int[] {9},
            new int[] {com.mg.yurao.R.layout.include_vip_card});
        // Slot numbers go on from 10, after the include slots; if any of them changes, the
        // matching bindings[] index in the constructor must change too, or a cast there picks up
        // the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mg.yurao.R.id.tvAppTitle, 10);
        sViewsWithIds.put(com.mg.yurao.R.id.btnHistory, 11);
        sViewsWithIds.put(com.mg.yurao.R.id.btnCamera, 12);
        sViewsWithIds.put(com.mg.yurao.R.id.btnSettings, 13);
        sViewsWithIds.put(com.mg.yurao.R.id.languageBar, 14);
        sViewsWithIds.put(com.mg.yurao.R.id.sourceLangSelector, 15);
        sViewsWithIds.put(com.mg.yurao.R.id.tvSourceLangName, 16);
        sViewsWithIds.put(com.mg.yurao.R.id.tvSourceLangNative, 17);
        sViewsWithIds.put(com.mg.yurao.R.id.btnSwapLang, 18);
        sViewsWithIds.put(com.mg.yurao.R.id.targetLangSelector, 19);
        sViewsWithIds.put(com.mg.yurao.R.id.tvTargetLangName, 20);
        sViewsWithIds.put(com.mg.yurao.R.id.tvTargetLangNative, 21);
        sViewsWithIds.put(com.mg.yurao.R.id.modeTabs, 22);
        sViewsWithIds.put(com.mg.yurao.R.id.tabNormal, 23);
        sViewsWithIds.put(com.mg.yurao.R.id.tabReading, 24);
        sViewsWithIds.put(com.mg.yurao.R.id.tabArea, 25);
        sViewsWithIds.put(com.mg.yurao.R.id.tabStory, 26);
        sViewsWithIds.put(com.mg.yurao.R.id.tabComic, 27);
        sViewsWithIds.put(com.mg.yurao.R.id.flAdContainer, 28);
        sViewsWithIds.put(com.mg.yurao.R.id.funcGrid, 29);
        sViewsWithIds.put(com.mg.yurao.R.id.funcFullscreen, 30);
        sViewsWithIds.put(com.mg.yurao.R.id.funcRegion, 31);
        sViewsWithIds.put(com.mg.yurao.R.id.funcSubtitle, 32);
        sViewsWithIds.put(com.mg.yurao.R.id.funcPopup, 33);
        sViewsWithIds.put(com.mg.yurao.R.id.funcAuto, 34);
        sViewsWithIds.put(com.mg.yurao.R.id.funcVoice, 35);
        sViewsWithIds.put(com.mg.yurao.R.id.settingOcrEngine, 36);
        sViewsWithIds.put(com.mg.yurao.R.id.tvOcrEngine, 37);
        sViewsWithIds.put(com.mg.yurao.R.id.settingTranslateEngine, 38);
        sViewsWithIds.put(com.mg.yurao.R.id.tvTranslateEngine, 39);
        sViewsWithIds.put(com.mg.yurao.R.id.ad_title_view, 40);
        sViewsWithIds.put(com.mg.yurao.R.id.tvMoreAppsAction, 41);
        sViewsWithIds.put(com.mg.yurao.R.id.ivMoreAppsArrow, 42);
        sViewsWithIds.put(com.mg.yurao.R.id.recommendedAppsList, 43);
        // Slots 44 to 55 form three groups of four in the same order: row layout, icon, content
        // view and action text.
        sViewsWithIds.put(com.mg.yurao.R.id.ad_view_layout, 44);
        sViewsWithIds.put(com.mg.yurao.R.id.ad_app_iconview, 45);
        sViewsWithIds.put(com.mg.yurao.R.id.ad_content_view, 46);
        sViewsWithIds.put(com.mg.yurao.R.id.ad_install_ben, 47);
        sViewsWithIds.put(com.mg.yurao.R.id.voice_view_layout, 48);
        sViewsWithIds.put(com.mg.yurao.R.id.voice_app_iconview, 49);
        sViewsWithIds.put(com.mg.yurao.R.id.voice_content_view, 50);
        sViewsWithIds.put(com.mg.yurao.R.id.voice_install_ben, 51);
        sViewsWithIds.put(com.mg.yurao.R.id.notice_view_layout, 52);
        sViewsWithIds.put(com.mg.yurao.R.id.notice_app_iconview, 53);
        sViewsWithIds.put(com.mg.yurao.R.id.notice_content_view, 54);
        sViewsWithIds.put(com.mg.yurao.R.id.notice_install_ben, 55);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x40.
     * Bits 0x1 to 0x20 each mark a change in one included binding, and 0x40 is the bit
     * invalidateAll sets.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings builds the 56-slot array from root and the two static tables, and the private
     * constructor then unpacks it.
     */
    public ActivityMainBinding(Dominator bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass constructor takes, so the argument order must
     * match that constructor. The included bindings come from slots 4 to 9, and one argument is
     * passed as null rather than read from a slot.
     */
    private ActivityMainBinding(Dominator bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (LinearLayout) bindings[40],
            (View) bindings[12],
            (View) bindings[11],
            (View) bindings[13],
            (ImageView) bindings[18],
            (LinearLayout) bindings[34],
            (LinearLayout) bindings[30],
            (LinearLayout) bindings[33],
            (LinearLayout) bindings[31],
            (LinearLayout) bindings[32],
            (LinearLayout) bindings[35],
            (HomeAreaModeBinding) bindings[6],
            (HomeComicModeBinding) bindings[8],
            (IncludeFloatStatusCardBinding) bindings[4],
            (HomeReadingModeBinding) bindings[5],
            (HomeStoryModeBinding) bindings[7],
            (IncludeVipCardBinding) bindings[9],
            null,
            (View) bindings[2],
            (LinearLayout) bindings[3],
            (View) bindings[43],
            (LinearLayout) bindings[36],
            (LinearLayout) bindings[38],
            (LinearLayout) bindings[15],
            (LinearLayout) bindings[25],
            (LinearLayout) bindings[27],
            (LinearLayout) bindings[23],
            (LinearLayout) bindings[24],
            (LinearLayout) bindings[26],
            (LinearLayout) bindings[19],
            (TextView) bindings[37],
            (TextView) bindings[16],
            (TextView) bindings[17],
            (TextView) bindings[20],
            (TextView) bindings[21],
            (TextView) bindings[39]);
        // 以下视图只做类型转换，不传给父类
        ImageView adAppIconView = (ImageView) bindings[45];
        RelativeLayout adContentView = (RelativeLayout) bindings[46];
        TextView adInstallBen = (TextView) bindings[47];
        RelativeLayout adViewLayout = (RelativeLayout) bindings[44];
        FrameLayout flAdContainer = (FrameLayout) bindings[28];
        GridLayout funcGrid = (GridLayout) bindings[29];
        ImageView ivMoreAppsArrow = (ImageView) bindings[42];
        View languageBar = (View) bindings[14];
        FlexboxLayout modeTabs = (FlexboxLayout) bindings[22];
        ImageView noticeAppIconView = (ImageView) bindings[53];
        RelativeLayout noticeContentView = (RelativeLayout) bindings[54];
        TextView noticeInstallBen = (TextView) bindings[55];
        RelativeLayout noticeViewLayout = (RelativeLayout) bindings[52];
        TextView tvAppTitle = (TextView) bindings[10];
        TextView tvMoreAppsAction = (TextView) bindings[41];
        ImageView voiceAppIconView = (ImageView) bindings[49];
        RelativeLayout voiceContentView = (RelativeLayout) bindings[50];
        TextView voiceInstallBen = (TextView) bindings[51];
        RelativeLayout voiceViewLayout = (RelativeLayout) bindings[48];
        // Each included binding gets this binding as its container; the null checks let
        // construction go on if a slot came back empty.
        if (mHomeAreaModeBinding != null) {
            mHomeAreaModeBinding.containingBinding = this;
        }
        if (mHomeComicModeBinding != null) {
            mHomeComicModeBinding.containingBinding = this;
        }
        if (mFloatStatusCardBinding != null) {
            mFloatStatusCardBinding.containingBinding = this;
        }
        if (mHomeReadingModeBinding != null) {
            mHomeReadingModeBinding.containingBinding = this;
        }
        if (mHomeStoryModeBinding != null) {
            mHomeStoryModeBinding.containingBinding = this;
        }
        if (mVipCardBinding != null) {
            mVipCardBinding.containingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        homeModeContainer.setTag(null);
        vipCardContainer.setTag(null);
        // invalidateAll has to come last, after every field is set, because it calls into each
        // included binding and then requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears all dirty bits under the lock before forwarding, so a change that a child flags
     * during the forwarding sets a fresh bit instead of being wiped. Apart from that clear, the
     * only work is making each included binding run its pending bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        mFloatStatusCardBinding.executePendingBindings();
        mHomeReadingModeBinding.executePendingBindings();
        mHomeAreaModeBinding.executePendingBindings();
        mHomeStoryModeBinding.executePendingBindings();
        mHomeComicModeBinding.executePendingBindings();
        mVipCardBinding.executePendingBindings();
    }

    /**
     * Checks its own bits first under the lock, then asks each included binding in the same order
     * executeBindings uses, and the first true answer ends the check. Example: flags at 0 with
     * only the VIP card pending still gives true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mFloatStatusCardBinding.hasPendingBindings()) {
            return true;
        }
        if (mHomeReadingModeBinding.hasPendingBindings()) {
            return true;
        }
        if (mHomeAreaModeBinding.hasPendingBindings()) {
            return true;
        }
        if (mHomeStoryModeBinding.hasPendingBindings()) {
            return true;
        }
        if (mHomeComicModeBinding.hasPendingBindings()) {
            return true;
        }
        if (mVipCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the flags to exactly 0x40 and drops any child bits, since every child is invalidated as
     * well. requestRebind is called once, after all six children.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mFloatStatusCardBinding.invalidateAll();
        mHomeReadingModeBinding.invalidateAll();
        mHomeAreaModeBinding.invalidateAll();
        mHomeStoryModeBinding.invalidateAll();
        mHomeComicModeBinding.invalidateAll();
        mVipCardBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change by local field id: 0 comic, 1 float status card, 2 reading, 3 story, 4 area,
     * 5 VIP card. This order is not the slot order used in the constructor. Any other id returns
     * false, meaning nothing was marked dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeComicModeBinding((HomeComicModeBinding) object, fieldId);
            case 1 :
                return onChangeFloatStatusCardBinding((IncludeFloatStatusCardBinding) object, fieldId);
            case 2 :
                return onChangeHomeReadingModeBinding((HomeReadingModeBinding) object, fieldId);
            case 3 :
                return onChangeHomeStoryModeBinding((HomeStoryModeBinding) object, fieldId);
            case 4 :
                return onChangeHomeAreaModeBinding((HomeAreaModeBinding) object, fieldId);
            case 5 :
                return onChangeVipCardBinding((IncludeVipCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the child counts as a change: it sets bit 0x1 and returns true, and any
     * other field id returns false. The other five handlers follow the same pattern with bits 0x2,
     * 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeHomeComicModeBinding(HomeComicModeBinding homeComicModeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatStatusCardBinding(IncludeFloatStatusCardBinding floatStatusCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: after the constructor the flags are 0x40; a field-0 change here makes them 0x44,
     * and the next executeBindings resets them to 0.
     */
    private boolean onChangeHomeReadingModeBinding(HomeReadingModeBinding homeReadingModeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeStoryModeBinding(HomeStoryModeBinding homeStoryModeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAreaModeBinding(HomeAreaModeBinding homeAreaModeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCardBinding(IncludeVipCardBinding vipCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
