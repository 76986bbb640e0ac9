/*
 * Builds data binding objects for this module's layouts, matching each inflated layout to a
 * binding class. A static SparseIntArray turns every R.layout id into a local number from 1 to
 * 113. getDataBinder reads the root view's plain tag and picks code by which block of 50 that
 * number falls in. There, a switch case compares the tag with exact strings such as
 * "layout-land/activity_login_0" to choose a class. Some cases only call a constructor; others
 * build the binding in place: fetch the slot array, construct, set flags, clear the root tag,
 * store the binding under a keyed tag, then call invalidateAll. A second table maps the same tag
 * strings back to layout ids for getLayoutId.
 */
package com.mg.yurao;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.databinding.AccessibilityAgreementBindingImpl;
import com.mg.yurao.databinding.ActivityArTranslateBindingImpl;
import com.mg.yurao.databinding.ActivityBaseBindingImpl;
import com.mg.yurao.databinding.ActivityChatGuideBindingImpl;
import com.mg.yurao.databinding.ActivityCommonDialogBindingImpl;
import com.mg.yurao.databinding.ActivityImageTranslateBindingImpl;
import com.mg.yurao.databinding.ActivityLoginBindingImpl;
import com.mg.yurao.databinding.ActivityLoginBindingLargeImpl;
import com.mg.yurao.databinding.ActivityLoginBindingLargeLandImpl;
import com.mg.yurao.databinding.ActivitySplashV6BindingImpl;
import com.mg.yurao.databinding.ActivityTranslationImageEditorBindingImpl;
import com.mg.yurao.databinding.AdListDialogBindingImpl;
import com.mg.yurao.databinding.BottomLanguageItemViewBindingImpl;
import com.mg.yurao.databinding.BottomNewOcrLayoutBindingImpl;
import com.mg.yurao.databinding.ContrastItemViewBindingImpl;
import com.mg.yurao.databinding.ConversationLeftLayoutBindingImpl;
import com.mg.yurao.databinding.ConversationRightLayoutBindingImpl;
import com.mg.yurao.databinding.DayItemViewBindingImpl;
import com.mg.yurao.databinding.DialogModeGuideBindingImpl;
import com.mg.yurao.databinding.DialogVoiceRecognitionBindingImpl;
import com.mg.yurao.databinding.DialogVoiceSettingsBindingImpl;
import com.mg.yurao.databinding.FragmentBottomBuyBindingImpl;
import com.mg.yurao.databinding.FragmentChatSettingBindingImpl;
import unnamed.ComicSettingBinding;
import com.mg.yurao.databinding.FragmentOnDeviceSettingBindingImpl;
import com.mg.yurao.databinding.FragmentContrastBindingImpl;
import com.mg.yurao.databinding.FragmentDocPreviewBindingImpl;
import com.mg.yurao.databinding.FragmentFileV4BindingLandImpl;
import com.mg.yurao.databinding.FragmentFileV4BindingSw600dpImpl;
import com.mg.yurao.databinding.FragmentFileV4BindingSw600dpLandImpl;
import com.mg.yurao.databinding.FragmentFileV4BindingSw720dpLandImpl;
import com.mg.yurao.databinding.FragmentHistoryBindingImpl;
import com.mg.yurao.databinding.FragmentHomeV4BindingImpl;
import com.mg.yurao.databinding.FragmentHomeV4BindingLandImpl;
import com.mg.yurao.databinding.FragmentHomeV4BindingSw600dpImpl;
import com.mg.yurao.databinding.FragmentHomeV4BindingSw600dpLandImpl;
import com.mg.yurao.databinding.FragmentHomeV4BindingSw720dpImpl;
import com.mg.yurao.databinding.FragmentHomeV4BindingSw720dpLandImpl;
import com.mg.yurao.databinding.FragmentImagePreviewBindingImpl;
import com.mg.yurao.databinding.FragmentMyV4BindingLandImpl;
import com.mg.yurao.databinding.FragmentMyV4BindingSw600dpImpl;
import com.mg.yurao.databinding.FragmentOfflineModelManagerBindingImpl;
import com.mg.yurao.databinding.FragmentPdfTranslateBindingImpl;
import com.mg.yurao.databinding.FragmentQuickTriggersSettingBindingImpl;
import com.mg.yurao.databinding.FragmentSubtitleHistoryDetailBindingImpl;
import com.mg.yurao.databinding.FragmentTextV4BindingImpl;
import com.mg.yurao.databinding.FragmentTranslationMemoryBindingImpl;
import com.mg.yurao.databinding.FragmentUnlockFeaturesV4BindingImpl;
import com.mg.yurao.databinding.FragmentUnlockFeaturesV4BindingSw600dpLandImpl;
import com.mg.yurao.databinding.FragmentUnlockFeaturesV4BindingSw720dpLandImpl;
import com.mg.yurao.databinding.IncludeVipCardBindingImpl;
import com.mg.yurao.databinding.ItemConversationHistoryBubbleBindingImpl;
import com.mg.yurao.databinding.ItemDocBindingImpl;
import com.mg.yurao.databinding.ItemImageBindingImpl;
import com.mg.yurao.databinding.TranslateModeViewBindingImpl;
import com.mg.yurao.databinding.VipItemViewBindingImpl;
import com.mg.yurao.module.editor.ZoomableImageView;
import com.mg.yurao.web.base.X5WebView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mg.yurao.databinding.ActivityLoginBindingLandImpl;
import com.mg.yurao.databinding.ActivityMainBindingImpl;
import com.mg.yurao.databinding.ActivityMainBindingLandImpl;
import com.mg.yurao.databinding.ActivityProcessTextBindingImpl;
import com.mg.yurao.databinding.ActivityScreenGuideBindingImpl;
import com.mg.yurao.databinding.ActivitySplashBindingImpl;
import com.mg.yurao.databinding.ActivitySubtitleGuideBindingImpl;
import com.mg.yurao.databinding.BottomItemViewBindingImpl;
import com.mg.yurao.databinding.BottomLanguageLayoutBindingImpl;
import com.mg.yurao.databinding.CommonDialogAntBindingImpl;
import unnamed.ConfirmDialogBinding;
import unnamed.ToolbarBinding;
import unnamed.FloatSettingsBinding;
import com.mg.yurao.databinding.DialogFunctionIntroBindingImpl;
import com.mg.yurao.databinding.DialogModeGuideEnhancedBindingImpl;
import com.mg.yurao.databinding.FragmentAutoSettingBindingImpl;
import com.mg.yurao.databinding.FragmentHomeV4BindingLargeLandImpl;
import com.mg.yurao.databinding.FragmentUnlockFeaturesV4BindingLandImpl;
import com.mg.yurao.databinding.FragmentUnlockFeaturesV4BindingSw600dpImpl;
import com.mg.yurao.databinding.FragmentUnlockFeaturesV4BindingSw720dpImpl;
import com.mg.yurao.databinding.ItemConversationDateGroupBindingImpl;
import com.mg.yurao.databinding.ItemGlossaryEntryBindingImpl;
import com.mg.yurao.databinding.ItemOfflineModelBindingImpl;
import com.mg.yurao.databinding.ItemSubtitleEntryBindingImpl;
import com.mg.yurao.databinding.ItemTableBindingImpl;
import com.mg.yurao.databinding.ItemTmEntryBindingImpl;
import com.mg.yurao.databinding.ItemTranslationHistoryBindingImpl;
import com.mg.yurao.databinding.ItemVoskDirectionOptionBindingImpl;
import com.mg.yurao.databinding.VipItemViewV4BindingImpl;
import unnamed.AboutBinding;
import unnamed.AccountLayoutBinding;
import unnamed.AccountVipBinding;
import unnamed.ActivityDataBinding;
import unnamed.AiTagItemBinding;
import unnamed.BaseFullActivityBinding;
import unnamed.BaseBinding;
import unnamed.PageListBinding;
import unnamed.TranslateInputBinding;
import unnamed.FloatBallBinding;
import unnamed.HomeStoryModeBindingImpl;
import unnamed.ReadingGuideBindingImpl;
import unnamed.OcrSettingsBinding;
import unnamed.GuideBindingImpl;
import unnamed.FragmentTranslationHistoryDetailBindingImpl;
import unnamed.HelpBinding;
import unnamed.RecyclerItemBinding;
import unnamed.FragmentScreenTranslationDetailBindingSw600dpImpl;
import unnamed.FragmentScreenTranslationDetailBindingImpl;
import unnamed.FragmentStoryHistoryDetailBindingSw600dpLandImpl;
import unnamed.ScreenshotTranslateBinding;
import unnamed.ScreenshotCardBinding;
import unnamed.ScreenshotTranslationBinding;
import unnamed.FilterBarBinding;
import unnamed.HistoryBinding;
import unnamed.HistoryFilterBinding;
import unnamed.TranslateFragmentBinding2;
import unnamed.CameraBinding;
import unnamed.CameraScanBinding;
import unnamed.ColorNameBinding;
import unnamed.ConversationBinding;
import unnamed.FragmentConversationHistoryDetailBindingImpl;
import unnamed.ConversationFragmentBinding;
import unnamed.ConversationV4Binding;
import unnamed.CopyShareBinding;
import unnamed.PopDialogBindingImpl;
import unnamed.DocTaskListBinding;
import unnamed.ErrorHelper;
import unnamed.FeedbackBinding;
import unnamed.GlossaryBinding;
import unnamed.IconTitleBinding;
import unnamed.ImageViewBinding;
import unnamed.InviteBinding;
import unnamed.LanguageTranslateBinding;
import unnamed.FragmentConversationHistoryGroupBindingImpl;
import unnamed.LoadingDialogBinding;
import unnamed.MainBinding;
import unnamed.MainNavBinding;
import unnamed.ModeItemBinding;
import unnamed.PreviewResultBindingImpl;
import unnamed.ProfileFragmentBinding;
import unnamed.LoginPanelBinding;
import unnamed.MyV4LandBinding;
import unnamed.RadioItemBinding;
import unnamed.ResultPanelBindingImpl;
import unnamed.SettingsBinding;
import unnamed.SettingsPanelBinding;
import unnamed.StringHelper;
import unnamed.TagItemBinding;
import unnamed.TaskV4Binding;
import unnamed.TextEditorBinding;
import unnamed.TextTranslationBinding;
import unnamed.FragmentTextV4BindingSw600dpImpl;
import unnamed.TextV4Sw720LandBinding;
import unnamed.TipsController;
import unnamed.TranslateScreenBinding;
import unnamed.TranslationScreenBinding;
import unnamed.FragmentFullScreenSettingBindingImpl;
import unnamed.FragmentFullScreenSettingBindingLandImpl;
import unnamed.VipCheckInBinding;
import unnamed.VoskDirectionOptionBinding;
import unnamed.VoskModelSelectionBinding;
import unnamed.WebViewBinding;

/**
 * Holds no per-instance state: both lookup tables are static and filled once during class
 * initialisation, so every instance routes layouts the same way. The two create methods are public
 * and static, so they can be called without going through getDataBinder. A direct caller must then
 * supply a local number from LAYOUT_IDS and the root's tag string itself, and must accept null
 * both for a number outside the method's range and for a tag that matches none of the strings
 * tested under that number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 112 with no gaps. 0 is never used because
   * SparseIntArray.get reports a missing key as 0. The value decides which code builds the
   * binding: 1–50 go to createBinding1To50, 51–100 to createBinding51To100, and 101–112 to the
   * switch inside getDataBinder. Renumbering a constant therefore moves its case to another method.
   */
  private static final int LAYOUT_ACCESSIBILITY_AGREEMENT = 1;

  private static final int LAYOUT_ACTIVITYARTRANSLATE = 2;

  private static final int LAYOUT_ACTIVITYBASE = 3;

  private static final int LAYOUT_ACTIVITYBASEFULL = 4;

  private static final int LAYOUT_ACTIVITYCHATGUIDE = 5;

  private static final int LAYOUT_ACTIVITYCOMMONDIALOG = 6;

  private static final int LAYOUT_ACTIVITYIMAGETRANSLATE = 7;

  /**
   * One local number covers every folder variant of activity_login. The four tag strings tested in
   * its case, the landscape, large-land, large and default ones, all resolve to this value,
   * because LAYOUT_IDS is keyed by the single resource id R.layout.activity_login and not by
   * folder. Only the tag string tells the variants apart once the number has been found.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  /**
   * activity_main has a default and a landscape variant that share this number. Both are built in
   * place further down with the same slot positions and the same constructor argument order; the
   * tag decides only which of the two binding classes is instantiated.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYPROCESSTEXT = 11;

  private static final int LAYOUT_ACTIVITYSCREENGUIDE = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYSPLASHV6 = 14;

  private static final int LAYOUT_ACTIVITYSUBTITLEGUIDE = 15;

  private static final int LAYOUT_ACTIVITYTRANSLATIONIMAGEEDITOR = 16;

  private static final int LAYOUT_ADLISTDIALOG = 17;

  private static final int LAYOUT_BOTTOMITEMVIEW = 18;

  private static final int LAYOUT_BOTTOMLANGUAGEITEMVIEW = 19;

  private static final int LAYOUT_BOTTOMLANGUAGELAYOUT = 20;

  private static final int LAYOUT_BOTTOMNEWOCRLAYOUT = 21;

  private static final int LAYOUT_COMMONDIALOGANT = 22;

  private static final int LAYOUT_CONTRASTITEMVIEW = 23;

  private static final int LAYOUT_CONVERSATIONLEFTLAYOUT = 24;

  private static final int LAYOUT_CONVERSATIONRIGHTLAYOUT = 25;

  private static final int LAYOUT_DAYITEMVIEW = 26;

  private static final int LAYOUT_DIALOGAGREEMENT = 27;

  private static final int LAYOUT_DIALOGFUNCTIONINTRO = 28;

  private static final int LAYOUT_DIALOGMODEGUIDE = 29;

  private static final int LAYOUT_DIALOGMODEGUIDEENHANCED = 30;

  private static final int LAYOUT_DIALOGSCENARIOGUIDE = 31;

  private static final int LAYOUT_DIALOGVOICERECOGNITION = 32;

  private static final int LAYOUT_DIALOGVOICESETTINGS = 33;

  private static final int LAYOUT_DIALOGVOSKDIRECTION = 34;

  private static final int LAYOUT_DIALOGVOSKMODELSELECTION = 35;

  private static final int LAYOUT_FRAGMENTABOUT = 36;

  private static final int LAYOUT_FRAGMENTAREASETTING = 37;

  private static final int LAYOUT_FRAGMENTAUTOSETTING = 38;

  private static final int LAYOUT_FRAGMENTBOTTOMBUY = 39;

  private static final int LAYOUT_FRAGMENTCHATSETTING = 40;

  private static final int LAYOUT_FRAGMENTCLOUDTRANSLATE = 41;

  private static final int LAYOUT_FRAGMENTCOMICSETTING = 42;

  private static final int LAYOUT_FRAGMENTCOMICTRANSLATE = 43;

  private static final int LAYOUT_FRAGMENTCONTRAST = 44;

  private static final int LAYOUT_FRAGMENTCONVERSATIONHISTORYDETAIL = 45;

  private static final int LAYOUT_FRAGMENTCONVERSATIONHISTORYGROUP = 46;

  /**
   * fragment_conversation_v4 has six tag variants under this one number, more than any other
   * layout routed to createBinding1To50. Four of them are built in place from slot arrays of two
   * different sizes, and two portrait tablet folders share one constructor-only class.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATIONV4 = 47;

  private static final int LAYOUT_FRAGMENTDOCPREVIEW = 48;

  private static final int LAYOUT_FRAGMENTDOCTASKLIST = 49;

  /**
   * 50 is the last number routed to createBinding1To50, because (50 - 1) / 50 = 0 under integer
   * division. fragment_doc_translate is therefore the final case in that method; giving it 51
   * instead would move its case to createBinding51To100.
   */
  private static final int LAYOUT_FRAGMENTDOCTRANSLATE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 sends fragment_explain to createBinding51To100,
   * which is why its case is the first one in that method.
   */
  private static final int LAYOUT_FRAGMENTEXPLAIN = 51;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 52;

  private static final int LAYOUT_FRAGMENTFILEV4 = 53;

  private static final int LAYOUT_FRAGMENTFLOATSETTING = 54;

  private static final int LAYOUT_FRAGMENTFULLSCREENSETTING = 55;

  private static final int LAYOUT_FRAGMENTGLOSSARY = 56;

  private static final int LAYOUT_FRAGMENTHISTORY = 57;

  /**
   * fragment_home_v4 has seven tag variants under this number: default, land, large-land, sw600dp,
   * sw600dp-land, sw720dp and sw720dp-land. Each is built by a different class through a
   * constructor that takes only the component and the view.
   */
  private static final int LAYOUT_FRAGMENTHOMEV4 = 58;

  private static final int LAYOUT_FRAGMENTIMAGE = 59;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 60;

  private static final int LAYOUT_FRAGMENTINVITE = 61;

  private static final int LAYOUT_FRAGMENTMYV4 = 62;

  private static final int LAYOUT_FRAGMENTOFFLINEMODELMANAGER = 63;

  private static final int LAYOUT_FRAGMENTPDFPREVIEW = 64;

  private static final int LAYOUT_FRAGMENTPDFTRANSLATE = 65;

  private static final int LAYOUT_FRAGMENTPREVIEW = 66;

  private static final int LAYOUT_FRAGMENTQUICKTRIGGERSSETTING = 67;

  private static final int LAYOUT_FRAGMENTSCREENTRANSLATIONDETAIL = 68;

  private static final int LAYOUT_FRAGMENTSTORYHISTORYDETAIL = 69;

  private static final int LAYOUT_FRAGMENTSUBTITLEHISTORYDETAIL = 70;

  private static final int LAYOUT_FRAGMENTSUBTITLESETTING = 71;

  private static final int LAYOUT_FRAGMENTTASKV4 = 72;

  private static final int LAYOUT_FRAGMENTTEXTV4 = 73;

  private static final int LAYOUT_FRAGMENTTRANSLATIONHISTORYDETAIL = 74;

  private static final int LAYOUT_FRAGMENTTRANSLATIONHISTORYV4 = 75;

  private static final int LAYOUT_FRAGMENTTRANSLATIONIMAGEEDITOR = 76;

  private static final int LAYOUT_FRAGMENTTRANSLATIONMEMORY = 77;

  /**
   * fragment_unlock_features_v4 mixes three in-place builds (sw600dp, sw720dp and land) with three
   * constructor-only builds (default, sw600dp-land and sw720dp-land). All six are chosen by tag
   * under this single number.
   */
  private static final int LAYOUT_FRAGMENTUNLOCKFEATURESV4 = 78;

  private static final int LAYOUT_FRAGMENTVIP = 79;

  private static final int LAYOUT_FRAGMENTWEB = 80;

  private static final int LAYOUT_HOMEAREAMODE = 81;

  private static final int LAYOUT_HOMECOMICMODE = 82;

  private static final int LAYOUT_HOMEREADINGMODE = 83;

  private static final int LAYOUT_HOMESTORYMODE = 84;

  private static final int LAYOUT_IMAGEVIEW = 85;

  private static final int LAYOUT_INCLUDEFLOATSTATUSCARD = 86;

  private static final int LAYOUT_INCLUDEVIPCARD = 87;

  private static final int LAYOUT_ITEMCONVERSATIONDATEGROUP = 88;

  private static final int LAYOUT_ITEMCONVERSATIONHISTORYBUBBLE = 89;

  private static final int LAYOUT_ITEMDOC = 90;

  private static final int LAYOUT_ITEMGLOSSARYENTRY = 91;

  private static final int LAYOUT_ITEMIMAGE = 92;

  private static final int LAYOUT_ITEMOFFLINEMODEL = 93;

  private static final int LAYOUT_ITEMSUBTITLEENTRY = 94;

  private static final int LAYOUT_ITEMTABLE = 95;

  private static final int LAYOUT_ITEMTMENTRY = 96;

  private static final int LAYOUT_ITEMTRANSLATIONHISTORY = 97;

  private static final int LAYOUT_ITEMVOSKDIRECTIONOPTION = 98;

  private static final int LAYOUT_ITEMVOSKLANGUAGE = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1; loading_dialog is therefore the last
   * case in createBinding51To100. 101 would already give 2 and leave that method.
   */
  private static final int LAYOUT_LOADINGDIALOG = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2, so mg_account_layout and every number after it are handled by
   * the switch written directly inside getDataBinder rather than by a separate create method.
   */
  private static final int LAYOUT_MGACCOUNTLAYOUT = 101;

  private static final int LAYOUT_MODEITEMVIEW = 102;

  private static final int LAYOUT_OCRITEMVIEW = 103;

  private static final int LAYOUT_PERSONALITEMMENU = 104;

  private static final int LAYOUT_POPDIALOG = 105;

  private static final int LAYOUT_POPUPCOPYSHARE = 106;

  private static final int LAYOUT_RESULTSTYLEITEMVIEW = 107;

  private static final int LAYOUT_STARTTIPSVIEW = 108;

  private static final int LAYOUT_TRANSLATEMODEVIEW = 109;

  private static final int LAYOUT_TRANSLATETYPEITEMVIEW = 110;

  private static final int LAYOUT_VIPITEMVIEW = 111;

  /**
   * 112 is the last number in the alphabetical run of layout names. Its case also sits in the
   * getDataBinder switch, because (112 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VIPITEMVIEWV4 = 112;

  /**
   * 113 stands after the alphabetical run. Because (113 - 1) / 50 = 2 its case lives in the
   * getDataBinder switch, while its resource id is registered between the two comic layouts in the
   * static block below. A number of 151 or more would give group 3, which getDataBinder does not
   * handle.
   */
  private static final int LAYOUT_FRAGMENTONDEVICESETTING = 113;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. 112 is only the initial
   * capacity handed to the SparseIntArray constructor; the static block puts 113 pairs, one per
   * constant, and the array grows past its starting size as keys are added.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(112);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. Each
    // line pairs one layout resource with its local number. A layout left out here makes get
    // return 0 for it, and getDataBinder then returns null for that layout without reading its
    // tag, even if a case for it exists further down.
    LAYOUT_IDS.put(R.layout.accessibility_agreement, LAYOUT_ACCESSIBILITY_AGREEMENT);
    LAYOUT_IDS.put(R.layout.activity_ar_translate, LAYOUT_ACTIVITYARTRANSLATE);
    LAYOUT_IDS.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    LAYOUT_IDS.put(R.layout.activity_base_full, LAYOUT_ACTIVITYBASEFULL);
    LAYOUT_IDS.put(R.layout.activity_chat_guide, LAYOUT_ACTIVITYCHATGUIDE);
    LAYOUT_IDS.put(R.layout.activity_common_dialog, LAYOUT_ACTIVITYCOMMONDIALOG);
    LAYOUT_IDS.put(R.layout.activity_image_translate, LAYOUT_ACTIVITYIMAGETRANSLATE);
    LAYOUT_IDS.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_IDS.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    LAYOUT_IDS.put(R.layout.activity_process_text, LAYOUT_ACTIVITYPROCESSTEXT);
    LAYOUT_IDS.put(R.layout.activity_screen_guide, LAYOUT_ACTIVITYSCREENGUIDE);
    LAYOUT_IDS.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    LAYOUT_IDS.put(R.layout.activity_splash_v6, LAYOUT_ACTIVITYSPLASHV6);
    LAYOUT_IDS.put(R.layout.activity_subtitle_guide, LAYOUT_ACTIVITYSUBTITLEGUIDE);
    LAYOUT_IDS.put(R.layout.activity_translation_image_editor, LAYOUT_ACTIVITYTRANSLATIONIMAGEEDITOR);
    LAYOUT_IDS.put(R.layout.ad_list_dialog, LAYOUT_ADLISTDIALOG);
    LAYOUT_IDS.put(R.layout.bottom_item_view, LAYOUT_BOTTOMITEMVIEW);
    LAYOUT_IDS.put(R.layout.bottom_language_item_view, LAYOUT_BOTTOMLANGUAGEITEMVIEW);
    LAYOUT_IDS.put(R.layout.bottom_language_layout, LAYOUT_BOTTOMLANGUAGELAYOUT);
    LAYOUT_IDS.put(R.layout.bottom_new_ocr_layout, LAYOUT_BOTTOMNEWOCRLAYOUT);
    LAYOUT_IDS.put(R.layout.common_dialog_ant, LAYOUT_COMMONDIALOGANT);
    LAYOUT_IDS.put(R.layout.contrast_item_view, LAYOUT_CONTRASTITEMVIEW);
    LAYOUT_IDS.put(R.layout.conversation_left_layout, LAYOUT_CONVERSATIONLEFTLAYOUT);
    LAYOUT_IDS.put(R.layout.conversation_right_layout, LAYOUT_CONVERSATIONRIGHTLAYOUT);
    LAYOUT_IDS.put(R.layout.day_item_view, LAYOUT_DAYITEMVIEW);
    LAYOUT_IDS.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    LAYOUT_IDS.put(R.layout.dialog_function_intro, LAYOUT_DIALOGFUNCTIONINTRO);
    LAYOUT_IDS.put(R.layout.dialog_mode_guide, LAYOUT_DIALOGMODEGUIDE);
    LAYOUT_IDS.put(R.layout.dialog_mode_guide_enhanced, LAYOUT_DIALOGMODEGUIDEENHANCED);
    LAYOUT_IDS.put(R.layout.dialog_scenario_guide, LAYOUT_DIALOGSCENARIOGUIDE);
    LAYOUT_IDS.put(R.layout.dialog_voice_recognition, LAYOUT_DIALOGVOICERECOGNITION);
    LAYOUT_IDS.put(R.layout.dialog_voice_settings, LAYOUT_DIALOGVOICESETTINGS);
    LAYOUT_IDS.put(R.layout.dialog_vosk_direction, LAYOUT_DIALOGVOSKDIRECTION);
    LAYOUT_IDS.put(R.layout.dialog_vosk_model_selection, LAYOUT_DIALOGVOSKMODELSELECTION);
    LAYOUT_IDS.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    LAYOUT_IDS.put(R.layout.fragment_area_setting, LAYOUT_FRAGMENTAREASETTING);
    LAYOUT_IDS.put(R.layout.fragment_auto_setting, LAYOUT_FRAGMENTAUTOSETTING);
    LAYOUT_IDS.put(R.layout.fragment_bottom_buy, LAYOUT_FRAGMENTBOTTOMBUY);
    LAYOUT_IDS.put(R.layout.fragment_chat_setting, LAYOUT_FRAGMENTCHATSETTING);
    LAYOUT_IDS.put(R.layout.fragment_cloud_translate, LAYOUT_FRAGMENTCLOUDTRANSLATE);
    LAYOUT_IDS.put(R.layout.fragment_comic_setting, LAYOUT_FRAGMENTCOMICSETTING);
    // Registered out of alphabetical order, between the two comic entries. SparseIntArray keeps
    // its keys sorted and finds them by binary search, so the position of this put has no effect
    // on lookups; only the key and value matter.
    LAYOUT_IDS.put(R.layout.fragment_on_device_setting, LAYOUT_FRAGMENTONDEVICESETTING);
    LAYOUT_IDS.put(R.layout.fragment_comic_translate, LAYOUT_FRAGMENTCOMICTRANSLATE);
    LAYOUT_IDS.put(R.layout.fragment_contrast, LAYOUT_FRAGMENTCONTRAST);
    LAYOUT_IDS.put(R.layout.fragment_conversation_history_detail, LAYOUT_FRAGMENTCONVERSATIONHISTORYDETAIL);
    LAYOUT_IDS.put(R.layout.fragment_conversation_history_group, LAYOUT_FRAGMENTCONVERSATIONHISTORYGROUP);
    LAYOUT_IDS.put(R.layout.fragment_conversation_v4, LAYOUT_FRAGMENTCONVERSATIONV4);
    LAYOUT_IDS.put(R.layout.fragment_doc_preview, LAYOUT_FRAGMENTDOCPREVIEW);
    LAYOUT_IDS.put(R.layout.fragment_doc_task_list, LAYOUT_FRAGMENTDOCTASKLIST);
    LAYOUT_IDS.put(R.layout.fragment_doc_translate, LAYOUT_FRAGMENTDOCTRANSLATE);
    LAYOUT_IDS.put(R.layout.fragment_explain, LAYOUT_FRAGMENTEXPLAIN);
    LAYOUT_IDS.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    LAYOUT_IDS.put(R.layout.fragment_file_v4, LAYOUT_FRAGMENTFILEV4);
    LAYOUT_IDS.put(R.layout.fragment_float_setting, LAYOUT_FRAGMENTFLOATSETTING);
    LAYOUT_IDS.put(R.layout.fragment_full_screen_setting, LAYOUT_FRAGMENTFULLSCREENSETTING);
    LAYOUT_IDS.put(R.layout.fragment_glossary, LAYOUT_FRAGMENTGLOSSARY);
    LAYOUT_IDS.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    LAYOUT_IDS.put(R.layout.fragment_home_v4, LAYOUT_FRAGMENTHOMEV4);
    LAYOUT_IDS.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    LAYOUT_IDS.put(R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    LAYOUT_IDS.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    LAYOUT_IDS.put(R.layout.fragment_my_v4, LAYOUT_FRAGMENTMYV4);
    LAYOUT_IDS.put(R.layout.fragment_offline_model_manager, LAYOUT_FRAGMENTOFFLINEMODELMANAGER);
    LAYOUT_IDS.put(R.layout.fragment_pdf_preview, LAYOUT_FRAGMENTPDFPREVIEW);
    LAYOUT_IDS.put(R.layout.fragment_pdf_translate, LAYOUT_FRAGMENTPDFTRANSLATE);
    LAYOUT_IDS.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    LAYOUT_IDS.put(R.layout.fragment_quick_triggers_setting, LAYOUT_FRAGMENTQUICKTRIGGERSSETTING);
    LAYOUT_IDS.put(R.layout.fragment_screen_translation_detail, LAYOUT_FRAGMENTSCREENTRANSLATIONDETAIL);
    LAYOUT_IDS.put(R.layout.fragment_story_history_detail, LAYOUT_FRAGMENTSTORYHISTORYDETAIL);
    LAYOUT_IDS.put(R.layout.fragment_subtitle_history_detail, LAYOUT_FRAGMENTSUBTITLEHISTORYDETAIL);
    LAYOUT_IDS.put(R.layout.fragment_subtitle_setting, LAYOUT_FRAGMENTSUBTITLESETTING);
    LAYOUT_IDS.put(R.layout.fragment_task_v4, LAYOUT_FRAGMENTTASKV4);
    LAYOUT_IDS.put(R.layout.fragment_text_v4, LAYOUT_FRAGMENTTEXTV4);
    LAYOUT_IDS.put(R.layout.fragment_translation_history_detail, LAYOUT_FRAGMENTTRANSLATIONHISTORYDETAIL);
    LAYOUT_IDS.put(R.layout.fragment_translation_history_v4, LAYOUT_FRAGMENTTRANSLATIONHISTORYV4);
    LAYOUT_IDS.put(R.layout.fragment_translation_image_editor, LAYOUT_FRAGMENTTRANSLATIONIMAGEEDITOR);
    LAYOUT_IDS.put(R.layout.fragment_translation_memory, LAYOUT_FRAGMENTTRANSLATIONMEMORY);
    LAYOUT_IDS.put(R.layout.fragment_unlock_features_v4, LAYOUT_FRAGMENTUNLOCKFEATURESV4);
    LAYOUT_IDS.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    LAYOUT_IDS.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    LAYOUT_IDS.put(R.layout.home_area_mode, LAYOUT_HOMEAREAMODE);
    LAYOUT_IDS.put(R.layout.home_comic_mode, LAYOUT_HOMECOMICMODE);
    LAYOUT_IDS.put(R.layout.home_reading_mode, LAYOUT_HOMEREADINGMODE);
    LAYOUT_IDS.put(R.layout.home_story_mode, LAYOUT_HOMESTORYMODE);
    LAYOUT_IDS.put(R.layout.image_view, LAYOUT_IMAGEVIEW);
    LAYOUT_IDS.put(R.layout.include_float_status_card, LAYOUT_INCLUDEFLOATSTATUSCARD);
    LAYOUT_IDS.put(R.layout.include_vip_card, LAYOUT_INCLUDEVIPCARD);
    LAYOUT_IDS.put(R.layout.item_conversation_date_group, LAYOUT_ITEMCONVERSATIONDATEGROUP);
    LAYOUT_IDS.put(R.layout.item_conversation_history_bubble, LAYOUT_ITEMCONVERSATIONHISTORYBUBBLE);
    LAYOUT_IDS.put(R.layout.item_doc, LAYOUT_ITEMDOC);
    LAYOUT_IDS.put(R.layout.item_glossary_entry, LAYOUT_ITEMGLOSSARYENTRY);
    LAYOUT_IDS.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    LAYOUT_IDS.put(R.layout.item_offline_model, LAYOUT_ITEMOFFLINEMODEL);
    LAYOUT_IDS.put(R.layout.item_subtitle_entry, LAYOUT_ITEMSUBTITLEENTRY);
    LAYOUT_IDS.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    LAYOUT_IDS.put(R.layout.item_tm_entry, LAYOUT_ITEMTMENTRY);
    LAYOUT_IDS.put(R.layout.item_translation_history, LAYOUT_ITEMTRANSLATIONHISTORY);
    LAYOUT_IDS.put(R.layout.item_vosk_direction_option, LAYOUT_ITEMVOSKDIRECTIONOPTION);
    LAYOUT_IDS.put(R.layout.item_vosk_language, LAYOUT_ITEMVOSKLANGUAGE);
    LAYOUT_IDS.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    LAYOUT_IDS.put(R.layout.mg_account_layout, LAYOUT_MGACCOUNTLAYOUT);
    LAYOUT_IDS.put(R.layout.mode_item_view, LAYOUT_MODEITEMVIEW);
    LAYOUT_IDS.put(R.layout.ocr_item_view, LAYOUT_OCRITEMVIEW);
    LAYOUT_IDS.put(R.layout.personal_item_menu, LAYOUT_PERSONALITEMMENU);
    LAYOUT_IDS.put(R.layout.pop_dialog, LAYOUT_POPDIALOG);
    LAYOUT_IDS.put(R.layout.popup_copy_share, LAYOUT_POPUPCOPYSHARE);
    LAYOUT_IDS.put(R.layout.result_style_item_view, LAYOUT_RESULTSTYLEITEMVIEW);
    LAYOUT_IDS.put(R.layout.start_tips_view, LAYOUT_STARTTIPSVIEW);
    LAYOUT_IDS.put(R.layout.translate_mode_view, LAYOUT_TRANSLATEMODEVIEW);
    LAYOUT_IDS.put(R.layout.translate_type_item_view, LAYOUT_TRANSLATETYPEITEMVIEW);
    LAYOUT_IDS.put(R.layout.vip_item_view, LAYOUT_VIPITEMVIEW);
    // The last put. After this line every constant from 1 to 113 appears exactly once as a value
    // in the table, which is what lets each local number lead to a single case.
    LAYOUT_IDS.put(R.layout.vip_item_view_v4, LAYOUT_VIPITEMVIEWV4);
  }

  /**
   * Returns the binding for a local number from 1 to 50, given the root's plain tag. Each case
   * compares the tag with its exact strings and builds the class tied to the first equal one.
   * Because equality is exact, the order of the if blocks changes only how many comparisons run,
   * never which class is chosen. When nothing matches, the case hands the tag and a message naming
   * the layout to ErrorHelper.raise and returns null if that call comes back. A number outside 1
   * to 50 reaches default and yields null.
   */
  public static ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Constructor-only pattern: this case does no slot lookup, flag write or tag clearing of its
      // own and returns whatever the binding's two-argument constructor produces. Most
      // single-variant layouts in this file use this shape.
      case  LAYOUT_ACCESSIBILITY_AGREEMENT: {
        // equals is called on the string literal, not on the tag, so a null tag would just fail
        // the test instead of throwing; getDataBinder already stops null tags before any case
        // runs.
        if ("layout/accessibility_agreement_0".equals(tag)) {
          return new AccessibilityAgreementBindingImpl(component, view);
        }
        // Reached for any non-null tag other than the single string above; for example
        // "layout-land/accessibility_agreement_0" ends up here, since no landscape variant is
        // tested for this layout. The message text names the layout so the failing case can be
        // told apart from the others.
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for accessibility_agreement is invalid. Received: "));
        // Returned only if raise comes back without throwing. Callers of the create methods must
        // allow for null after a tag mismatch as well as after an unknown number.
        return null;
      }
      case  LAYOUT_ACTIVITYARTRANSLATE: {
        if ("layout/activity_ar_translate_0".equals(tag)) {
          return new ActivityArTranslateBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_ar_translate is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_base is invalid. Received: "));
        return null;
      }
      // The class built for activity_base_full is BaseFullActivityBinding, whose name does not
      // follow the layout name; when tracing a layout to its binding, follow the tag string in the
      // case rather than guessing the class from the file name.
      case  LAYOUT_ACTIVITYBASEFULL: {
        if ("layout/activity_base_full_0".equals(tag)) {
          return new BaseFullActivityBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_base_full is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ACTIVITYCHATGUIDE: {
        if ("layout/activity_chat_guide_0".equals(tag)) {
          return new ActivityChatGuideBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_chat_guide is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ACTIVITYCOMMONDIALOG: {
        if ("layout/activity_common_dialog_0".equals(tag)) {
          return new ActivityCommonDialogBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_common_dialog is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ACTIVITYIMAGETRANSLATE: {
        if ("layout/activity_image_translate_0".equals(tag)) {
          return new ActivityImageTranslateBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_image_translate is invalid. Received: "));
        return null;
      }
      // Four variants share this number. Only the landscape one is built in place here; the
      // large-land, large and default variants use constructors taking only the component and the
      // view, so their setup is not visible in this file.
      case  LAYOUT_ACTIVITYLOGIN: {
        // Exact folder-qualified match: a root inflated from the large-land file carries
        // "layout-large-land/activity_login_0" and skips this block even though that folder is
        // also a landscape one.
        if ("layout-land/activity_login_0".equals(tag)) {
          Object viewsWithIds = ActivityLoginBindingLandImpl.sViewsWithIds;
          // The count passed here is 17, and the slot array is read at indexes 0 to 16 below,
          // matching it. The table argument is the landscape class's own sViewsWithIds field, so
          // that class and this block must agree on which index holds which view.
          Object[] bindings = BaseBinding.I(component, view, 17, null, ActivityLoginBindingLandImpl.sViewsWithIds);
          // Each typed local casts one slot. A view of another class at that index throws
          // ClassCastException here, before any binding object exists, so a layout change that
          // moves views between indexes shows up at this point.
          View view1 = (View) bindings[7];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          ImageView view2 = (ImageView) bindings[2];
          ImageView view3 = (ImageView) bindings[10];
          ImageView view4 = (ImageView) bindings[6];
          TextView view5 = (TextView) bindings[9];
          AppCompatCheckBox box = (AppCompatCheckBox) bindings[11];
          Toolbar toolbar = (Toolbar) bindings[1];
          TextView view6 = (TextView) bindings[16];
          LinearLayout layout2 = (LinearLayout) bindings[14];
          TextView view7 = (TextView) bindings[5];
          TextView view8 = (TextView) bindings[12];
          TextView view9 = (TextView) bindings[4];
          TextView view10 = (TextView) bindings[15];
          ImageView view11 = (ImageView) bindings[8];
          TextView view12 = (TextView) bindings[3];
          View view13 = (View) bindings[13];
          // The constructor takes 11 of the 17 slots in its own parameter order: slot 7 first,
          // then 0, 6, 11, 1, 16, 5, 4, 15, 8 and 13. The argument order must follow the
          // constructor's parameters, not the slot numbers, or views would be passed to the wrong
          // fields.
          ActivityLoginBindingLandImpl binding = new ActivityLoginBindingLandImpl(component, view, (View) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (AppCompatCheckBox) bindings[11], (Toolbar) bindings[1], (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[15], (ImageView) bindings[8], (View) bindings[13]);
          // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so any flag bit tested on the new
          // binding reads as set. Every case that builds its binding inline sets this before
          // calling invalidateAll, which is called last.
          binding.mDirtyFlags = -1L;
          // The root's tag is cleared only after it has matched. Once it is null, passing that
          // same root to getDataBinder again throws "view must have a tag" instead of matching a case.
          binding.getRoot().setTag(null);
          // Set before invalidateAll, so the keyed entry is already on the passed view when
          // invalidateAll runs. The key is the library's own dataBinding id, shared by every
          // inline build in this file.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // Checked only after the landscape string failed; each of the four accepted strings
        // reaches its own class, and any other folder name falls through to raise below.
        if ("layout-large-land/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingLargeLandImpl(component, view);
        }
        if ("layout-large/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingLargeImpl(component, view);
        }
        // The plain layout folder is tested last here, but since each test is exact, moving it
        // first would not change which class a given tag produces.
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_login is invalid. Received: "));
        return null;
      }
      // Both activity_main variants are built in place from four slots: the ConstraintLayout root
      // at 0, a plain View at 1, the ViewPager2 at 2 and the BottomNavigationView at 3. They pass
      // these to their constructors in the same order, 0, 2, 3, 1; only the class differs.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout-land/activity_main_0".equals(tag)) {
          Object viewsWithIds = null;
          // The table argument here is the class's sViewIdIndexes field, a different field name
          // from the sViewsWithIds used by the login case; each class supplies the table its own
          // indexes follow.
          Object[] bindings = BaseBinding.I(component, view, 4, null, ActivityMainBindingLandImpl.sViewIdIndexes);
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          ViewPager2 pager = (ViewPager2) bindings[2];
          BottomNavigationView view1 = (BottomNavigationView) bindings[3];
          View view2 = (View) bindings[1];
          ActivityMainBindingLandImpl binding = new ActivityMainBindingLandImpl(component, view, (ConstraintLayout) bindings[0], (ViewPager2) bindings[2], (BottomNavigationView) bindings[3], (View) bindings[1]);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/activity_main_0".equals(tag)) {
          Object viewsWithIds = null;
          Object[] bindings = BaseBinding.I(component, view, 4, null, ActivityMainBindingImpl.sViewIdIndexes);
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          ViewPager2 pager = (ViewPager2) bindings[2];
          BottomNavigationView view1 = (BottomNavigationView) bindings[3];
          View view2 = (View) bindings[1];
          ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, (ConstraintLayout) bindings[0], (ViewPager2) bindings[2], (BottomNavigationView) bindings[3], (View) bindings[1]);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_main is invalid. Received: "));
        return null;
      }
      // activity_preview is built by ToolbarBinding, another class whose name does not follow the
      // layout; the tag string is the link between them.
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_preview is invalid. Received: "));
        return null;
      }
      // Built in place from 21 slots, with the FrameLayout root at slot 0 and a ScrollView at slot
      // 1. The constructor receives 20 of the typed locals.
      case  LAYOUT_ACTIVITYPROCESSTEXT: {
        if ("layout/activity_process_text_0".equals(tag)) {
          Object viewsWithIds = null;
          Object[] bindings = BaseBinding.I(component, view, 21, null, ActivityProcessTextBindingImpl.sViewIdIndexes);
          TextView view1 = (TextView) bindings[15];
          LinearLayout layout1 = (LinearLayout) bindings[19];
          ImageView view2 = (ImageView) bindings[6];
          ImageView view3 = (ImageView) bindings[5];
          ImageView view4 = (ImageView) bindings[4];
          ImageView view5 = (ImageView) bindings[12];
          ImageView view6 = (ImageView) bindings[11];
          ImageView view7 = (ImageView) bindings[8];
          LinearLayout layout2 = (LinearLayout) bindings[2];
          TextInputEditText text = (TextInputEditText) bindings[7];
          LinearLayout layout3 = (LinearLayout) bindings[17];
          ProgressBar bar = (ProgressBar) bindings[14];
          FrameLayout layout4 = (FrameLayout) bindings[0];
          ScrollView view8 = (ScrollView) bindings[1];
          LinearLayout layout5 = (LinearLayout) bindings[9];
          TextView view9 = (TextView) bindings[20];
          TextView view10 = (TextView) bindings[18];
          TextView view11 = (TextView) bindings[3];
          TextView view12 = (TextView) bindings[10];
          TextView view13 = (TextView) bindings[13];
          TextView view14 = (TextView) bindings[16];
          // Each argument is a named local, so the mapping from slot to parameter is fixed by the
          // cast lines above: the first view parameter receives slot 15, the next slot 19, then
          // slots 6, 5, 4, 12, 11 and 8.
          ActivityProcessTextBindingImpl binding = new ActivityProcessTextBindingImpl(component, view, view1, layout1, view2, view3,
              view4, view5, view6, view7, layout2, text, layout3, bar, layout4, layout5, view9, view10, view11,
              view12, view13, view14);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_process_text is invalid. Received: "));
        return null;
      }
      // Seven slots are cast, one of them an SVGAImageView at slot 3 from the svgaplayer library,
      // but the constructor takes only two: the ImageView at slot 2 and the LinearLayout root at
      // slot 0. Every cast still checks its slot's class first.
      case  LAYOUT_ACTIVITYSCREENGUIDE: {
        if ("layout/activity_screen_guide_0".equals(tag)) {
          Object viewsWithIds = null;
          Object[] bindings = BaseBinding.I(component, view, 7, null, ActivityScreenGuideBindingImpl.sViewIdIndexes);
          ImageView view1 = (ImageView) bindings[2];
          TextView view2 = (TextView) bindings[4];
          LinearLayout layout1 = (LinearLayout) bindings[0];
          TextView view3 = (TextView) bindings[5];
          TextView view4 = (TextView) bindings[6];
          SVGAImageView view5 = (SVGAImageView) bindings[3];
          TextView view6 = (TextView) bindings[1];
          ActivityScreenGuideBindingImpl binding = new ActivityScreenGuideBindingImpl(component, view, (ImageView) bindings[2], (LinearLayout) bindings[0]);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_screen_guide is invalid. Received: "));
        return null;
      }
      // Slots 1 to 4 are Guidelines and slot 0 is the ConstraintLayout root; only the root reaches
      // the constructor. All five casts still run, so each slot must hold the class named there.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          Object viewsWithIds = null;
          Object[] bindings = BaseBinding.I(component, view, 5, null, ActivitySplashBindingImpl.sViewIdIndexes);
          Guideline guideline = (Guideline) bindings[1];
          Guideline guideline1 = (Guideline) bindings[4];
          Guideline guideline2 = (Guideline) bindings[3];
          Guideline guideline3 = (Guideline) bindings[2];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(component, view, layout1);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_splash is invalid. Received: "));
        return null;
      }
      // A separate layout with its own number, 14, built by constructor only; it shares no code
      // path with the in-place build of activity_splash just above.
      case  LAYOUT_ACTIVITYSPLASHV6: {
        if ("layout/activity_splash_v6_0".equals(tag)) {
          return new ActivitySplashV6BindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_splash_v6 is invalid. Received: "));
        return null;
      }
      // Fourteen slots with a RelativeLayout root at 0. Seven reach the constructor, in the order
      // 2, 4, 5, 0, 3, 6 and 10: one ImageView, two TextViews, the root and three plain Views.
      case  LAYOUT_ACTIVITYSUBTITLEGUIDE: {
        if ("layout/activity_subtitle_guide_0".equals(tag)) {
          Object viewsWithIds = ActivitySubtitleGuideBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 14, null, ActivitySubtitleGuideBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          TextView view2 = (TextView) bindings[7];
          TextView view3 = (TextView) bindings[11];
          TextView view4 = (TextView) bindings[5];
          TextView view5 = (TextView) bindings[4];
          RelativeLayout layout1 = (RelativeLayout) bindings[0];
          TextView view6 = (TextView) bindings[8];
          TextView view7 = (TextView) bindings[9];
          TextView view8 = (TextView) bindings[12];
          TextView view9 = (TextView) bindings[13];
          TextView view10 = (TextView) bindings[1];
          View view11 = (View) bindings[3];
          View view12 = (View) bindings[6];
          View view13 = (View) bindings[10];
          ActivitySubtitleGuideBindingImpl binding = new ActivitySubtitleGuideBindingImpl(component, view, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[0], (View) bindings[3], (View) bindings[6], (View) bindings[10]);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) binding.getRoot()).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_subtitle_guide is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ACTIVITYTRANSLATIONIMAGEEDITOR: {
        if ("layout/activity_translation_image_editor_0".equals(tag)) {
          return new ActivityTranslationImageEditorBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for activity_translation_image_editor is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ADLISTDIALOG: {
        if ("layout/ad_list_dialog_0".equals(tag)) {
          return new AdListDialogBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for ad_list_dialog is invalid. Received: "));
        return null;
      }
      // Six slots are cast, with a MaterialButton at slot 4, but the constructor receives only the
      // ConstraintLayout root at slot 0.
      case  LAYOUT_BOTTOMITEMVIEW: {
        if ("layout/bottom_item_view_0".equals(tag)) {
          Object viewsWithIds = BottomItemViewBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 6, null, BottomItemViewBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[5];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          MaterialButton button = (MaterialButton) bindings[4];
          ImageView view2 = (ImageView) bindings[3];
          ImageView view3 = (ImageView) bindings[2];
          TextView view4 = (TextView) bindings[1];
          BottomItemViewBindingImpl binding = new BottomItemViewBindingImpl(component, view, layout1);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for bottom_item_view is invalid. Received: "));
        return null;
      }
      case  LAYOUT_BOTTOMLANGUAGEITEMVIEW: {
        if ("layout/bottom_language_item_view_0".equals(tag)) {
          return new BottomLanguageItemViewBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for bottom_language_item_view is invalid. Received: "));
        return null;
      }
      case  LAYOUT_BOTTOMLANGUAGELAYOUT: {
        if ("layout/bottom_language_layout_0".equals(tag)) {
          return new BottomLanguageLayoutBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for bottom_language_layout is invalid. Received: "));
        return null;
      }
      case  LAYOUT_BOTTOMNEWOCRLAYOUT: {
        if ("layout/bottom_new_ocr_layout_0".equals(tag)) {
          return new BottomNewOcrLayoutBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for bottom_new_ocr_layout is invalid. Received: "));
        return null;
      }
      // Eight slots with a RelativeLayout root at 0. Seven of them go to the constructor in the
      // order 2, 4, 0, 6, 5, 7 and 3, so the ProgressBar is the fourth argument and the root the
      // third.
      case  LAYOUT_COMMONDIALOGANT: {
        if ("layout/common_dialog_ant_0".equals(tag)) {
          Object viewsWithIds = CommonDialogAntBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 8, null, CommonDialogAntBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          TextView view3 = (TextView) bindings[4];
          RelativeLayout layout1 = (RelativeLayout) bindings[0];
          ProgressBar bar = (ProgressBar) bindings[6];
          TextView view4 = (TextView) bindings[5];
          TextView view5 = (TextView) bindings[7];
          TextView view6 = (TextView) bindings[3];
          CommonDialogAntBindingImpl binding = new CommonDialogAntBindingImpl(component, view, view2, view3, layout1, bar, view4,
              view5, view6);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for common_dialog_ant is invalid. Received: "));
        return null;
      }
      case  LAYOUT_CONTRASTITEMVIEW: {
        if ("layout/contrast_item_view_0".equals(tag)) {
          return new ContrastItemViewBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for contrast_item_view is invalid. Received: "));
        return null;
      }
      case  LAYOUT_CONVERSATIONLEFTLAYOUT: {
        if ("layout/conversation_left_layout_0".equals(tag)) {
          return new ConversationLeftLayoutBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for conversation_left_layout is invalid. Received: "));
        return null;
      }
      case  LAYOUT_CONVERSATIONRIGHTLAYOUT: {
        if ("layout/conversation_right_layout_0".equals(tag)) {
          return new ConversationRightLayoutBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for conversation_right_layout is invalid. Received: "));
        return null;
      }
      case  LAYOUT_DAYITEMVIEW: {
        if ("layout/day_item_view_0".equals(tag)) {
          return new DayItemViewBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for day_item_view is invalid. Received: "));
        return null;
      }
      // This binding's flag field is named dirtyFlags rather than mDirtyFlags; the value and the
      // steps after it are the same as in the mDirtyFlags cases. The constructor takes slots 5, 0,
      // 7 and 2, with the RelativeLayout root second.
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          Object viewsWithIds = ConfirmDialogBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 8, null, ConfirmDialogBinding.viewsWithIds);
          View view1 = (View) bindings[3];
          LinearLayout layout1 = (LinearLayout) bindings[4];
          TextView view2 = (TextView) bindings[5];
          View view3 = (View) bindings[6];
          RelativeLayout layout2 = (RelativeLayout) bindings[0];
          TextView view4 = (TextView) bindings[7];
          TextView view5 = (TextView) bindings[2];
          TextView view6 = (TextView) bindings[1];
          ConfirmDialogBinding binding = new ConfirmDialogBinding(component, view, view2, layout2, view4, view5);
          binding.dirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_agreement is invalid. Received: "));
        return null;
      }
      // Nineteen slots with a RelativeLayout root at 0. Fifteen are passed; of the five
      // LinearLayout slots, 7, 8, 10, 12 and 14, only slot 14 reaches the constructor, as its
      // fourth view argument after slots 1, 18 and 17.
      case  LAYOUT_DIALOGFUNCTIONINTRO: {
        if ("layout/dialog_function_intro_0".equals(tag)) {
          Object viewsWithIds = DialogFunctionIntroBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 19, null, DialogFunctionIntroBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[1];
          TextView view2 = (TextView) bindings[18];
          TextView view3 = (TextView) bindings[17];
          LinearLayout layout1 = (LinearLayout) bindings[8];
          LinearLayout layout2 = (LinearLayout) bindings[10];
          LinearLayout layout3 = (LinearLayout) bindings[12];
          LinearLayout layout4 = (LinearLayout) bindings[14];
          LinearLayout layout5 = (LinearLayout) bindings[7];
          FrameLayout layout6 = (FrameLayout) bindings[2];
          ImageView view4 = (ImageView) bindings[3];
          RelativeLayout layout7 = (RelativeLayout) bindings[0];
          TextView view5 = (TextView) bindings[6];
          TextView view6 = (TextView) bindings[9];
          TextView view7 = (TextView) bindings[11];
          TextView view8 = (TextView) bindings[13];
          TextView view9 = (TextView) bindings[15];
          TextView view10 = (TextView) bindings[4];
          TextView view11 = (TextView) bindings[16];
          TextView view12 = (TextView) bindings[5];
          DialogFunctionIntroBindingImpl binding = new DialogFunctionIntroBindingImpl(component, view, view1, view2, view3, layout4,
              layout6, view4, layout7, view5, view6, view7, view8, view9, view10, view11, view12);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_function_intro is invalid. Received: "));
        return null;
      }
      case  LAYOUT_DIALOGMODEGUIDE: {
        if ("layout/dialog_mode_guide_0".equals(tag)) {
          return new DialogModeGuideBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_mode_guide is invalid. Received: "));
        return null;
      }
      // Eight slots with a LinearLayout root at 0. The constructor arguments run slots 1, 2, 3,
      // then a null, then slots 6, 5 and 4; the root is cleared through getRoot below rather than
      // through the array.
      case  LAYOUT_DIALOGMODEGUIDEENHANCED: {
        if ("layout/dialog_mode_guide_enhanced_0".equals(tag)) {
          Object viewsWithIds = DialogModeGuideEnhancedBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 8, null, DialogModeGuideEnhancedBindingImpl.sViewsWithIds);
          TextView view1 = (TextView) bindings[7];
          TextView view2 = (TextView) bindings[6];
          TextView view3 = (TextView) bindings[1];
          LinearLayout layout1 = (LinearLayout) bindings[5];
          TextView view4 = (TextView) bindings[3];
          LinearLayout layout2 = (LinearLayout) bindings[0];
          TextView view5 = (TextView) bindings[2];
          ViewPager2 pager = (ViewPager2) bindings[4];
          // btn_next (7) is the TextView cast above; the binding keeps only indicatorContainer, so its LinearLayout slot stays empty
          DialogModeGuideEnhancedBindingImpl binding = new DialogModeGuideEnhancedBindingImpl(component, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], null, (TextView) bindings[6], (LinearLayout) bindings[5], (ViewPager2) bindings[4]);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_mode_guide_enhanced is invalid. Received: "));
        return null;
      }
      // dialog_scenario_guide is built by ActivityDataBinding through its two-argument
      // constructor; as elsewhere, the class name gives no hint of the layout.
      case  LAYOUT_DIALOGSCENARIOGUIDE: {
        if ("layout/dialog_scenario_guide_0".equals(tag)) {
          return new ActivityDataBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_scenario_guide is invalid. Received: "));
        return null;
      }
      case  LAYOUT_DIALOGVOICERECOGNITION: {
        if ("layout/dialog_voice_recognition_0".equals(tag)) {
          return new DialogVoiceRecognitionBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_voice_recognition is invalid. Received: "));
        return null;
      }
      case  LAYOUT_DIALOGVOICESETTINGS: {
        if ("layout/dialog_voice_settings_0".equals(tag)) {
          return new DialogVoiceSettingsBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_voice_settings is invalid. Received: "));
        return null;
      }
      // dialog_vosk_direction builds VoskDirectionOptionBinding; it is a different layout from
      // item_vosk_direction_option at number 98, which builds ItemVoskDirectionOptionBindingImpl
      // in place.
      case  LAYOUT_DIALOGVOSKDIRECTION: {
        if ("layout/dialog_vosk_direction_0".equals(tag)) {
          return new VoskDirectionOptionBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_vosk_direction is invalid. Received: "));
        return null;
      }
      // Ten slots. Slots 1 to 9 all go to the constructor, in the order 8, 9, 7, 5, 4, 3, 6, 2, 1,
      // which puts the two Groups third and fifth and the RecyclerView sixth. The ConstraintLayout
      // root at 0 is not an argument and is cleared through the array instead of through the
      // binding.
      case  LAYOUT_DIALOGVOSKMODELSELECTION: {
        if ("layout/dialog_vosk_model_selection_0".equals(tag)) {
          Object viewsWithIds = VoskModelSelectionBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 10, null, VoskModelSelectionBinding.viewsWithIds);
          TextView view1 = (TextView) bindings[8];
          TextView view2 = (TextView) bindings[9];
          Group group = (Group) bindings[7];
          ProgressBar bar = (ProgressBar) bindings[5];
          Group group1 = (Group) bindings[4];
          RecyclerView view3 = (RecyclerView) bindings[3];
          TextView view4 = (TextView) bindings[6];
          TextView view5 = (TextView) bindings[2];
          TextView view6 = (TextView) bindings[1];
          VoskModelSelectionBinding binding = new VoskModelSelectionBinding(component, view, view1, view2, group, bar,
              group1, view3, view4, view5, view6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for dialog_vosk_model_selection is invalid. Received: "));
        return null;
      }
      // The root here is a SafeNestedScrollView at slot 0, which is also passed as the fifth
      // constructor argument. The six arguments come from slots 7, 4, 6, 5, 0 and 9; the Guideline
      // at 1 and the ImageView at 2 are cast only.
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          Object viewsWithIds = AboutBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 10, null, AboutBinding.viewsWithIds);
          LinearLayout layout1 = (LinearLayout) bindings[3];
          Guideline guideline = (Guideline) bindings[1];
          RelativeLayout layout2 = (RelativeLayout) bindings[7];
          RelativeLayout layout3 = (RelativeLayout) bindings[8];
          RelativeLayout layout4 = (RelativeLayout) bindings[4];
          RelativeLayout layout5 = (RelativeLayout) bindings[6];
          RelativeLayout layout6 = (RelativeLayout) bindings[5];
          ImageView view1 = (ImageView) bindings[2];
          SafeNestedScrollView view2 = (SafeNestedScrollView) bindings[0];
          TextView view3 = (TextView) bindings[9];
          AboutBinding binding = new AboutBinding(component, view, layout2, layout4, layout5, layout6, view2, view3);
          binding.dirtyFlags = -1L;
          // This binding exposes its root through a rootView field, and the plain tag is cleared
          // through it rather than through getRoot; the effect on the root's tag is the same.
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_about is invalid. Received: "));
        return null;
      }
      // Sixteen slots with a SafeNestedScrollView root at 0. Seven reach the constructor: slots 0,
      // 11, 14, 6, 8, 4 and 2, so both SwitchCompats are second and third and the RelativeLayout
      // at 2 comes last.
      case  LAYOUT_FRAGMENTAREASETTING: {
        if ("layout/fragment_area_setting_0".equals(tag)) {
          Object viewsWithIds = SettingsBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 16, null, SettingsBinding.viewsWithIds);
          SafeNestedScrollView view1 = (SafeNestedScrollView) bindings[0];
          SwitchCompat compat = (SwitchCompat) bindings[11];
          RelativeLayout layout1 = (RelativeLayout) bindings[10];
          SwitchCompat compat1 = (SwitchCompat) bindings[14];
          RelativeLayout layout2 = (RelativeLayout) bindings[13];
          RelativeLayout layout3 = (RelativeLayout) bindings[6];
          TextView view2 = (TextView) bindings[8];
          TextView view3 = (TextView) bindings[7];
          TextView view4 = (TextView) bindings[4];
          View view5 = (View) bindings[1];
          RelativeLayout layout4 = (RelativeLayout) bindings[2];
          TextView view6 = (TextView) bindings[3];
          View view7 = (View) bindings[9];
          View view8 = (View) bindings[12];
          View view9 = (View) bindings[5];
          View view10 = (View) bindings[15];
          SettingsBinding binding = new SettingsBinding(component, view, view1, compat, compat1, layout3, view2, view4,
              layout4);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_area_setting is invalid. Received: "));
        return null;
      }
      // Sixteen slots; the constructor reads eleven straight from the array in the order 0, 7, 8,
      // 6, 9, 13, 14, 1, 2, 5 and 11. Slots 2 and 11 are RelativeLayouts in the casts above but
      // are passed as View.
      case  LAYOUT_FRAGMENTAUTOSETTING: {
        if ("layout/fragment_auto_setting_0".equals(tag)) {
          Object viewsWithIds = FragmentAutoSettingBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 16, null, FragmentAutoSettingBindingImpl.sViewsWithIds);
          SafeNestedScrollView view1 = (SafeNestedScrollView) bindings[0];
          RelativeLayout layout1 = (RelativeLayout) bindings[11];
          TextView view2 = (TextView) bindings[14];
          SeekBar bar = (SeekBar) bindings[13];
          TextView view3 = (TextView) bindings[12];
          RelativeLayout layout2 = (RelativeLayout) bindings[2];
          RelativeLayout layout3 = (RelativeLayout) bindings[6];
          TextView view4 = (TextView) bindings[9];
          SeekBar bar1 = (SeekBar) bindings[8];
          TextView view5 = (TextView) bindings[7];
          TextView view6 = (TextView) bindings[4];
          TextView view7 = (TextView) bindings[3];
          View view8 = (View) bindings[1];
          View view9 = (View) bindings[5];
          View view10 = (View) bindings[10];
          View view11 = (View) bindings[15];
          FragmentAutoSettingBindingImpl binding = new FragmentAutoSettingBindingImpl(component, view, (SafeNestedScrollView) bindings[0], (TextView) bindings[7], (SeekBar) bindings[8], (RelativeLayout) bindings[6], (TextView) bindings[9], (SeekBar) bindings[13], (TextView) bindings[14], (View) bindings[1], (View) bindings[2], (View) bindings[5], (View) bindings[11]);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_auto_setting is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTBOTTOMBUY: {
        if ("layout/fragment_bottom_buy_0".equals(tag)) {
          return new FragmentBottomBuyBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_bottom_buy is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTCHATSETTING: {
        if ("layout/fragment_chat_setting_0".equals(tag)) {
          return new FragmentChatSettingBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_chat_setting is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTCLOUDTRANSLATE: {
        if ("layout/fragment_cloud_translate_0".equals(tag)) {
          return new TranslateFragmentBinding2(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_cloud_translate is invalid. Received: "));
        return null;
      }
      // ComicSettingBinding is imported from a separate package alongside the databinding classes;
      // the case treats it like any other constructor-only binding.
      case  LAYOUT_FRAGMENTCOMICSETTING: {
        if ("layout/fragment_comic_setting_0".equals(tag)) {
          return new ComicSettingBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_comic_setting is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTCOMICTRANSLATE: {
        if ("layout/fragment_comic_translate_0".equals(tag)) {
          return new PreviewResultBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_comic_translate is invalid. Received: "));
        return null;
      }
      // Count 1 with a null table leaves a single slot, 0, which is the RecyclerView root. That
      // same view is passed to the constructor and is the one whose plain tag is cleared.
      case  LAYOUT_FRAGMENTCONTRAST: {
        if ("layout/fragment_contrast_0".equals(tag)) {
          RecyclerView view1 = (RecyclerView) BaseBinding.I(component, view, 1, null, null)[0];
          FragmentContrastBindingImpl binding = new FragmentContrastBindingImpl(component, view, view1);
          binding.mDirtyFlags = -1L;
          view1.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_contrast is invalid. Received: "));
        return null;
      }
      // Three slots. The constructor takes the LinearLayout at 2 before the RecyclerView at 1, the
      // reverse of slot order; the FrameLayout root at 0 is not passed and is cleared through the
      // array.
      case  LAYOUT_FRAGMENTCONVERSATIONHISTORYDETAIL: {
        if ("layout/fragment_conversation_history_detail_0".equals(tag)) {
          Object viewsWithIds = FragmentConversationHistoryDetailBindingImpl.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 3, null, FragmentConversationHistoryDetailBindingImpl.viewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          LinearLayout layout1 = (LinearLayout) bindings[2];
          FragmentConversationHistoryDetailBindingImpl binding = new FragmentConversationHistoryDetailBindingImpl(component, view, layout1, view1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_conversation_history_detail is invalid. Received: "));
        return null;
      }
      // Same shape as the detail case above: three slots, constructor order 2 then 1, and the
      // FrameLayout root at 0 cleared through the array. Only the table field and the class
      // differ.
      case  LAYOUT_FRAGMENTCONVERSATIONHISTORYGROUP: {
        if ("layout/fragment_conversation_history_group_0".equals(tag)) {
          Object viewsWithIds = FragmentConversationHistoryGroupBindingImpl.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 3, null, FragmentConversationHistoryGroupBindingImpl.viewsWithIds);
          RecyclerView view1 = (RecyclerView) bindings[1];
          LinearLayout layout1 = (LinearLayout) bindings[2];
          FragmentConversationHistoryGroupBindingImpl binding = new FragmentConversationHistoryGroupBindingImpl(component, view, layout1, view1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_conversation_history_group is invalid. Received: "));
        return null;
      }
      // Landscape builds ConversationFragmentBinding from 33 slots with a table field named
      // VIEW_INDEX_BY_ID. Sixteen slots reach the constructor: 32, 4, 19, 26, 31, 5, 7, 2, 16, 21,
      // 15, 20, 6, 27, 17 and 22; the ConstraintLayout root at 0 is cleared through the array.
      case  LAYOUT_FRAGMENTCONVERSATIONV4: {
        if ("layout-land/fragment_conversation_v4_0".equals(tag)) {
          Object viewsWithIds = ConversationFragmentBinding.VIEW_INDEX_BY_ID;
          Object[] bindings = BaseBinding.I(component, view, 33, null, ConversationFragmentBinding.VIEW_INDEX_BY_ID);
          ImageView view1 = (ImageView) bindings[32];
          FrameLayout layout1 = (FrameLayout) bindings[4];
          ImageView view2 = (ImageView) bindings[19];
          ImageView view3 = (ImageView) bindings[26];
          ImageView view4 = (ImageView) bindings[31];
          FrameLayout layout2 = (FrameLayout) bindings[5];
          LinearLayout layout3 = (LinearLayout) bindings[25];
          FrameLayout layout4 = (FrameLayout) bindings[8];
          LinearLayout layout5 = (LinearLayout) bindings[7];
          FrameLayout layout6 = (FrameLayout) bindings[12];
          LinearLayout layout7 = (LinearLayout) bindings[2];
          LinearLayout layout8 = (LinearLayout) bindings[24];
          ImageView view5 = (ImageView) bindings[9];
          ImageView view6 = (ImageView) bindings[16];
          ImageView view7 = (ImageView) bindings[21];
          CardView view8 = (CardView) bindings[14];
          LinearLayout layout9 = (LinearLayout) bindings[15];
          LinearLayout layout10 = (LinearLayout) bindings[20];
          LinearLayout layout11 = (LinearLayout) bindings[1];
          LinearLayout layout12 = (LinearLayout) bindings[29];
          RecyclerView view9 = (RecyclerView) bindings[6];
          LinearLayout layout13 = (LinearLayout) bindings[13];
          FrameLayout layout14 = (FrameLayout) bindings[27];
          TextView view10 = (TextView) bindings[11];
          TextView view11 = (TextView) bindings[10];
          TextView view12 = (TextView) bindings[3];
          TextView view13 = (TextView) bindings[18];
          TextView view14 = (TextView) bindings[17];
          TextView view15 = (TextView) bindings[23];
          TextView view16 = (TextView) bindings[22];
          TextView view17 = (TextView) bindings[28];
          LinearLayout layout15 = (LinearLayout) bindings[30];
          ConversationFragmentBinding binding = new ConversationFragmentBinding(component, view, view1, layout1, view2,
              view3, view4, layout2, layout5, layout7, view6, view7, layout9, layout10, view9, layout14, view14,
              view16);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // The default folder uses 29 slots and other positions for the same sixteen parameters:
        // the first view argument comes from slot 26 here but from slot 32 in landscape, and the
        // RecyclerView from slot 14 instead of 6.
        if ("layout/fragment_conversation_v4_0".equals(tag)) {
          Object viewsWithIds = ConversationV4Binding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 29, null, ConversationV4Binding.viewsWithIds);
          ImageView view1 = (ImageView) bindings[26];
          FrameLayout layout1 = (FrameLayout) bindings[3];
          ImageView view2 = (ImageView) bindings[9];
          ImageView view3 = (ImageView) bindings[22];
          ImageView view4 = (ImageView) bindings[28];
          FrameLayout layout2 = (FrameLayout) bindings[4];
          LinearLayout layout3 = (LinearLayout) bindings[21];
          FrameLayout layout4 = (FrameLayout) bindings[16];
          LinearLayout layout5 = (LinearLayout) bindings[15];
          FrameLayout layout6 = (FrameLayout) bindings[13];
          LinearLayout layout7 = (LinearLayout) bindings[1];
          LinearLayout layout8 = (LinearLayout) bindings[20];
          ImageView view5 = (ImageView) bindings[17];
          ImageView view6 = (ImageView) bindings[7];
          ImageView view7 = (ImageView) bindings[11];
          CardView view8 = (CardView) bindings[5];
          LinearLayout layout9 = (LinearLayout) bindings[6];
          LinearLayout layout10 = (LinearLayout) bindings[10];
          LinearLayout layout11 = (LinearLayout) bindings[25];
          RecyclerView view9 = (RecyclerView) bindings[14];
          FrameLayout layout12 = (FrameLayout) bindings[23];
          TextView view10 = (TextView) bindings[19];
          TextView view11 = (TextView) bindings[18];
          TextView view12 = (TextView) bindings[2];
          TextView view13 = (TextView) bindings[8];
          TextView view14 = (TextView) bindings[12];
          TextView view15 = (TextView) bindings[24];
          LinearLayout layout13 = (LinearLayout) bindings[27];
          ConversationV4Binding binding = new ConversationV4Binding(component, view, view1, layout1, view2, view3,
              view4, layout2, layout5, layout7, view6, view7, layout9, layout10, view9, layout12, view13, view14);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // Same 33 slot positions and the same sixteen arguments as the landscape block, but a
        // third class, ConversationBinding, with its own table field.
        if ("layout-sw720dp-land/fragment_conversation_v4_0".equals(tag)) {
          Object viewsWithIds = ConversationBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 33, null, ConversationBinding.viewsWithIds);
          ImageView view1 = (ImageView) bindings[32];
          FrameLayout layout1 = (FrameLayout) bindings[4];
          ImageView view2 = (ImageView) bindings[19];
          ImageView view3 = (ImageView) bindings[26];
          ImageView view4 = (ImageView) bindings[31];
          FrameLayout layout2 = (FrameLayout) bindings[5];
          LinearLayout layout3 = (LinearLayout) bindings[25];
          FrameLayout layout4 = (FrameLayout) bindings[8];
          LinearLayout layout5 = (LinearLayout) bindings[7];
          FrameLayout layout6 = (FrameLayout) bindings[12];
          LinearLayout layout7 = (LinearLayout) bindings[2];
          LinearLayout layout8 = (LinearLayout) bindings[24];
          ImageView view5 = (ImageView) bindings[9];
          ImageView view6 = (ImageView) bindings[16];
          ImageView view7 = (ImageView) bindings[21];
          CardView view8 = (CardView) bindings[14];
          LinearLayout layout9 = (LinearLayout) bindings[15];
          LinearLayout layout10 = (LinearLayout) bindings[20];
          LinearLayout layout11 = (LinearLayout) bindings[1];
          LinearLayout layout12 = (LinearLayout) bindings[29];
          RecyclerView view9 = (RecyclerView) bindings[6];
          LinearLayout layout13 = (LinearLayout) bindings[13];
          FrameLayout layout14 = (FrameLayout) bindings[27];
          TextView view10 = (TextView) bindings[11];
          TextView view11 = (TextView) bindings[10];
          TextView view12 = (TextView) bindings[3];
          TextView view13 = (TextView) bindings[18];
          TextView view14 = (TextView) bindings[17];
          TextView view15 = (TextView) bindings[23];
          TextView view16 = (TextView) bindings[22];
          TextView view17 = (TextView) bindings[28];
          LinearLayout layout15 = (LinearLayout) bindings[30];
          ConversationBinding binding = new ConversationBinding(component, view, view1, layout1, view2, view3, view4,
              layout2, layout5, layout7, view6, view7, layout9, layout10, view9, layout14, view14, view16);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // sw600dp-land also shares the land variant's 33 index positions and builds the default
        // folder's class.
        if ("layout-sw600dp-land/fragment_conversation_v4_0".equals(tag)) {
          Object viewsWithIds = ConversationV4Binding.viewsWithIds;
          // ConversationV4Binding.viewsWithIds is passed both here, with a count of 33, and in the
          // default build above, with a count of 29; the count and the slot indexes read are what
          // differ between the two calls.
          Object[] bindings = BaseBinding.I(component, view, 33, null, ConversationV4Binding.viewsWithIds);
          ImageView view1 = (ImageView) bindings[32];
          FrameLayout layout1 = (FrameLayout) bindings[4];
          ImageView view2 = (ImageView) bindings[19];
          ImageView view3 = (ImageView) bindings[26];
          ImageView view4 = (ImageView) bindings[31];
          FrameLayout layout2 = (FrameLayout) bindings[5];
          LinearLayout layout3 = (LinearLayout) bindings[25];
          FrameLayout layout4 = (FrameLayout) bindings[8];
          LinearLayout layout5 = (LinearLayout) bindings[7];
          FrameLayout layout6 = (FrameLayout) bindings[12];
          LinearLayout layout7 = (LinearLayout) bindings[2];
          LinearLayout layout8 = (LinearLayout) bindings[24];
          ImageView view5 = (ImageView) bindings[9];
          ImageView view6 = (ImageView) bindings[16];
          ImageView view7 = (ImageView) bindings[21];
          CardView view8 = (CardView) bindings[14];
          LinearLayout layout9 = (LinearLayout) bindings[15];
          LinearLayout layout10 = (LinearLayout) bindings[20];
          LinearLayout layout11 = (LinearLayout) bindings[1];
          LinearLayout layout12 = (LinearLayout) bindings[29];
          RecyclerView view9 = (RecyclerView) bindings[6];
          LinearLayout layout13 = (LinearLayout) bindings[13];
          FrameLayout layout14 = (FrameLayout) bindings[27];
          TextView view10 = (TextView) bindings[11];
          TextView view11 = (TextView) bindings[10];
          TextView view12 = (TextView) bindings[3];
          TextView view13 = (TextView) bindings[18];
          TextView view14 = (TextView) bindings[17];
          TextView view15 = (TextView) bindings[23];
          TextView view16 = (TextView) bindings[22];
          TextView view17 = (TextView) bindings[28];
          LinearLayout layout15 = (LinearLayout) bindings[30];
          ConversationV4Binding binding = new ConversationV4Binding(component, view, view1, layout1,
              view2, view3, view4, layout2, layout5, layout7, view6, view7, layout9, layout10, view9, layout14,
              view14, view16);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // The two portrait sw600dp and sw720dp folders hold the same views and build the one class,
        // whose constructor takes only component and view, unlike the four inline variants above.
        if ("layout-sw600dp/fragment_conversation_v4_0".equals(tag)) {
          return new LanguageTranslateBinding(component, view);
        }
        if ("layout-sw720dp/fragment_conversation_v4_0".equals(tag)) {
          return new LanguageTranslateBinding(component, view);
        }
        // Reached by any folder other than the six listed, for example
        // "layout-large/fragment_conversation_v4_0".
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_conversation_v4 is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTDOCPREVIEW: {
        if ("layout/fragment_doc_preview_0".equals(tag)) {
          return new FragmentDocPreviewBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_doc_preview is invalid. Received: "));
        return null;
      }
      // Three slots with a FrameLayout root at 0, cleared through the array. Slots 1 and 2 go to
      // the constructor in slot order, unlike the conversation history cases above.
      case  LAYOUT_FRAGMENTDOCTASKLIST: {
        if ("layout/fragment_doc_task_list_0".equals(tag)) {
          Object viewsWithIds = DocTaskListBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 3, null, DocTaskListBinding.viewsWithIds);
          LinearLayout layout1 = (LinearLayout) bindings[1];
          RecyclerView view1 = (RecyclerView) bindings[2];
          DocTaskListBinding binding = new DocTaskListBinding(component, view, layout1, view1);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_doc_task_list is invalid. Received: "));
        return null;
      }
      // Two slots: the RecyclerView at 1 is the only argument and the ConstraintLayout root at 0
      // is cleared through the array. This binding names its table VIEW_IDS.
      case  LAYOUT_FRAGMENTDOCTRANSLATE: {
        if ("layout/fragment_doc_translate_0".equals(tag)) {
          Object viewsWithIds = RecyclerItemBinding.VIEW_IDS;
          Object[] bindings = BaseBinding.I(component, view, 2, null, RecyclerItemBinding.VIEW_IDS);
          RecyclerView view1 = (RecyclerView) bindings[1];
          RecyclerItemBinding binding = new RecyclerItemBinding(component, view, view1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_doc_translate is invalid. Received: "));
        return null;
      }
      // Numbers outside 1 to 50, including 0, land here. getDataBinder sends only 1 to 50 to this
      // method, so this path is taken only by a direct call.
      default:
        return null;
    }
  }

  /**
   * Same contract as createBinding1To50 for numbers 51 to 100: exact tag matching per case, raise
   * and null on a mismatch, null from default for any other number. Several layouts here carry
   * many folder variants, up to seven for fragment_home_v4, and the in-place builds use a mix of
   * flag and root field names.
   */
  public static ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Two slots with a ScrollView root at 0, which is also the one view passed; the LinearLayout
      // at 1 is cast only. The root's tag is cleared through the rootView field, cast back to
      // ScrollView.
      case  LAYOUT_FRAGMENTEXPLAIN: {
        if ("layout/fragment_explain_0".equals(tag)) {
          Object viewsWithIds = HelpBinding.VIEW_ID_TO_INDEX;
          Object[] bindings = BaseBinding.I(component, view, 2, null, HelpBinding.VIEW_ID_TO_INDEX);
          LinearLayout layout1 = (LinearLayout) bindings[1];
          ScrollView view1 = (ScrollView) bindings[0];
          HelpBinding binding = new HelpBinding(component, view, view1);
          binding.dirtyFlags = -1L;
          ((ScrollView) binding.rootView).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_explain is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_feedback is invalid. Received: "));
        return null;
      }
      // Five variants, each with its own class. The default one is written with its full package
      // name, unnamed, while the other four come from the imported databinding package.
      case  LAYOUT_FRAGMENTFILEV4: {
        if ("layout-sw600dp/fragment_file_v4_0".equals(tag)) {
          return new FragmentFileV4BindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_file_v4_0".equals(tag)) {
          return new unnamed.FragmentFileV4BindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_file_v4_0".equals(tag)) {
          return new FragmentFileV4BindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw720dp-land/fragment_file_v4_0".equals(tag)) {
          return new FragmentFileV4BindingSw720dpLandImpl(component, view);
        }
        if ("layout-land/fragment_file_v4_0".equals(tag)) {
          return new FragmentFileV4BindingLandImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_file_v4 is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTFLOATSETTING: {
        if ("layout/fragment_float_setting_0".equals(tag)) {
          return new FloatSettingsBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_float_setting is invalid. Received: "));
        return null;
      }
      // Two variants; landscape is tested first, though exact matching makes that order irrelevant
      // to the result.
      case  LAYOUT_FRAGMENTFULLSCREENSETTING: {
        if ("layout-land/fragment_full_screen_setting_0".equals(tag)) {
          return new FragmentFullScreenSettingBindingLandImpl(component, view);
        }
        if ("layout/fragment_full_screen_setting_0".equals(tag)) {
          return new FragmentFullScreenSettingBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_full_screen_setting is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTGLOSSARY: {
        if ("layout/fragment_glossary_0".equals(tag)) {
          return new GlossaryBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_glossary is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_history is invalid. Received: "));
        return null;
      }
      // Seven variants, each a separate class built from the component and view only. A tag such
      // as "layout-large/fragment_home_v4_0" has no block here and goes to raise, even though
      // activity_login accepts that folder.
      case  LAYOUT_FRAGMENTHOMEV4: {
        if ("layout-sw600dp-land/fragment_home_v4_0".equals(tag)) {
          return new FragmentHomeV4BindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw720dp/fragment_home_v4_0".equals(tag)) {
          return new FragmentHomeV4BindingSw720dpImpl(component, view);
        }
        if ("layout-land/fragment_home_v4_0".equals(tag)) {
          return new FragmentHomeV4BindingLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_home_v4_0".equals(tag)) {
          return new FragmentHomeV4BindingSw600dpImpl(component, view);
        }
        if ("layout-large-land/fragment_home_v4_0".equals(tag)) {
          return new FragmentHomeV4BindingLargeLandImpl(component, view);
        }
        if ("layout-sw720dp-land/fragment_home_v4_0".equals(tag)) {
          return new FragmentHomeV4BindingSw720dpLandImpl(component, view);
        }
        if ("layout/fragment_home_v4_0".equals(tag)) {
          return new FragmentHomeV4BindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_home_v4 is invalid. Received: "));
        return null;
      }
      // Landscape and the default folder build different classes, CameraBinding and
      // CameraScanBinding; no tablet folder is accepted for this layout.
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout-land/fragment_image_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        if ("layout/fragment_image_0".equals(tag)) {
          return new CameraScanBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_image is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
        if ("layout/fragment_image_preview_0".equals(tag)) {
          return new FragmentImagePreviewBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_image_preview is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_invite is invalid. Received: "));
        return null;
      }
      // Only the default, land and sw600dp tags are accepted, each building its own class; a tag
      // from any other folder, such as sw720dp, reaches raise.
      case  LAYOUT_FRAGMENTMYV4: {
        if ("layout/fragment_my_v4_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        if ("layout-land/fragment_my_v4_0".equals(tag)) {
          return new MyV4LandBinding(component, view);
        }
        if ("layout-sw600dp/fragment_my_v4_0".equals(tag)) {
          return new LoginPanelBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_my_v4 is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTOFFLINEMODELMANAGER: {
        if ("layout/fragment_offline_model_manager_0".equals(tag)) {
          return new FragmentOfflineModelManagerBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_offline_model_manager is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTPDFPREVIEW: {
        if ("layout/fragment_pdf_preview_0".equals(tag)) {
          return new TranslateInputBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_pdf_preview is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTPDFTRANSLATE: {
        if ("layout/fragment_pdf_translate_0".equals(tag)) {
          return new FragmentPdfTranslateBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_pdf_translate is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTPREVIEW: {
        if ("layout/fragment_preview_0".equals(tag)) {
          return new PageListBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_preview is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTQUICKTRIGGERSSETTING: {
        if ("layout/fragment_quick_triggers_setting_0".equals(tag)) {
          return new FragmentQuickTriggersSettingBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_quick_triggers_setting is invalid. Received: "));
        return null;
      }
      // Four tags, two classes: sw600dp has its own class, while sw600dp-land, default and land
      // all build FragmentScreenTranslationDetailBindingImpl through its two-argument constructor.
      case  LAYOUT_FRAGMENTSCREENTRANSLATIONDETAIL: {
        if ("layout-sw600dp/fragment_screen_translation_detail_0".equals(tag)) {
          return new FragmentScreenTranslationDetailBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_screen_translation_detail_0".equals(tag)) {
          return new FragmentScreenTranslationDetailBindingImpl(component, view);
        }
        if ("layout/fragment_screen_translation_detail_0".equals(tag)) {
          return new FragmentScreenTranslationDetailBindingImpl(component, view);
        }
        if ("layout-land/fragment_screen_translation_detail_0".equals(tag)) {
          return new FragmentScreenTranslationDetailBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_screen_translation_detail is invalid. Received: "));
        return null;
      }
      // Four tags, four classes; only the sw600dp-land class carries the layout's name, the other
      // three are named after screenshot features.
      case  LAYOUT_FRAGMENTSTORYHISTORYDETAIL: {
        if ("layout-sw600dp-land/fragment_story_history_detail_0".equals(tag)) {
          return new FragmentStoryHistoryDetailBindingSw600dpLandImpl(component, view);
        }
        if ("layout/fragment_story_history_detail_0".equals(tag)) {
          return new ScreenshotTranslationBinding(component, view);
        }
        if ("layout-land/fragment_story_history_detail_0".equals(tag)) {
          return new ScreenshotCardBinding(component, view);
        }
        if ("layout-sw600dp/fragment_story_history_detail_0".equals(tag)) {
          return new ScreenshotTranslateBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_story_history_detail is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTSUBTITLEHISTORYDETAIL: {
        if ("layout/fragment_subtitle_history_detail_0".equals(tag)) {
          return new FragmentSubtitleHistoryDetailBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_subtitle_history_detail is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTSUBTITLESETTING: {
        if ("layout/fragment_subtitle_setting_0".equals(tag)) {
          return new SettingsPanelBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_subtitle_setting is invalid. Received: "));
        return null;
      }
      // sw600dp and the default folder share TaskV4Binding; sw600dp-land and land each build a
      // different class.
      case  LAYOUT_FRAGMENTTASKV4: {
        if ("layout-sw600dp/fragment_task_v4_0".equals(tag)) {
          return new TaskV4Binding(component, view);
        }
        if ("layout/fragment_task_v4_0".equals(tag)) {
          return new TaskV4Binding(component, view);
        }
        if ("layout-sw600dp-land/fragment_task_v4_0".equals(tag)) {
          return new VipCheckInBinding(component, view);
        }
        if ("layout-land/fragment_task_v4_0".equals(tag)) {
          return new ResultPanelBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_task_v4 is invalid. Received: "));
        return null;
      }
      // Six variants, each with its own class. Plain land and sw600dp-land build different
      // classes, so a device resolving the sw600dp-land folder gets a different binding from one
      // resolving plain land.
      case  LAYOUT_FRAGMENTTEXTV4: {
        if ("layout-land/fragment_text_v4_0".equals(tag)) {
          return new TextTranslationBinding(component, view);
        }
        if ("layout/fragment_text_v4_0".equals(tag)) {
          return new FragmentTextV4BindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_text_v4_0".equals(tag)) {
          return new TranslationScreenBinding(component, view);
        }
        if ("layout-sw720dp/fragment_text_v4_0".equals(tag)) {
          return new TranslateScreenBinding(component, view);
        }
        if ("layout-sw720dp-land/fragment_text_v4_0".equals(tag)) {
          return new TextV4Sw720LandBinding(component, view);
        }
        if ("layout-sw600dp/fragment_text_v4_0".equals(tag)) {
          return new FragmentTextV4BindingSw600dpImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_text_v4 is invalid. Received: "));
        return null;
      }
      // Three slots; both TextViews at 1 and 2 go to the constructor in slot order, and the
      // NestedScrollView root at 0 is cleared through the array. This binding names its table
      // VIEW_ID_MAP.
      case  LAYOUT_FRAGMENTTRANSLATIONHISTORYDETAIL: {
        if ("layout/fragment_translation_history_detail_0".equals(tag)) {
          Object viewsWithIds = FragmentTranslationHistoryDetailBindingImpl.VIEW_ID_MAP;
          Object[] bindings = BaseBinding.I(component, view, 3, null, FragmentTranslationHistoryDetailBindingImpl.VIEW_ID_MAP);
          TextView view1 = (TextView) bindings[1];
          TextView view2 = (TextView) bindings[2];
          FragmentTranslationHistoryDetailBindingImpl binding = new FragmentTranslationHistoryDetailBindingImpl(component, view, view1, view2);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_translation_history_detail is invalid. Received: "));
        return null;
      }
      // Five tags, three classes: land, default and sw600dp-land share HistoryBinding, while
      // sw600dp and sw720dp each build their own.
      case  LAYOUT_FRAGMENTTRANSLATIONHISTORYV4: {
        if ("layout-land/fragment_translation_history_v4_0".equals(tag)) {
          return new HistoryBinding(component, view);
        }
        if ("layout/fragment_translation_history_v4_0".equals(tag)) {
          return new HistoryBinding(component, view);
        }
        if ("layout-sw600dp/fragment_translation_history_v4_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        if ("layout-sw720dp/fragment_translation_history_v4_0".equals(tag)) {
          return new HistoryFilterBinding(component, view);
        }
        if ("layout-sw600dp-land/fragment_translation_history_v4_0".equals(tag)) {
          return new HistoryBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_translation_history_v4 is invalid. Received: "));
        return null;
      }
      // The largest slot count in this file: 43, with a CoordinatorLayout root at slot 0 and a
      // ZoomableImageView at slot 2. The constructor takes 37 of the 43 locals.
      case  LAYOUT_FRAGMENTTRANSLATIONIMAGEEDITOR: {
        if ("layout/fragment_translation_image_editor_0".equals(tag)) {
          Object viewsWithIds = TextEditorBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 43, null, TextEditorBinding.viewsWithIds);
          ImageButton button = (ImageButton) bindings[5];
          ImageButton button1 = (ImageButton) bindings[4];
          ImageButton button2 = (ImageButton) bindings[8];
          AppCompatButton button3 = (AppCompatButton) bindings[39];
          AppCompatButton button4 = (AppCompatButton) bindings[41];
          ImageButton button5 = (ImageButton) bindings[9];
          ImageButton button6 = (ImageButton) bindings[7];
          FrameLayout layout1 = (FrameLayout) bindings[1];
          NestedScrollView view1 = (NestedScrollView) bindings[10];
          CoordinatorLayout layout2 = (CoordinatorLayout) bindings[0];
          LinearLayout layout3 = (LinearLayout) bindings[6];
          ImageView view2 = (ImageView) bindings[23];
          ImageView view3 = (ImageView) bindings[21];
          ImageView view4 = (ImageView) bindings[19];
          ImageView view5 = (ImageView) bindings[17];
          ZoomableImageView view6 = (ZoomableImageView) bindings[2];
          LinearLayout layout4 = (LinearLayout) bindings[31];
          LinearLayout layout5 = (LinearLayout) bindings[33];
          LinearLayout layout6 = (LinearLayout) bindings[14];
          LinearLayout layout7 = (LinearLayout) bindings[20];
          LinearLayout layout8 = (LinearLayout) bindings[36];
          LinearLayout layout9 = (LinearLayout) bindings[16];
          LinearLayout layout10 = (LinearLayout) bindings[11];
          RadioButton button7 = (RadioButton) bindings[26];
          RadioButton button8 = (RadioButton) bindings[28];
          RadioButton button9 = (RadioButton) bindings[29];
          RadioButton button10 = (RadioButton) bindings[27];
          RadioGroup group = (RadioGroup) bindings[25];
          SeekBar bar = (SeekBar) bindings[34];
          SeekBar bar1 = (SeekBar) bindings[12];
          Spinner spinner = (Spinner) bindings[37];
          SwitchCompat compat = (SwitchCompat) bindings[15];
          SwitchCompat compat1 = (SwitchCompat) bindings[38];
          SwitchCompat compat2 = (SwitchCompat) bindings[30];
          TextView view7 = (TextView) bindings[35];
          TextView view8 = (TextView) bindings[22];
          TextView view9 = (TextView) bindings[18];
          TextView view10 = (TextView) bindings[40];
          TextView view11 = (TextView) bindings[42];
          TextView view12 = (TextView) bindings[13];
          TextView view13 = (TextView) bindings[3];
          View view14 = (View) bindings[32];
          View view15 = (View) bindings[24];
          // Arguments are named locals, so the slot for each parameter is fixed by the casts
          // above: for example the third argument is slot 39 and the fourth slot 41, both
          // AppCompatButtons, and the four RadioButtons follow in the order 26, 28, 29, 27.
          TextEditorBinding binding = new TextEditorBinding(component, view, button, button1, button3, button4,
              layout1, view1, layout2, layout3, view2, view3, view4, view5, view6, layout4, layout5, layout6, layout7,
              layout9, layout10, button7, button8, button9, button10, group, bar, spinner, compat, compat1, compat2,
              view7, view8, view9, view10, view11, view13, view14, view15);
          binding.dirtyFlags = -1L;
          // layout2 is slot 0, the root, so clearing its tag here is the usual root-tag step.
          layout2.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_translation_image_editor is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTTRANSLATIONMEMORY: {
        if ("layout/fragment_translation_memory_0".equals(tag)) {
          return new FragmentTranslationMemoryBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_translation_memory is invalid. Received: "));
        return null;
      }
      case  LAYOUT_FRAGMENTUNLOCKFEATURESV4: {
        // The sw600dp and sw720dp folders are built inline from their bindings' own slot tables
        // (root CoordinatorLayout at 0). The other four folders use constructors taking only
        // component and view.
        if ("layout-sw600dp/fragment_unlock_features_v4_0".equals(tag)) {
          Object viewsWithIds = FragmentUnlockFeaturesV4BindingSw600dpImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 29, null, FragmentUnlockFeaturesV4BindingSw600dpImpl.sViewsWithIds);
          // the binding maps its own slots (sViewsWithIds), so the casts of the older 26-slot table would fail
          FragmentUnlockFeaturesV4BindingSw600dpImpl binding = new FragmentUnlockFeaturesV4BindingSw600dpImpl(component, view, (LinearLayout) bindings[22], (CheckBox) bindings[23], (ImageView) bindings[3], (View) bindings[24], (LinearLayout) bindings[25], (FrameLayout) bindings[12], (TextView) bindings[7], (RecyclerView) bindings[11], (LinearLayout) bindings[26], (FrameLayout) bindings[2], (View) bindings[1], (TextView) bindings[27], (TextView) bindings[28], (ConstraintLayout) bindings[14], (TextView) bindings[15]);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout-sw720dp/fragment_unlock_features_v4_0".equals(tag)) {
          Object viewsWithIds = FragmentUnlockFeaturesV4BindingSw720dpImpl.sViewsWithIds;
          // sw720dp passes 32 as the count but reads the same slot positions as the sw600dp block,
          // whose count is 29; the highest index read in both is 28.
          Object[] bindings = BaseBinding.I(component, view, 32, null, FragmentUnlockFeaturesV4BindingSw720dpImpl.sViewsWithIds);
          // the binding maps its own slots (sViewsWithIds), so the casts of the older 26-slot table would fail
          FragmentUnlockFeaturesV4BindingSw720dpImpl binding = new FragmentUnlockFeaturesV4BindingSw720dpImpl(component, view, (LinearLayout) bindings[22], (CheckBox) bindings[23], (ImageView) bindings[3], (View) bindings[24], (LinearLayout) bindings[25], (FrameLayout) bindings[12], (TextView) bindings[7], (RecyclerView) bindings[11], (LinearLayout) bindings[26], (FrameLayout) bindings[2], (View) bindings[1], (TextView) bindings[27], (TextView) bindings[28], (ConstraintLayout) bindings[14], (TextView) bindings[15]);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout-land/fragment_unlock_features_v4_0".equals(tag)) {
          // Landscape uses 32 slots with its own positions for the same fifteen parameters: the
          // first LinearLayout from slot 28 instead of 22 and the CheckBox from 29 instead of 23.
          // Its root tag is cleared through getRoot rather than through the array.
          Object[] bindings = BaseBinding.I(component, view, 32, null, FragmentUnlockFeaturesV4BindingLandImpl.sViewsWithIds);
          FragmentUnlockFeaturesV4BindingLandImpl binding = new FragmentUnlockFeaturesV4BindingLandImpl(component, view, (LinearLayout) bindings[28], (CheckBox) bindings[29], (ImageView) bindings[4], (View) bindings[11], (LinearLayout) bindings[3], (FrameLayout) bindings[17], (TextView) bindings[9], (RecyclerView) bindings[16], (LinearLayout) bindings[13], (FrameLayout) bindings[1], (View) bindings[27], (TextView) bindings[30], (TextView) bindings[31], (ConstraintLayout) bindings[19], (TextView) bindings[20]);
          binding.mDirtyFlags = -1L;
          binding.getRoot().setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        // The remaining three variants, default, sw600dp-land and sw720dp-land, are
        // constructor-only.
        if ("layout/fragment_unlock_features_v4_0".equals(tag)) {
          return new FragmentUnlockFeaturesV4BindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_unlock_features_v4_0".equals(tag)) {
          return new FragmentUnlockFeaturesV4BindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw720dp-land/fragment_unlock_features_v4_0".equals(tag)) {
          return new FragmentUnlockFeaturesV4BindingSw720dpLandImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_unlock_features_v4 is invalid. Received: "));
        return null;
      }
      // Eighteen slots are cast, including a RecyclerView at 7 and an AppCompatCheckBox at 10, but
      // only the ConstraintLayout root at slot 0 reaches the constructor.
      case  LAYOUT_FRAGMENTVIP: {
        if ("layout/fragment_vip_0".equals(tag)) {
          Object viewsWithIds = AccountVipBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 18, null, AccountVipBinding.viewsWithIds);
          TextView view1 = (TextView) bindings[16];
          TextView view2 = (TextView) bindings[17];
          ImageView view3 = (ImageView) bindings[2];
          View view4 = (View) bindings[1];
          View view5 = (View) bindings[13];
          TextView view6 = (TextView) bindings[4];
          ProgressBar bar = (ProgressBar) bindings[8];
          AppCompatCheckBox box = (AppCompatCheckBox) bindings[10];
          TextView view7 = (TextView) bindings[11];
          RecyclerView view8 = (RecyclerView) bindings[7];
          TextView view9 = (TextView) bindings[6];
          ImageView view10 = (ImageView) bindings[3];
          ImageView view11 = (ImageView) bindings[5];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
          LinearLayout layout2 = (LinearLayout) bindings[12];
          LinearLayout layout3 = (LinearLayout) bindings[14];
          LinearLayout layout4 = (LinearLayout) bindings[15];
          RelativeLayout layout5 = (RelativeLayout) bindings[9];
          AccountVipBinding binding = new AccountVipBinding(component, view, layout1);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_vip is invalid. Received: "));
        return null;
      }
      // Six slots with a RelativeLayout root at 0. The constructor takes slots 5, 2, 0 and 1, so
      // the ProgressBar comes first and the X5WebView last.
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          Object viewsWithIds = WebViewBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 6, null, WebViewBinding.viewsWithIds);
          ImageView view1 = (ImageView) bindings[3];
          ProgressBar bar = (ProgressBar) bindings[5];
          RelativeLayout layout1 = (RelativeLayout) bindings[2];
          TextView view2 = (TextView) bindings[4];
          RelativeLayout layout2 = (RelativeLayout) bindings[0];
          X5WebView view3 = (X5WebView) bindings[1];
          WebViewBinding binding = new WebViewBinding(component, view, bar, layout1, layout2, view3);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_web is invalid. Received: "));
        return null;
      }
      // Twelve slots with a LinearLayout root at 0 and a table field named idToIndex. Ten are
      // passed, in the order 1, 6, 5, 0, 8, 4, 10, 3, 9 and 11.
      case  LAYOUT_HOMEAREAMODE: {
        if ("layout/home_area_mode_0".equals(tag)) {
          Object viewsWithIds = GuideBindingImpl.idToIndex;
          Object[] bindings = BaseBinding.I(component, view, 12, null, GuideBindingImpl.idToIndex);
          FrameLayout layout1 = (FrameLayout) bindings[1];
          ImageView view1 = (ImageView) bindings[6];
          ImageView view2 = (ImageView) bindings[7];
          FrameLayout layout2 = (FrameLayout) bindings[5];
          LinearLayout layout3 = (LinearLayout) bindings[0];
          LinearLayout layout4 = (LinearLayout) bindings[8];
          View view3 = (View) bindings[4];
          LinearLayout layout5 = (LinearLayout) bindings[10];
          FrameLayout layout6 = (FrameLayout) bindings[3];
          FrameLayout layout7 = (FrameLayout) bindings[2];
          TextView view4 = (TextView) bindings[9];
          TextView view5 = (TextView) bindings[11];
          GuideBindingImpl binding = new GuideBindingImpl(component, view, layout1, view1, layout2, layout3, layout4,
              view3, layout5, layout6, view4, view5);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for home_area_mode is invalid. Received: "));
        return null;
      }
      // Nine slots, all LinearLayouts except two TextViews, and every slot from 0 to 8 reaches the
      // constructor.
      case  LAYOUT_HOMECOMICMODE: {
        if ("layout/home_comic_mode_0".equals(tag)) {
          Object viewsWithIds = OcrSettingsBinding.VIEW_ID_INDEX;
          Object[] bindings = BaseBinding.I(component, view, 9, null, OcrSettingsBinding.VIEW_ID_INDEX);
          LinearLayout layout1 = (LinearLayout) bindings[0];
          LinearLayout layout2 = (LinearLayout) bindings[5];
          LinearLayout layout3 = (LinearLayout) bindings[1];
          LinearLayout layout4 = (LinearLayout) bindings[3];
          LinearLayout layout5 = (LinearLayout) bindings[4];
          LinearLayout layout6 = (LinearLayout) bindings[2];
          LinearLayout layout7 = (LinearLayout) bindings[7];
          TextView view1 = (TextView) bindings[6];
          TextView view2 = (TextView) bindings[8];
          OcrSettingsBinding binding = new OcrSettingsBinding(component, view, layout1, layout2, layout3, layout4,
              layout5, layout6, layout7, view1, view2);
          // This binding's flag field is pendingFlags; it receives the same all-bits value as the
          // dirtyFlags and mDirtyFlags fields elsewhere.
          binding.pendingFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for home_comic_mode is invalid. Received: "));
        return null;
      }
      // Sixteen slots with a LinearLayout root at 0. Thirteen are passed; the FrameLayouts at 1, 2
      // and 3 are cast only.
      case  LAYOUT_HOMEREADINGMODE: {
        if ("layout/home_reading_mode_0".equals(tag)) {
          Object viewsWithIds = ReadingGuideBindingImpl.idToLayout;
          Object[] bindings = BaseBinding.I(component, view, 16, null, ReadingGuideBindingImpl.idToLayout);
          FrameLayout layout1 = (FrameLayout) bindings[5];
          View view1 = (View) bindings[4];
          ImageView view2 = (ImageView) bindings[6];
          FrameLayout layout2 = (FrameLayout) bindings[3];
          FrameLayout layout3 = (FrameLayout) bindings[2];
          LinearLayout layout4 = (LinearLayout) bindings[7];
          LinearLayout layout5 = (LinearLayout) bindings[14];
          FrameLayout layout6 = (FrameLayout) bindings[1];
          LinearLayout layout7 = (LinearLayout) bindings[0];
          LinearLayout layout8 = (LinearLayout) bindings[12];
          ImageView view3 = (ImageView) bindings[13];
          LinearLayout layout9 = (LinearLayout) bindings[10];
          ImageView view4 = (ImageView) bindings[11];
          LinearLayout layout10 = (LinearLayout) bindings[8];
          ImageView view5 = (ImageView) bindings[9];
          TextView view6 = (TextView) bindings[15];
          ReadingGuideBindingImpl binding = new ReadingGuideBindingImpl(component, view, layout1, view1, view2, layout4,
              layout5, layout7, layout8, view3, layout9, view4, layout10, view5, view6);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for home_reading_mode is invalid. Received: "));
        return null;
      }
      // Twenty-one slots; nineteen reach the constructor, with the LinearLayout root at 0 as the
      // third argument. This binding uses mDirtyFlags together with the rootView field, the same
      // pairing as the float-status card case.
      case  LAYOUT_HOMESTORYMODE: {
        if ("layout/home_story_mode_0".equals(tag)) {
          Object viewsWithIds = HomeStoryModeBindingImpl.viewIdToIndex;
          Object[] bindings = BaseBinding.I(component, view, 21, null, HomeStoryModeBindingImpl.viewIdToIndex);
          LinearLayout layout1 = (LinearLayout) bindings[11];
          LinearLayout layout2 = (LinearLayout) bindings[4];
          LinearLayout layout3 = (LinearLayout) bindings[0];
          LinearLayout layout4 = (LinearLayout) bindings[13];
          ImageView view1 = (ImageView) bindings[15];
          FrameLayout layout5 = (FrameLayout) bindings[14];
          TextView view2 = (TextView) bindings[2];
          TextView view3 = (TextView) bindings[1];
          LinearLayout layout6 = (LinearLayout) bindings[3];
          LinearLayout layout7 = (LinearLayout) bindings[9];
          LinearLayout layout8 = (LinearLayout) bindings[5];
          ImageView view4 = (ImageView) bindings[6];
          LinearLayout layout9 = (LinearLayout) bindings[7];
          ImageView view5 = (ImageView) bindings[8];
          TextView view6 = (TextView) bindings[12];
          TextView view7 = (TextView) bindings[20];
          TextView view8 = (TextView) bindings[19];
          TextView view9 = (TextView) bindings[17];
          TextView view10 = (TextView) bindings[18];
          TextView view11 = (TextView) bindings[16];
          TextView view12 = (TextView) bindings[10];
          HomeStoryModeBindingImpl binding = new HomeStoryModeBindingImpl(component, view, layout1, layout2, layout3, layout4, view2,
              view3, layout6, layout7, layout8, view4, layout9, view5, view6, view7, view8, view9, view10, view11,
              view12);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for home_story_mode is invalid. Received: "));
        return null;
      }
      // Count 1 and a null table leave only the ImageView root at slot 0, which is passed to the
      // constructor and then cleared through rootView.
      case  LAYOUT_IMAGEVIEW: {
        if ("layout/image_view_0".equals(tag)) {
          ImageView view1 = (ImageView) BaseBinding.I(component, view, 1, null, null)[0];
          ImageViewBinding binding = new ImageViewBinding(component, view, view1);
          binding.dirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for image_view is invalid. Received: "));
        return null;
      }
      // Nine slots with a LinearLayout root at 0, and every one of them reaches the constructor,
      // in the order 3, 2, 1, 0, 7, 5, 8, 6 and 4.
      case  LAYOUT_INCLUDEFLOATSTATUSCARD: {
        if ("layout/include_float_status_card_0".equals(tag)) {
          Object viewsWithIds = FloatBallBinding.VIEW_ID_INDEX;
          Object[] bindings = BaseBinding.I(component, view, 9, null, FloatBallBinding.VIEW_ID_INDEX);
          ImageView view1 = (ImageView) bindings[3];
          ImageView view2 = (ImageView) bindings[2];
          View view3 = (View) bindings[1];
          LinearLayout layout1 = (LinearLayout) bindings[0];
          FrameLayout layout2 = (FrameLayout) bindings[7];
          View view4 = (View) bindings[5];
          View view5 = (View) bindings[8];
          TextView view6 = (TextView) bindings[6];
          TextView view7 = (TextView) bindings[4];
          FloatBallBinding binding = new FloatBallBinding(component, view, view1, view2, view3, layout1, layout2, view4,
              view5, view6, view7);
          binding.mDirtyFlags = -1L;
          binding.rootView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for include_float_status_card is invalid. Received: "));
        return null;
      }
      case  LAYOUT_INCLUDEVIPCARD: {
        if ("layout/include_vip_card_0".equals(tag)) {
          return new IncludeVipCardBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for include_vip_card is invalid. Received: "));
        return null;
      }
      // Four slots: the three TextViews at 1, 2 and 3 are passed in slot order and the CardView
      // root at 0 is cleared through the array.
      case  LAYOUT_ITEMCONVERSATIONDATEGROUP: {
        if ("layout/item_conversation_date_group_0".equals(tag)) {
          Object viewsWithIds = ItemConversationDateGroupBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 4, null, ItemConversationDateGroupBindingImpl.sViewsWithIds);
          TextView view1 = (TextView) bindings[1];
          TextView view2 = (TextView) bindings[2];
          TextView view3 = (TextView) bindings[3];
          ItemConversationDateGroupBindingImpl binding = new ItemConversationDateGroupBindingImpl(component, view, view1, view2, view3);
          binding.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_conversation_date_group is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ITEMCONVERSATIONHISTORYBUBBLE: {
        if ("layout/item_conversation_history_bubble_0".equals(tag)) {
          return new ItemConversationHistoryBubbleBindingImpl(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_conversation_history_bubble is invalid. Received: "));
        return null;
      }
      // Count 1 with a null table; the single slot is a TextView root, both passed and cleared.
      // item_image below has the same shape with an ImageView.
      case  LAYOUT_ITEMDOC: {
        if ("layout/item_doc_0".equals(tag)) {
          TextView view1 = (TextView) BaseBinding.I(component, view, 1, null, null)[0];
          ItemDocBindingImpl binding = new ItemDocBindingImpl(component, view, view1);
          binding.mDirtyFlags = -1L;
          view1.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_doc is invalid. Received: "));
        return null;
      }
      // Six slots with a CardView root at 0. The constructor takes slots 3, 5, 4, 1 and 2, so the
      // ImageView comes first.
      case  LAYOUT_ITEMGLOSSARYENTRY: {
        if ("layout/item_glossary_entry_0".equals(tag)) {
          Object viewsWithIds = ItemGlossaryEntryBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 6, null, ItemGlossaryEntryBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[3];
          TextView view2 = (TextView) bindings[5];
          TextView view3 = (TextView) bindings[4];
          TextView view4 = (TextView) bindings[1];
          TextView view5 = (TextView) bindings[2];
          ItemGlossaryEntryBindingImpl binding = new ItemGlossaryEntryBindingImpl(component, view, view1, view2, view3, view4, view5);
          binding.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_glossary_entry is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          ImageView view1 = (ImageView) BaseBinding.I(component, view, 1, null, null)[0];
          ItemImageBindingImpl binding = new ItemImageBindingImpl(component, view, view1);
          binding.mDirtyFlags = -1L;
          view1.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_image is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ITEMOFFLINEMODEL: {
        if ("layout/item_offline_model_0".equals(tag)) {
          Object viewsWithIds = ItemOfflineModelBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 7, null, ItemOfflineModelBindingImpl.sViewsWithIds);
          TextView view1 = (TextView) bindings[4];
          View view2 = (View) bindings[6];
          ImageView view3 = (ImageView) bindings[1];
          ProgressBar bar = (ProgressBar) bindings[5];
          TextView view4 = (TextView) bindings[3];
          TextView view5 = (TextView) bindings[2];
          // The root ConstraintLayout at index 0 is cleared through the array; the action button
          // (index 4) is the one view the binding keeps.
          ItemOfflineModelBindingImpl binding = new ItemOfflineModelBindingImpl(component, view, (View) bindings[4]);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_offline_model is invalid. Received: "));
        return null;
      }
      // Seven slots with a CardView root at 0; the constructor takes 3, 4, 1, 2, 5 and 6, both
      // ImageViews first.
      case  LAYOUT_ITEMSUBTITLEENTRY: {
        if ("layout/item_subtitle_entry_0".equals(tag)) {
          Object viewsWithIds = ItemSubtitleEntryBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 7, null, ItemSubtitleEntryBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[3];
          ImageView view2 = (ImageView) bindings[4];
          TextView view3 = (TextView) bindings[1];
          TextView view4 = (TextView) bindings[2];
          TextView view5 = (TextView) bindings[5];
          TextView view6 = (TextView) bindings[6];
          ItemSubtitleEntryBindingImpl binding = new ItemSubtitleEntryBindingImpl(component, view, view1, view2, view3, view4,
              view5, view6);
          binding.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_subtitle_entry is invalid. Received: "));
        return null;
      }
      // Count 1 with a null table leaves the LinearLayout root at slot 0, cleared through the
      // array. The constructor here takes the view first, then 0, then the component, unlike the
      // (component, view, ...) order used by most cases.
      case  LAYOUT_ITEMTABLE: {
        if ("layout/item_table_0".equals(tag)) {
          Object[] bindings = BaseBinding.I(component, view, 1, null, null);
          ItemTableBindingImpl binding = new ItemTableBindingImpl(view, 0, component);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_table is invalid. Received: "));
        return null;
      }
      // Nine slots with a CardView root at 0; eight reach the constructor in the order 3, 4, 7, 8,
      // 6, 5, 1 and 2.
      case  LAYOUT_ITEMTMENTRY: {
        if ("layout/item_tm_entry_0".equals(tag)) {
          Object viewsWithIds = ItemTmEntryBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 9, null, ItemTmEntryBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[3];
          ImageView view2 = (ImageView) bindings[4];
          TextView view3 = (TextView) bindings[7];
          TextView view4 = (TextView) bindings[8];
          TextView view5 = (TextView) bindings[6];
          TextView view6 = (TextView) bindings[5];
          TextView view7 = (TextView) bindings[1];
          TextView view8 = (TextView) bindings[2];
          ItemTmEntryBindingImpl binding = new ItemTmEntryBindingImpl(component, view, view1, view2, view3, view4,
              view5, view6, view7, view8);
          binding.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_tm_entry is invalid. Received: "));
        return null;
      }
      // Ten slots with a LinearLayout root at 0. Eight go to the constructor, in the order 6, 7,
      // 8, 4, 1, 3, 2 and 5; the ImageView at 9 is cast only.
      case  LAYOUT_ITEMTRANSLATIONHISTORY: {
        if ("layout/item_translation_history_0".equals(tag)) {
          Object viewsWithIds = ItemTranslationHistoryBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 10, null, ItemTranslationHistoryBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[6];
          ImageView view2 = (ImageView) bindings[7];
          FrameLayout layout1 = (FrameLayout) bindings[8];
          TextView view3 = (TextView) bindings[4];
          FrameLayout layout2 = (FrameLayout) bindings[1];
          ImageView view4 = (ImageView) bindings[3];
          TextView view5 = (TextView) bindings[2];
          ImageView view6 = (ImageView) bindings[9];
          TextView view7 = (TextView) bindings[5];
          ItemTranslationHistoryBindingImpl binding = new ItemTranslationHistoryBindingImpl(component, view, view1, view2, layout1, view3, layout2,
              view4, view5, view7);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_translation_history is invalid. Received: "));
        return null;
      }
      // Six slots with a ConstraintLayout root at 0; the constructor takes the ImageView at 5 and
      // the TextViews at 3 and 4.
      case  LAYOUT_ITEMVOSKDIRECTIONOPTION: {
        if ("layout/item_vosk_direction_option_0".equals(tag)) {
          Object viewsWithIds = ItemVoskDirectionOptionBindingImpl.sViewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 6, null, ItemVoskDirectionOptionBindingImpl.sViewsWithIds);
          FrameLayout layout1 = (FrameLayout) bindings[1];
          ImageView view1 = (ImageView) bindings[5];
          ImageView view2 = (ImageView) bindings[2];
          TextView view3 = (TextView) bindings[3];
          TextView view4 = (TextView) bindings[4];
          ItemVoskDirectionOptionBindingImpl binding = new ItemVoskDirectionOptionBindingImpl(component, view, view1, view3, view4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_vosk_direction_option is invalid. Received: "));
        return null;
      }
      case  LAYOUT_ITEMVOSKLANGUAGE: {
        if ("layout/item_vosk_language_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for item_vosk_language is invalid. Received: "));
        return null;
      }
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          Object viewsWithIds = LoadingDialogBinding.viewsWithIds;
          Object[] bindings = BaseBinding.I(component, view, 3, null, LoadingDialogBinding.viewsWithIds);
          ProgressBar bar = (ProgressBar) bindings[2];
          TextView view1 = (TextView) bindings[1];
          // Only the TextView at slot 1 is passed; the ProgressBar at slot 2 is cast only.
          LoadingDialogBinding binding = new LoadingDialogBinding(component, view, view1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // Besides the root, this layout also clears the tag on binding.mboundView1 (the message text).
          binding.mboundView1.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.raise(StringHelper.concat(tag, "The tag for loading_dialog is invalid. Received: "));
        return null;
      }
      // Reached for any number outside 51 to 100. getDataBinder calls this method only for group
      // 1, which is exactly 51 to 100, so only a direct call ends here.
      default:
        return null;
    }
  }

  /**
   * Entry point for a single root view. The layout id is turned into a local number and the root's
   * plain tag is read; then the number's block of 50 picks createBinding1To50,
   * createBinding51To100 or the inline switch for group 2. Groups 0 and 1 return whatever the
   * create method returns, including null after a mismatch. In group 2 the switch's default breaks
   * out to the final return null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.activity_main yields 9 and passes the test below, while a layout from
    // another module that was never put yields 0 and the method falls straight to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before any case runs. A registered layout inflated without its tag goes to
      // the RuntimeException in the else branch. An unregistered layout returns null without the tag
      // being looked at.
      final Object tag = view.getTag();
      // Only the plain tag counts here; an entry stored under the keyed dataBinding id does not
      // satisfy this check.
      if(tag != null) {
        // Layout ids are handled in groups of 50.
        int group = (localizedLayoutId - 1) / 50;
        if (group == 0) {
          return createBinding1To50(component, view, localizedLayoutId, tag);
        }
        if (group == 1) {
          return createBinding51To100(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 113 give group 2. A number of 151 or more would give 3, match none of
        // these branches and reach the final return null.
        if (group == 2) {
          // Unlike the other two groups, this switch is written inline, so its default only breaks
          // and the null comes from the return at the end of the method.
          switch(localizedLayoutId) {
            // number 113 falls in the third group, so its case stands here
            case  LAYOUT_FRAGMENTONDEVICESETTING: {
              if ("layout/fragment_on_device_setting_0".equals(tag)) {
                return new FragmentOnDeviceSettingBindingImpl(component, view);
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for fragment_on_device_setting is invalid. Received: "));
              return null;
            }
            // Eleven slots with a NestedScrollView root at 0, cleared through the array. Five
            // reach the constructor: slots 8, 4, 2, 1 and the MaterialButton at 10.
            case  LAYOUT_MGACCOUNTLAYOUT: {
              if ("layout/mg_account_layout_0".equals(tag)) {
                Object viewsWithIds = AccountLayoutBinding.viewsWithIds;
                Object[] bindings = BaseBinding.I(component, view, 11, null, AccountLayoutBinding.viewsWithIds);
                RelativeLayout layout1 = (RelativeLayout) bindings[8];
                RelativeLayout layout2 = (RelativeLayout) bindings[4];
                ImageView view1 = (ImageView) bindings[6];
                FrameLayout layout3 = (FrameLayout) bindings[5];
                TextView view2 = (TextView) bindings[7];
                LinearLayout layout4 = (LinearLayout) bindings[2];
                TextView view3 = (TextView) bindings[1];
                TextView view4 = (TextView) bindings[3];
                MaterialButton button = (MaterialButton) bindings[10];
                FrameLayout layout5 = (FrameLayout) bindings[9];
                AccountLayoutBinding binding = new AccountLayoutBinding(component, view, layout1, layout2, layout4,
                    view3, button);
                binding.dirtyFlags = -1L;
                ((NestedScrollView) bindings[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for mg_account_layout is invalid. Received: "));
              return null;
            }
            case  LAYOUT_MODEITEMVIEW: {
              if ("layout/mode_item_view_0".equals(tag)) {
                Object viewsWithIds = ModeItemBinding.viewsWithIds;
                // Five slots are cast; only the ConstraintLayout root at slot 0 reaches the
                // constructor, and its tag is cleared through rootView.
                Object[] bindings = BaseBinding.I(component, view, 5, null, ModeItemBinding.viewsWithIds);
                ImageView view1 = (ImageView) bindings[4];
                TextView view2 = (TextView) bindings[3];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                ImageView view3 = (ImageView) bindings[1];
                TextView view4 = (TextView) bindings[2];
                ModeItemBinding binding = new ModeItemBinding(component, view, layout1);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                // Instead of calling binding.O(view), this case and the other group-two item views
                // store the binding on the view under the keyed tag androidx.databinding.library.R.id.dataBinding.
                // View.setTag(int, Object) keeps keyed tags apart from the plain tag, so clearing
                // the plain tag just above leaves this entry in place. The key must be an id
                // declared in the app's resources, as that View method requires.
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for mode_item_view is invalid. Received: "));
              return null;
            }
            // Nine slots, root only passed. translate_type_item_view below has the same shape,
            // except that slot 6 is a TextView here and an ImageView there, so the two cases
            // cannot share one list of casts.
            case  LAYOUT_OCRITEMVIEW: {
              if ("layout/ocr_item_view_0".equals(tag)) {
                Object viewsWithIds = TagItemBinding.viewsWithIds;
                Object[] bindings = BaseBinding.I(component, view, 9, null, TagItemBinding.viewsWithIds);
                TextView view1 = (TextView) bindings[2];
                ImageView view2 = (ImageView) bindings[7];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                ImageView view3 = (ImageView) bindings[8];
                TextView view4 = (TextView) bindings[5];
                TextView view5 = (TextView) bindings[6];
                TextView view6 = (TextView) bindings[4];
                LinearLayout layout2 = (LinearLayout) bindings[3];
                TextView view7 = (TextView) bindings[1];
                TagItemBinding binding = new TagItemBinding(component, view, layout1);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for ocr_item_view is invalid. Received: "));
              return null;
            }
            // Four slots with a ConstraintLayout root at 0; only the root is passed.
            case  LAYOUT_PERSONALITEMMENU: {
              if ("layout/personal_item_menu_0".equals(tag)) {
                Object viewsWithIds = IconTitleBinding.viewsWithIds;
                Object[] bindings = BaseBinding.I(component, view, 4, null, IconTitleBinding.viewsWithIds);
                ImageView view1 = (ImageView) bindings[3];
                ImageView view2 = (ImageView) bindings[1];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                TextView view3 = (TextView) bindings[2];
                IconTitleBinding binding = new IconTitleBinding(component, view, layout1);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for personal_item_menu is invalid. Received: "));
              return null;
            }
            case  LAYOUT_POPDIALOG: {
              if ("layout/pop_dialog_0".equals(tag)) {
                Object viewsWithIds = PopDialogBindingImpl.viewsWithIds;
                Object[] bindings = BaseBinding.I(component, view, 2, null, PopDialogBindingImpl.viewsWithIds);
                TextView view1 = (TextView) bindings[1];
                // This constructor takes the view, then 0, then the component, the same order as
                // item_table and popup_copy_share. The TextView at slot 1 is cast only.
                PopDialogBindingImpl binding = new PopDialogBindingImpl(view, 0, component);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for pop_dialog is invalid. Received: "));
              return null;
            }
            case  LAYOUT_POPUPCOPYSHARE: {
              if ("layout/popup_copy_share_0".equals(tag)) {
                Object viewsWithIds = CopyShareBinding.VIEW_ID_TO_INDEX;
                Object[] bindings = BaseBinding.I(component, view, 3, null, CopyShareBinding.VIEW_ID_TO_INDEX);
                LinearLayout layout1 = (LinearLayout) bindings[1];
                LinearLayout layout2 = (LinearLayout) bindings[2];
                // Same (view, 0, component) order; the two LinearLayouts at 1 and 2 are cast only
                // and the CardView root at 0 is cleared through the array.
                CopyShareBinding binding = new CopyShareBinding(view, 0, component);
                binding.dirtyFlags = -1L;
                ((CardView) bindings[0]).setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for popup_copy_share is invalid. Received: "));
              return null;
            }
            // Two slots: the FrameLayout root at 0 is passed and the TextView at 1 is cast only.
            // start_tips_view below has the same shape with a different class.
            case  LAYOUT_RESULTSTYLEITEMVIEW: {
              if ("layout/result_style_item_view_0".equals(tag)) {
                Object viewsWithIds = ColorNameBinding.viewsWithIds;
                Object[] bindings = BaseBinding.I(component, view, 2, null, ColorNameBinding.viewsWithIds);
                TextView view1 = (TextView) bindings[1];
                FrameLayout layout1 = (FrameLayout) bindings[0];
                ColorNameBinding binding = new ColorNameBinding(component, view, layout1);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for result_style_item_view is invalid. Received: "));
              return null;
            }
            case  LAYOUT_STARTTIPSVIEW: {
              if ("layout/start_tips_view_0".equals(tag)) {
                Object viewsWithIds = TipsController.viewsWithIds;
                Object[] bindings = BaseBinding.I(component, view, 2, null, TipsController.viewsWithIds);
                TextView view1 = (TextView) bindings[1];
                FrameLayout layout1 = (FrameLayout) bindings[0];
                TipsController binding = new TipsController(component, view, layout1);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for start_tips_view is invalid. Received: "));
              return null;
            }
            // Constructor-only, like vip_item_view further down; the create pattern does not
            // depend on which group a number falls in.
            case  LAYOUT_TRANSLATEMODEVIEW: {
              if ("layout/translate_mode_view_0".equals(tag)) {
                return new TranslateModeViewBindingImpl(component, view);
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for translate_mode_view is invalid. Received: "));
              return null;
            }
            case  LAYOUT_TRANSLATETYPEITEMVIEW: {
              if ("layout/translate_type_item_view_0".equals(tag)) {
                Object viewsWithIds = AiTagItemBinding.viewsWithIds;
                Object[] bindings = BaseBinding.I(component, view, 9, null, AiTagItemBinding.viewsWithIds);
                TextView view1 = (TextView) bindings[2];
                ImageView view2 = (ImageView) bindings[6];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                ImageView view3 = (ImageView) bindings[8];
                TextView view4 = (TextView) bindings[4];
                TextView view5 = (TextView) bindings[5];
                LinearLayout layout2 = (LinearLayout) bindings[3];
                TextView view6 = (TextView) bindings[1];
                ImageView view7 = (ImageView) bindings[7];
                // Only the root at slot 0 reaches the constructor, as in ocr_item_view.
                AiTagItemBinding binding = new AiTagItemBinding(component, view, layout1);
                binding.dirtyFlags = -1L;
                binding.rootView.setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for translate_type_item_view is invalid. Received: "));
              return null;
            }
            case  LAYOUT_VIPITEMVIEW: {
              if ("layout/vip_item_view_0".equals(tag)) {
                return new VipItemViewBindingImpl(component, view);
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for vip_item_view is invalid. Received: "));
              return null;
            }
            case  LAYOUT_VIPITEMVIEWV4: {
              if ("layout/vip_item_view_v4_0".equals(tag)) {
                Object viewsWithIds = VipItemViewV4BindingImpl.sViewsWithIds;
                Object[] bindings = BaseBinding.I(component, view, 9, null, VipItemViewV4BindingImpl.sViewsWithIds);
                FrameLayout layout1 = (FrameLayout) bindings[0];
                LinearLayout layout2 = (LinearLayout) bindings[1];
                TextView view1 = (TextView) bindings[5];
                TextView view2 = (TextView) bindings[4];
                TextView view3 = (TextView) bindings[6];
                TextView view4 = (TextView) bindings[2];
                TextView view5 = (TextView) bindings[7];
                View view6 = (View) bindings[8];
                TextView view7 = (TextView) bindings[3];
                // Passes the root at slot 0 and slot 2 as a View; slot 2 is also cast to TextView
                // above, and both casts refer to the same object.
                VipItemViewV4BindingImpl binding = new VipItemViewV4BindingImpl(component, view, layout1, (View) bindings[2]);
                binding.mDirtyFlags = -1L;
                binding.getRoot().setTag(null);
                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.raise(StringHelper.concat(tag, "The tag for vip_item_view_v4 is invalid. Received: "));
              return null;
            }
            // Any group-2 number without a case, such as one of 114 to 150, breaks out here.
            default:
              break;
          }
        }
      } else {
        // Reached only for a registered layout, so a missing tag on a view whose layout is not in
        // LAYOUT_IDS never throws here.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared exit for unregistered layout ids, for numbers in group 3 or higher and for group-2
    // numbers without a case.
    return null;
  }

  /**
   * Handles an array of root views. It checks only views[0]: a registered layout whose first root
   * has a null plain tag throws. Every other path, including a correctly tagged root, returns
   * null, so this method builds no binding from an array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // && evaluates left to right and stops at the first false, so with an empty array neither the
    // layout lookup nor views[0] is touched. A null array throws NullPointerException at
    // views.length.
    if(views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the tag test: given an exact tag string it returns the R.layout id, for example
   * "layout-land/activity_main_0" gives R.layout.activity_main. An unknown string gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null, so a missing key, or a null tag, gives 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the literal "_all" for that one id and null for every other id, so an unknown id
   * yields null rather than an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // BR holds only _all (0): the layouts bind no variables.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. Each call allocates a fresh list and fresh mapper
    // instances, so callers that want reuse must keep the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The result holds exactly these two mapper instances, in this order. Layouts that exist only
    // in those modules are not in LAYOUT_IDS, so getDataBinder returns null for them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper comes from the com.mg.translation package and is created directly by name, so
    // its class must be available when this module compiles.
    result.add(new com.mg.translation.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table behind getLayoutId. Keys are exact tag strings in the form "layout[-qualifiers]/name_0".
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 158 is only the initial capacity of the HashMap, not a limit. Every tag string tested in the
     * case bodies also needs an entry here, or getLayoutId returns 0 for that tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(158);

    static {
      // Values are R.layout ids, not the local numbers stored in LAYOUT_IDS, so a value returned
      // by getLayoutId can be passed straight back to getDataBinder as its layoutId.
      sKeys.put("layout/accessibility_agreement_0", R.layout.accessibility_agreement);
      sKeys.put("layout/activity_ar_translate_0", R.layout.activity_ar_translate);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_base_full_0", R.layout.activity_base_full);
      sKeys.put("layout/activity_chat_guide_0", R.layout.activity_chat_guide);
      sKeys.put("layout/activity_common_dialog_0", R.layout.activity_common_dialog);
      sKeys.put("layout/activity_image_translate_0", R.layout.activity_image_translate);
      // Four keys map to the same id: the folder qualifier in the tag is dropped from the value,
      // so getLayoutId cannot tell which variant a tag came from.
      sKeys.put("layout-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-large-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-large/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_process_text_0", R.layout.activity_process_text);
      sKeys.put("layout/activity_screen_guide_0", R.layout.activity_screen_guide);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_v6_0", R.layout.activity_splash_v6);
      sKeys.put("layout/activity_subtitle_guide_0", R.layout.activity_subtitle_guide);
      sKeys.put("layout/activity_translation_image_editor_0", R.layout.activity_translation_image_editor);
      sKeys.put("layout/ad_list_dialog_0", R.layout.ad_list_dialog);
      sKeys.put("layout/bottom_item_view_0", R.layout.bottom_item_view);
      sKeys.put("layout/bottom_language_item_view_0", R.layout.bottom_language_item_view);
      sKeys.put("layout/bottom_language_layout_0", R.layout.bottom_language_layout);
      sKeys.put("layout/bottom_new_ocr_layout_0", R.layout.bottom_new_ocr_layout);
      sKeys.put("layout/common_dialog_ant_0", R.layout.common_dialog_ant);
      sKeys.put("layout/contrast_item_view_0", R.layout.contrast_item_view);
      sKeys.put("layout/conversation_left_layout_0", R.layout.conversation_left_layout);
      sKeys.put("layout/conversation_right_layout_0", R.layout.conversation_right_layout);
      sKeys.put("layout/day_item_view_0", R.layout.day_item_view);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_function_intro_0", R.layout.dialog_function_intro);
      sKeys.put("layout/dialog_mode_guide_0", R.layout.dialog_mode_guide);
      sKeys.put("layout/dialog_mode_guide_enhanced_0", R.layout.dialog_mode_guide_enhanced);
      sKeys.put("layout/dialog_scenario_guide_0", R.layout.dialog_scenario_guide);
      sKeys.put("layout/dialog_voice_recognition_0", R.layout.dialog_voice_recognition);
      sKeys.put("layout/dialog_voice_settings_0", R.layout.dialog_voice_settings);
      sKeys.put("layout/dialog_vosk_direction_0", R.layout.dialog_vosk_direction);
      sKeys.put("layout/dialog_vosk_model_selection_0", R.layout.dialog_vosk_model_selection);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_area_setting_0", R.layout.fragment_area_setting);
      sKeys.put("layout/fragment_auto_setting_0", R.layout.fragment_auto_setting);
      sKeys.put("layout/fragment_bottom_buy_0", R.layout.fragment_bottom_buy);
      sKeys.put("layout/fragment_chat_setting_0", R.layout.fragment_chat_setting);
      sKeys.put("layout/fragment_cloud_translate_0", R.layout.fragment_cloud_translate);
      sKeys.put("layout/fragment_comic_setting_0", R.layout.fragment_comic_setting);
      // Placed between the comic entries, as in LAYOUT_IDS; HashMap lookups do not depend on
      // insertion order.
      sKeys.put("layout/fragment_on_device_setting_0", R.layout.fragment_on_device_setting);
      sKeys.put("layout/fragment_comic_translate_0", R.layout.fragment_comic_translate);
      sKeys.put("layout/fragment_contrast_0", R.layout.fragment_contrast);
      sKeys.put("layout/fragment_conversation_history_detail_0", R.layout.fragment_conversation_history_detail);
      sKeys.put("layout/fragment_conversation_history_group_0", R.layout.fragment_conversation_history_group);
      // Six conversation_v4 keys follow, all mapping to R.layout.fragment_conversation_v4,
      // including the two portrait tablet folders whose case uses a constructor-only class.
      sKeys.put("layout-land/fragment_conversation_v4_0", R.layout.fragment_conversation_v4);
      sKeys.put("layout/fragment_conversation_v4_0", R.layout.fragment_conversation_v4);
      sKeys.put("layout-sw720dp-land/fragment_conversation_v4_0", R.layout.fragment_conversation_v4);
      sKeys.put("layout-sw600dp-land/fragment_conversation_v4_0", R.layout.fragment_conversation_v4);
      sKeys.put("layout-sw600dp/fragment_conversation_v4_0", R.layout.fragment_conversation_v4);
      sKeys.put("layout-sw720dp/fragment_conversation_v4_0", R.layout.fragment_conversation_v4);
      sKeys.put("layout/fragment_doc_preview_0", R.layout.fragment_doc_preview);
      sKeys.put("layout/fragment_doc_task_list_0", R.layout.fragment_doc_task_list);
      sKeys.put("layout/fragment_doc_translate_0", R.layout.fragment_doc_translate);
      sKeys.put("layout/fragment_explain_0", R.layout.fragment_explain);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout-sw600dp/fragment_file_v4_0", R.layout.fragment_file_v4);
      sKeys.put("layout/fragment_file_v4_0", R.layout.fragment_file_v4);
      sKeys.put("layout-sw600dp-land/fragment_file_v4_0", R.layout.fragment_file_v4);
      sKeys.put("layout-sw720dp-land/fragment_file_v4_0", R.layout.fragment_file_v4);
      sKeys.put("layout-land/fragment_file_v4_0", R.layout.fragment_file_v4);
      sKeys.put("layout/fragment_float_setting_0", R.layout.fragment_float_setting);
      sKeys.put("layout-land/fragment_full_screen_setting_0", R.layout.fragment_full_screen_setting);
      sKeys.put("layout/fragment_full_screen_setting_0", R.layout.fragment_full_screen_setting);
      sKeys.put("layout/fragment_glossary_0", R.layout.fragment_glossary);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      // Seven keys for fragment_home_v4, one per folder tested in its case; a tag from any folder
      // not listed here gives 0 from getLayoutId.
      sKeys.put("layout-sw600dp-land/fragment_home_v4_0", R.layout.fragment_home_v4);
      sKeys.put("layout-sw720dp/fragment_home_v4_0", R.layout.fragment_home_v4);
      sKeys.put("layout-land/fragment_home_v4_0", R.layout.fragment_home_v4);
      sKeys.put("layout-sw600dp/fragment_home_v4_0", R.layout.fragment_home_v4);
      sKeys.put("layout-large-land/fragment_home_v4_0", R.layout.fragment_home_v4);
      sKeys.put("layout-sw720dp-land/fragment_home_v4_0", R.layout.fragment_home_v4);
      sKeys.put("layout/fragment_home_v4_0", R.layout.fragment_home_v4);
      // Landscape and default keys for fragment_image both resolve to the same id, though their
      // cases build different classes.
      sKeys.put("layout-land/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_image_preview_0", R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_my_v4_0", R.layout.fragment_my_v4);
      sKeys.put("layout-land/fragment_my_v4_0", R.layout.fragment_my_v4);
      sKeys.put("layout-sw600dp/fragment_my_v4_0", R.layout.fragment_my_v4);
      sKeys.put("layout/fragment_offline_model_manager_0", R.layout.fragment_offline_model_manager);
      sKeys.put("layout/fragment_pdf_preview_0", R.layout.fragment_pdf_preview);
      sKeys.put("layout/fragment_pdf_translate_0", R.layout.fragment_pdf_translate);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_quick_triggers_setting_0", R.layout.fragment_quick_triggers_setting);
      sKeys.put("layout-sw600dp/fragment_screen_translation_detail_0", R.layout.fragment_screen_translation_detail);
      sKeys.put("layout-sw600dp-land/fragment_screen_translation_detail_0", R.layout.fragment_screen_translation_detail);
      sKeys.put("layout/fragment_screen_translation_detail_0", R.layout.fragment_screen_translation_detail);
      sKeys.put("layout-land/fragment_screen_translation_detail_0", R.layout.fragment_screen_translation_detail);
      // Four story-history keys, matching the four tags tested in that case.
      sKeys.put("layout-sw600dp-land/fragment_story_history_detail_0", R.layout.fragment_story_history_detail);
      sKeys.put("layout/fragment_story_history_detail_0", R.layout.fragment_story_history_detail);
      sKeys.put("layout-land/fragment_story_history_detail_0", R.layout.fragment_story_history_detail);
      sKeys.put("layout-sw600dp/fragment_story_history_detail_0", R.layout.fragment_story_history_detail);
      sKeys.put("layout/fragment_subtitle_history_detail_0", R.layout.fragment_subtitle_history_detail);
      sKeys.put("layout/fragment_subtitle_setting_0", R.layout.fragment_subtitle_setting);
      sKeys.put("layout-sw600dp/fragment_task_v4_0", R.layout.fragment_task_v4);
      sKeys.put("layout/fragment_task_v4_0", R.layout.fragment_task_v4);
      sKeys.put("layout-sw600dp-land/fragment_task_v4_0", R.layout.fragment_task_v4);
      sKeys.put("layout-land/fragment_task_v4_0", R.layout.fragment_task_v4);
      sKeys.put("layout-land/fragment_text_v4_0", R.layout.fragment_text_v4);
      sKeys.put("layout/fragment_text_v4_0", R.layout.fragment_text_v4);
      sKeys.put("layout-sw600dp-land/fragment_text_v4_0", R.layout.fragment_text_v4);
      sKeys.put("layout-sw720dp/fragment_text_v4_0", R.layout.fragment_text_v4);
      sKeys.put("layout-sw720dp-land/fragment_text_v4_0", R.layout.fragment_text_v4);
      sKeys.put("layout-sw600dp/fragment_text_v4_0", R.layout.fragment_text_v4);
      sKeys.put("layout/fragment_translation_history_detail_0", R.layout.fragment_translation_history_detail);
      sKeys.put("layout-land/fragment_translation_history_v4_0", R.layout.fragment_translation_history_v4);
      sKeys.put("layout/fragment_translation_history_v4_0", R.layout.fragment_translation_history_v4);
      sKeys.put("layout-sw600dp/fragment_translation_history_v4_0", R.layout.fragment_translation_history_v4);
      sKeys.put("layout-sw720dp/fragment_translation_history_v4_0", R.layout.fragment_translation_history_v4);
      sKeys.put("layout-sw600dp-land/fragment_translation_history_v4_0", R.layout.fragment_translation_history_v4);
      sKeys.put("layout/fragment_translation_image_editor_0", R.layout.fragment_translation_image_editor);
      sKeys.put("layout/fragment_translation_memory_0", R.layout.fragment_translation_memory);
      // Six unlock-features keys; the in-place and constructor-only variants are not told apart
      // here.
      sKeys.put("layout-sw600dp/fragment_unlock_features_v4_0", R.layout.fragment_unlock_features_v4);
      sKeys.put("layout-sw720dp/fragment_unlock_features_v4_0", R.layout.fragment_unlock_features_v4);
      sKeys.put("layout-land/fragment_unlock_features_v4_0", R.layout.fragment_unlock_features_v4);
      sKeys.put("layout/fragment_unlock_features_v4_0", R.layout.fragment_unlock_features_v4);
      sKeys.put("layout-sw600dp-land/fragment_unlock_features_v4_0", R.layout.fragment_unlock_features_v4);
      sKeys.put("layout-sw720dp-land/fragment_unlock_features_v4_0", R.layout.fragment_unlock_features_v4);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/home_area_mode_0", R.layout.home_area_mode);
      sKeys.put("layout/home_comic_mode_0", R.layout.home_comic_mode);
      sKeys.put("layout/home_reading_mode_0", R.layout.home_reading_mode);
      sKeys.put("layout/home_story_mode_0", R.layout.home_story_mode);
      sKeys.put("layout/image_view_0", R.layout.image_view);
      sKeys.put("layout/include_float_status_card_0", R.layout.include_float_status_card);
      sKeys.put("layout/include_vip_card_0", R.layout.include_vip_card);
      sKeys.put("layout/item_conversation_date_group_0", R.layout.item_conversation_date_group);
      sKeys.put("layout/item_conversation_history_bubble_0", R.layout.item_conversation_history_bubble);
      sKeys.put("layout/item_doc_0", R.layout.item_doc);
      sKeys.put("layout/item_glossary_entry_0", R.layout.item_glossary_entry);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_offline_model_0", R.layout.item_offline_model);
      sKeys.put("layout/item_subtitle_entry_0", R.layout.item_subtitle_entry);
      sKeys.put("layout/item_table_0", R.layout.item_table);
      sKeys.put("layout/item_tm_entry_0", R.layout.item_tm_entry);
      sKeys.put("layout/item_translation_history_0", R.layout.item_translation_history);
      sKeys.put("layout/item_vosk_direction_option_0", R.layout.item_vosk_direction_option);
      sKeys.put("layout/item_vosk_language_0", R.layout.item_vosk_language);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/mg_account_layout_0", R.layout.mg_account_layout);
      sKeys.put("layout/mode_item_view_0", R.layout.mode_item_view);
      sKeys.put("layout/ocr_item_view_0", R.layout.ocr_item_view);
      sKeys.put("layout/personal_item_menu_0", R.layout.personal_item_menu);
      sKeys.put("layout/pop_dialog_0", R.layout.pop_dialog);
      sKeys.put("layout/popup_copy_share_0", R.layout.popup_copy_share);
      sKeys.put("layout/result_style_item_view_0", R.layout.result_style_item_view);
      sKeys.put("layout/start_tips_view_0", R.layout.start_tips_view);
      sKeys.put("layout/translate_mode_view_0", R.layout.translate_mode_view);
      sKeys.put("layout/translate_type_item_view_0", R.layout.translate_type_item_view);
      sKeys.put("layout/vip_item_view_0", R.layout.vip_item_view);
      // The last entry. getDataBinder does not read this map, so a tag tested in a case but
      // missing here still builds its binding there, while getLayoutId returns 0 for it.
      sKeys.put("layout/vip_item_view_v4_0", R.layout.vip_item_view_v4);
    }
  }
}
