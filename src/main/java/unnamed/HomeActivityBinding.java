/*
 * Binds the home screen layout, whose 62 slots are filled by df9.I from the two static tables and
 * passed, cast to their types, to ConversationBindingBase. Six child bindings held by the base
 * (input, ad, recording, source language, conversation, target language) get a back-reference to
 * this binding. Every rebind, pending check and invalidation is forwarded to all six in that
 * order. A long bit mask records pending work: J sets one of the low six bits when a change is
 * reported, G sets bit 64 before calling L, and B clears the mask.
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

import com.google.android.flexbox.FlexboxLayout;
import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.R;

public final class HomeActivityBinding extends ConversationBindingBase {
   /**
    * Per slot, the names, array slots and layout ids of the layouts included under that view.
    */
   public static final df9.d includedLayouts;
   /**
    * Maps a view id to its slot in the 62-entry view array; only slots 9 to 61 are filled this
    * way.
    */
   public static final SparseIntArray viewIdsToIndex;
   /**
    * All bits are set at creation, but the constructor's final G call replaces this with 64.
    */
   public long dirtyFlags = -1L;

   static {
      // Sized for 62 slots, the same count passed to df9.I.
      df9.d layouts = new df9.d(62);
      includedLayouts = layouts;
      // Slots 3 and 4 hold the float status card and VIP card includes, listed under slot 1.
      layouts.a(1, new String[]{"include_float_status_card", "include_vip_card"}, new int[]{3, 4}, new int[]{R.layout.include_float_status_card, R.layout.include_vip_card});
      // Slots 5 to 8 hold the reading, area, story and comic mode includes, listed under slot 2.
      layouts.a(2, new String[]{"home_reading_mode", "home_area_mode", "home_story_mode", "home_comic_mode"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.home_reading_mode, R.layout.home_area_mode, R.layout.home_story_mode, R.layout.home_comic_mode});
      SparseIntArray ids = new SparseIntArray();
      viewIdsToIndex = ids;
      // Each id is mapped to a fixed slot; the casts in the private constructor rely on these slot
      // numbers, so a change here must be matched there.
      ids.put(R.id.leftPanel, 9);
      ids.put(R.id.pageHeader, 10);
      ids.put(R.id.tvAppTitle, 11);
      ids.put(R.id.btnHistory, 12);
      ids.put(R.id.btnCamera, 13);
      ids.put(R.id.btnSettings, 14);
      ids.put(R.id.leftScrollView, 15);
      ids.put(R.id.languageBar, 16);
      ids.put(R.id.sourceLangSelector, 17);
      ids.put(R.id.tvSourceLangName, 18);
      ids.put(R.id.tvSourceLangNative, 19);
      ids.put(R.id.btnSwapLang, 20);
      ids.put(R.id.targetLangSelector, 21);
      ids.put(R.id.tvTargetLangName, 22);
      ids.put(R.id.tvTargetLangNative, 23);
      ids.put(R.id.modeTabs, 24);
      ids.put(R.id.tabNormal, 25);
      ids.put(R.id.tabReading, 26);
      ids.put(R.id.tabArea, 27);
      ids.put(R.id.tabStory, 28);
      ids.put(R.id.tabComic, 29);
      ids.put(R.id.hingeDivider, 30);
      ids.put(R.id.rightPanel, 31);
      ids.put(R.id.rightScrollView, 32);
      ids.put(R.id.flAdContainer, 33);
      ids.put(R.id.normalModeComponents, 34);
      ids.put(R.id.settingOcrEngine, 35);
      ids.put(R.id.tvOcrEngine, 36);
      ids.put(R.id.settingTranslateEngine, 37);
      ids.put(R.id.tvTranslateEngine, 38);
      ids.put(R.id.funcGrid, 39);
      ids.put(R.id.funcFullscreen, 40);
      ids.put(R.id.funcRegion, 41);
      ids.put(R.id.funcSubtitle, 42);
      ids.put(R.id.funcPopup, 43);
      ids.put(R.id.funcAuto, 44);
      ids.put(R.id.funcVoice, 45);
      ids.put(R.id.ad_title_view, 46);
      ids.put(R.id.tvMoreAppsAction, 47);
      ids.put(R.id.ivMoreAppsArrow, 48);
      ids.put(R.id.recommendedAppsList, 49);
      ids.put(R.id.ad_view_layout, 50);
      ids.put(R.id.ad_app_iconview, 51);
      ids.put(R.id.ad_content_view, 52);
      ids.put(R.id.ad_install_ben, 53);
      ids.put(R.id.voice_view_layout, 54);
      ids.put(R.id.voice_app_iconview, 55);
      ids.put(R.id.voice_content_view, 56);
      ids.put(R.id.voice_install_ben, 57);
      ids.put(R.id.notice_view_layout, 58);
      ids.put(R.id.notice_app_iconview, 59);
      ids.put(R.id.notice_content_view, 60);
      ids.put(R.id.notice_install_ben, 61);
   }

   public HomeActivityBinding(cq3 component, View root) {
      // df9.I returns the array of 62 slots, filled from the root using the two tables; the
      // private constructor then unpacks it.
      this(component, root, df9.I(component, root, 62, includedLayouts, viewIdsToIndex));
   }

   private HomeActivityBinding(cq3 component, View root, Object[] views) {
      // Arguments follow the base constructor's parameter order; include slots 3 to 8 hold binding
      // objects rather than views, and any cast that does not match the object in its slot throws
      // ClassCastException.
      super(component, root, (LinearLayout)views[46], (View)views[13], (View)views[12], (View)views[14], (ImageView)views[20], (LinearLayout)views[44], (LinearLayout)views[40], (LinearLayout)views[43], (LinearLayout)views[41], (LinearLayout)views[42], (LinearLayout)views[45], (BaseComponent)views[6], (HomeComicModeBinding)views[8], (IncludeFloatStatusCardBinding)views[3], (HomeReadingModeBinding)views[5], (HomeStoryModeBinding)views[7], (IncludeVipCardBinding)views[4], (View)views[15], (View)views[2], (LinearLayout)views[34], (View)views[49], (LinearLayout)views[35], (LinearLayout)views[37], (LinearLayout)views[17], (LinearLayout)views[27], (LinearLayout)views[29], (LinearLayout)views[25], (LinearLayout)views[26], (LinearLayout)views[28], (LinearLayout)views[21], (TextView)views[36], (TextView)views[18], (TextView)views[19], (TextView)views[22], (TextView)views[23], (TextView)views[38]);
      ImageView adAppIconView = (ImageView)views[51];
      RelativeLayout adContentView = (RelativeLayout)views[52];
      TextView adInstallBen = (TextView)views[53];
      LinearLayout adTitleView = (LinearLayout)views[46];
      RelativeLayout adViewLayout = (RelativeLayout)views[50];
      View btnCamera = (View)views[13];
      View btnHistory = (View)views[12];
      View btnSettings = (View)views[14];
      ImageView btnSwapLang = (ImageView)views[20];
      FrameLayout flAdContainer = (FrameLayout)views[33];
      LinearLayout funcAuto = (LinearLayout)views[44];
      LinearLayout funcFullscreen = (LinearLayout)views[40];
      GridLayout funcGrid = (GridLayout)views[39];
      LinearLayout funcPopup = (LinearLayout)views[43];
      LinearLayout funcRegion = (LinearLayout)views[41];
      LinearLayout funcSubtitle = (LinearLayout)views[42];
      LinearLayout funcVoice = (LinearLayout)views[45];
      View hingeDivider = (View)views[30];
      BaseComponent areaMode = (BaseComponent)views[6];
      HomeComicModeBinding comicMode = (HomeComicModeBinding)views[8];
      IncludeFloatStatusCardBinding floatStatusCard = (IncludeFloatStatusCardBinding)views[3];
      HomeReadingModeBinding readingMode = (HomeReadingModeBinding)views[5];
      HomeStoryModeBinding storyMode = (HomeStoryModeBinding)views[7];
      IncludeVipCardBinding vipCard = (IncludeVipCardBinding)views[4];
      ImageView ivMoreAppsArrow = (ImageView)views[48];
      View languageBar = (View)views[16];
      LinearLayout leftPanel = (LinearLayout)views[9];
      View leftScrollView = (View)views[15];
      View modeContainer = (View)views[2];
      FlexboxLayout modeTabs = (FlexboxLayout)views[24];
      LinearLayout normalModeComponents = (LinearLayout)views[34];
      ImageView noticeAppIconView = (ImageView)views[59];
      RelativeLayout noticeContentView = (RelativeLayout)views[60];
      TextView noticeInstallBen = (TextView)views[61];
      RelativeLayout noticeViewLayout = (RelativeLayout)views[58];
      LinearLayout pageHeader = (LinearLayout)views[10];
      View recommendedAppsList = (View)views[49];
      LinearLayout rightPanel = (LinearLayout)views[31];
      SafeNestedScrollView rightScrollView = (SafeNestedScrollView)views[32];
      LinearLayout settingOcrEngine = (LinearLayout)views[35];
      LinearLayout settingTranslateEngine = (LinearLayout)views[37];
      LinearLayout sourceLangSelector = (LinearLayout)views[17];
      LinearLayout tabArea = (LinearLayout)views[27];
      LinearLayout tabComic = (LinearLayout)views[29];
      LinearLayout tabNormal = (LinearLayout)views[25];
      LinearLayout tabReading = (LinearLayout)views[26];
      LinearLayout tabStory = (LinearLayout)views[28];
      LinearLayout targetLangSelector = (LinearLayout)views[21];
      TextView tvAppTitle = (TextView)views[11];
      TextView tvMoreAppsAction = (TextView)views[47];
      TextView tvOcrEngine = (TextView)views[36];
      TextView tvSourceLangName = (TextView)views[18];
      TextView tvSourceLangNative = (TextView)views[19];
      TextView tvTargetLangName = (TextView)views[22];
      TextView tvTargetLangNative = (TextView)views[23];
      TextView tvTranslateEngine = (TextView)views[38];
      ImageView voiceAppIconView = (ImageView)views[55];
      RelativeLayout voiceContentView = (RelativeLayout)views[56];
      TextView voiceInstallBen = (TextView)views[57];
      RelativeLayout voiceViewLayout = (RelativeLayout)views[54];
      // Each present child binding gets its j field set to this binding; a null child is skipped
      // here.
      if(this.sourceLangBinding != null) {
         this.sourceLangBinding.j = this;
      }

      if(this.targetLangBinding != null) {
         this.targetLangBinding.j = this;
      }

      if(this.inputBinding != null) {
         this.inputBinding.j = this;
      }

      if(this.recordingBinding != null) {
         this.recordingBinding.j = this;
      }

      if(this.conversationBinding != null) {
         this.conversationBinding.j = this;
      }

      if(this.adBinding != null) {
         this.adBinding.j = this;
      }

      ((FrameLayout)views[0]).setTag(null);
      ((LinearLayout)views[1]).setTag(null);
      // Like the two views just above, the base's emptyIconView has its tag set to null.
      this.emptyIconView.setTag(null);
      // O(root) runs only after every field and back-reference is set, and G comes last, so the
      // first invalidation reaches children that already point back here.
      this.O(root);
      this.G();
   }

   /**
    * Clears the mask under the lock, then calls C on each of the six children outside it, so a bit
    * J sets during those calls is kept for the next pass.
    */
   @Override
   public final void B() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      this.inputBinding.C();
      this.adBinding.C();
      this.recordingBinding.C();
      this.sourceLangBinding.C();
      this.conversationBinding.C();
      this.targetLangBinding.C();
   }

   /**
    * Reports pending work if this mask is non-zero or any child's E returns true; the mask is read
    * under the lock, and the children are asked after it is released, in order, stopping at the
    * first true.
    */
   @Override
   public final boolean E() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.inputBinding.E()) {
         return true;
      }
      if (this.adBinding.E()) {
         return true;
      }
      if (this.recordingBinding.E()) {
         return true;
      }
      if (this.sourceLangBinding.E()) {
         return true;
      }
      if (this.conversationBinding.E()) {
         return true;
      }
      if (this.targetLangBinding.E()) {
         return true;
      }
      return false;
   }

   /**
    * Sets the mask to exactly 64, dropping any bits J had set, then invalidates each child and
    * calls L once at the end.
    */
   @Override
   public final void G() {
      synchronized (this) {
         this.dirtyFlags = 64L;
      }
      this.inputBinding.G();
      this.adBinding.G();
      this.recordingBinding.G();
      this.sourceLangBinding.G();
      this.conversationBinding.G();
      this.targetLangBinding.G();
      this.L();
   }

   // sets the dirty flag of the included binding that reported a change
   @Override
   public final boolean J(int localFieldId, int fieldId, Object object) {
      // localFieldId 0 to 5 selects bit 1, 2, 4, 8, 16 or 32, and only fieldId 0 counts; for
      // localFieldId 3 with fieldId 0 the mask gains 8 and true is returned, while fieldId 1 or
      // localFieldId 6 falls through to false.
      switch (localFieldId) {
         case 0:
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         case 1:
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         case 2:
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            break;
         case 3:
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  return true;
               }
            }
            break;
         case 4:
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
                  return true;
               }
            }
            break;
         case 5:
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20L;
                  return true;
               }
            }
            break;
         default:
            break;
      }

      return false;
   }
}
