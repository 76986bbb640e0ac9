/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for this
 * module's layouts, and turns a layout tag string back into its resource id. getDataBinder looks
 * the resource id up in INTERNAL_LAYOUT_ID_LOOKUP to get a small local id, requires the root view
 * to carry a plain tag, and sends local ids 1 to 50 to createBinding while handling 51 to 59 in
 * its own switch. Each case compares the view's tag with an exact layout string, builds the
 * binding, marks it dirty, swaps the plain tag for a keyed one holding the binding, and
 * invalidates it. A tag that matches no branch goes to an error helper instead. getLayoutId reads
 * the separate LayoutIdLookup table, and both static tables are filled once during class
 * initialization.
 */
package com.mg.translation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.view.SafeNestedScrollView;
import unnamed.TranslateDialogBinding;
import com.mg.translation.databinding.CropResultViewBindingImpl;
import com.mg.translation.databinding.DialogUsageStatsPermissionBindingImpl;
import com.mg.translation.databinding.FloatBallUnifiedBindingImpl;
import com.mg.translation.databinding.FloatCaptureBindingImpl;
import com.mg.translation.databinding.FloatOcrTypeSelectViewBindingImpl;
import com.mg.translation.databinding.FloatTranslateTypeSelectViewBindingImpl;
import com.mg.translation.databinding.ItemSmartDetectionResultBindingImpl;
import com.mg.translation.databinding.SpannerItemViewBindingImpl;
import com.mg.translation.databinding.StoryResultViewV2BindingImpl;
import com.mg.translation.databinding.SpeedQuequeItemViewBindingImpl;
import com.mg.translation.databinding.SpeedSettingViewBindingImpl;
import com.mg.translation.databinding.SpeedStyleItemViewBindingImpl;
import com.mg.translation.databinding.TextOverlayItemBindingImpl;
import com.mg.translation.databinding.TranslateBottomLanguageItemViewBindingImpl;
import com.mg.translation.databinding.TranslateConversationResultItemViewBindingImpl;
import com.mg.translation.databinding.TranslationCloseViewBindingImpl;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccessibilityFullTranslationViewBinding;
import unnamed.AccessibilityViewBinding;
import unnamed.BaseBinding;
import unnamed.AiExplainPopupBinding;
import unnamed.AreaResultViewBinding;
import unnamed.ClipboardIndicatorViewBinding;
import unnamed.ClipboardShortcutBinding;
import unnamed.DialogBinding;
import unnamed.DragScaleLayoutBinding;
import unnamed.FloatVoiceRecognitionViewBinding;
import unnamed.FloatingSettingsBinding;
import unnamed.FrameBinding;
import unnamed.ItemSvgaBinding;
import unnamed.LanguageDialogBinding;
import unnamed.LayoutIds;
import unnamed.MenuCardBinding;
import unnamed.MessageFormatter2;
import unnamed.ModesDialogBinding;
import unnamed.OptionsDialogBinding;
import unnamed.PermissionDialogBinding;
import unnamed.PermissionScreenDialogBinding;
import unnamed.ProgressBarBinding;
import unnamed.RecordFactory8;
import unnamed.SelectLocationViewBinding;
import unnamed.TextSizeSettingsBinding;
import unnamed.TranslateFragmentBinding;
import unnamed.TranslationAlertDialogBinding;
import unnamed.AccessibilityOrdinaryViewBindingImpl;
import unnamed.ResultOrdinaryViewBindingImpl;
import unnamed.TranslationComicResultSettingViewBinding;
import unnamed.TranslationDialogBinding;
import unnamed.TranslationDialogViewBinding;
import unnamed.TranslationDownloadViewBinding;
import unnamed.TranslationFloatSettingViewBinding;
import unnamed.TranslationFormBinding;
import unnamed.TranslationFragmentBinding;
import unnamed.TranslationOverlayBinding;
import unnamed.TranslationCommonSettingViewBindingImpl;
import unnamed.TranslationPopupBinding;
import unnamed.TranslationReadingSettingViewBinding;
import unnamed.TranslationResultBinding;
import unnamed.TranslationSettingsBinding;
import unnamed.TranslationStorySettingViewBinding;
import unnamed.TranslationTipsViewBinding;
import unnamed.TranslationToastViewBinding;
import unnamed.ViewBindingImpl;
import unnamed.ViewFloatStyleSelectBinding;
import unnamed.ViewIds;
import unnamed.VipPromptBinding;

/**
 * Holds no instance state: the methods read only the two static tables and their own arguments.
 * The cases differ only in the tag literal they accept, the slot count they pass, the binding
 * class they build and the order in which views reach its constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder treats 0 as "not a layout of this mapper". The ids follow the layout names
     * alphabetically with no gaps, up to 58. That total is also the initial capacity of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static final int LAYOUT_ACCESSIBILITYEDITTEXTVIEW = 1;

    private static final int LAYOUT_ACCESSIBILITYFULLTRANSLATIONVIEW = 2;

    private static final int LAYOUT_ACCESSIBILITYORDINARYVIEW = 3;

    private static final int LAYOUT_ACCESSIBILITYVIEW = 4;

    private static final int LAYOUT_ACTIVITYTRANSPARENT = 5;

    private static final int LAYOUT_AIEXPLAINPOPUP = 6;

    private static final int LAYOUT_AREALOCATIONVIEW = 7;

    private static final int LAYOUT_AREAPROGRESSBARVIEW = 8;

    private static final int LAYOUT_AREARESULTVIEW = 9;

    private static final int LAYOUT_CLIPBOARDINDICATORVIEW = 10;

    private static final int LAYOUT_CONVERSATIONRESULTVIEW = 11;

    private static final int LAYOUT_CROPRESULTVIEW = 12;

    private static final int LAYOUT_DIALOGUSAGESTATSPERMISSION = 13;

    private static final int LAYOUT_FLOATBALLUNIFIED = 14;

    private static final int LAYOUT_FLOATCAPTURE = 15;

    private static final int LAYOUT_FLOATOCRTYPESELECTVIEW = 16;

    private static final int LAYOUT_FLOATTRANSLATETYPESELECTVIEW = 17;

    private static final int LAYOUT_FLOATVOICERECOGNITIONVIEW = 18;

    private static final int LAYOUT_FLOATVOSKDIRECTIONVIEW = 19;

    private static final int LAYOUT_FULLTRANSLATIONVIEW = 20;

    private static final int LAYOUT_PERMISSIONDIALOG = 21;

    private static final int LAYOUT_PERMISSIONSCREENDIALOG = 22;

    private static final int LAYOUT_RESULTORDINARYVIEW = 23;

    private static final int LAYOUT_SELECTLOCATIONVIEW = 24;

    private static final int LAYOUT_SPANNERITEMVIEW = 25;

    private static final int LAYOUT_SPEEDQUEQUEITEMVIEW = 26;

    private static final int LAYOUT_SPEEDSETTINGVIEW = 27;

    private static final int LAYOUT_SPEEDSTYLEITEMVIEW = 28;

    private static final int LAYOUT_STORYRESULTVIEWV2 = 29;

    private static final int LAYOUT_TEXTOVERLAYITEM = 30;

    private static final int LAYOUT_TRANSLATEBOTTOMLANGUAGEITEMVIEW = 31;

    private static final int LAYOUT_TRANSLATEBOTTOMLAYOUT = 32;

    private static final int LAYOUT_TRANSLATECONVERSATIONRESULTITEMVIEW = 33;

    private static final int LAYOUT_TRANSLATIONCLOSEVIEW = 34;

    private static final int LAYOUT_TRANSLATIONCOMICRESULTSETTINGVIEW = 35;

    private static final int LAYOUT_TRANSLATIONCOMMONSETTINGVIEW = 36;

    private static final int LAYOUT_TRANSLATIONDIALOGVIEW = 37;

    private static final int LAYOUT_TRANSLATIONDOWNLOADVIEW = 38;

    private static final int LAYOUT_TRANSLATIONFLOATSETTINGVIEW = 39;

    private static final int LAYOUT_TRANSLATIONQUICKTRIGGERSETTINGVIEW = 40;

    private static final int LAYOUT_TRANSLATIONREADINGSETTINGVIEW = 41;

    private static final int LAYOUT_TRANSLATIONRESULTCAPTURE = 42;

    private static final int LAYOUT_TRANSLATIONRESULTDIALOGVIEW = 43;

    private static final int LAYOUT_TRANSLATIONRESULTSETTINGVIEW = 44;

    private static final int LAYOUT_TRANSLATIONRESULTTEXTVIEW = 45;

    private static final int LAYOUT_TRANSLATIONSETTINGAREAVIEW = 46;

    private static final int LAYOUT_TRANSLATIONSETTINGCOMICVIEW = 47;

    private static final int LAYOUT_TRANSLATIONSETTINGMAINVIEW = 48;

    private static final int LAYOUT_TRANSLATIONSETTINGSCREENAREAVIEW = 49;

    /**
     * The last id of the first group, since (50 - 1) / 50 = 0, so this layout is built in
     * createBinding.
     */
    private static final int LAYOUT_TRANSLATIONSTORYSETTINGVIEW = 50;

    /**
     * The first id past the first group, since (51 - 1) / 50 = 1, so this layout and every later
     * one are built inside getDataBinder's own switch rather than in createBinding.
     */
    private static final int LAYOUT_TRANSLATIONTIPSVIEW = 51;

    private static final int LAYOUT_TRANSLATIONTOASTVIEW = 52;

    private static final int LAYOUT_TRANSLATIONUSAGELIMITDIALOGVIEW = 53;

    private static final int LAYOUT_UNIFIEDDIALOGDEFAULT = 54;

    private static final int LAYOUT_VIEWFLOATOPTIONSELECT = 55;

    private static final int LAYOUT_VIEWFLOATSTYLESELECT = 56;

    private static final int LAYOUT_VIEWLONGPRESSMENU = 57;

    private static final int LAYOUT_VIEWMODESELECTDIALOG = 58;

    /**
     * Added after the alphabetical ids, so the existing numbers and cases stay where they are. 59
     * is in group 1, whose switch has its case.
     */
    private static final int LAYOUT_ITEMSMARTDETECTIONRESULT = 59;

    // Maps layout resource ids to the local layout numbers used below
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

    static {
        // Each put links a generated resource id to its local id. Resource ids must be distinct,
        // because SparseIntArray.put replaces the value of an existing key, so two equal resource
        // ids would leave only the later local id reachable. A layout left out of this block makes
        // getDataBinder return null for it, because get then yields 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.accessibility_edittext_view, LAYOUT_ACCESSIBILITYEDITTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.accessibility_full_translation_view, LAYOUT_ACCESSIBILITYFULLTRANSLATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.accessibility_ordinary_view, LAYOUT_ACCESSIBILITYORDINARYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.accessibility_view, LAYOUT_ACCESSIBILITYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ai_explain_popup, LAYOUT_AIEXPLAINPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.area_location_view, LAYOUT_AREALOCATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.area_progressbar_view, LAYOUT_AREAPROGRESSBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.area_result_view, LAYOUT_AREARESULTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clipboard_indicator_view, LAYOUT_CLIPBOARDINDICATORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.conversation_result_view, LAYOUT_CONVERSATIONRESULTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.crop_result_view, LAYOUT_CROPRESULTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_usage_stats_permission, LAYOUT_DIALOGUSAGESTATSPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.float_ball_unified, LAYOUT_FLOATBALLUNIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.float_capture, LAYOUT_FLOATCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.float_ocr_type_select_view, LAYOUT_FLOATOCRTYPESELECTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.float_translate_type_select_view, LAYOUT_FLOATTRANSLATETYPESELECTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.float_voice_recognition_view, LAYOUT_FLOATVOICERECOGNITIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.float_vosk_direction_view, LAYOUT_FLOATVOSKDIRECTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.full_translation_view, LAYOUT_FULLTRANSLATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.permission_dialog, LAYOUT_PERMISSIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.permission_screen_dialog, LAYOUT_PERMISSIONSCREENDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.result_ordinary_view, LAYOUT_RESULTORDINARYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.select_location_view, LAYOUT_SELECTLOCATIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.spanner_item_view, LAYOUT_SPANNERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.speed_queque_item_view, LAYOUT_SPEEDQUEQUEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.speed_setting_view, LAYOUT_SPEEDSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.speed_style_item_view, LAYOUT_SPEEDSTYLEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.story_result_view_v2, LAYOUT_STORYRESULTVIEWV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.text_overlay_item, LAYOUT_TEXTOVERLAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translate_bottom_language_item_view, LAYOUT_TRANSLATEBOTTOMLANGUAGEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translate_bottom_layout, LAYOUT_TRANSLATEBOTTOMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translate_conversation_result_item_view, LAYOUT_TRANSLATECONVERSATIONRESULTITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_close_view, LAYOUT_TRANSLATIONCLOSEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_comic_result_setting_view, LAYOUT_TRANSLATIONCOMICRESULTSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_common_setting_view, LAYOUT_TRANSLATIONCOMMONSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_dialog_view, LAYOUT_TRANSLATIONDIALOGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_download_view, LAYOUT_TRANSLATIONDOWNLOADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_float_setting_view, LAYOUT_TRANSLATIONFLOATSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_quick_trigger_setting_view, LAYOUT_TRANSLATIONQUICKTRIGGERSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_reading_setting_view, LAYOUT_TRANSLATIONREADINGSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_result_capture, LAYOUT_TRANSLATIONRESULTCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_result_dialog_view, LAYOUT_TRANSLATIONRESULTDIALOGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_result_setting_view, LAYOUT_TRANSLATIONRESULTSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_result_text_view, LAYOUT_TRANSLATIONRESULTTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_setting_area_view, LAYOUT_TRANSLATIONSETTINGAREAVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_setting_comic_view, LAYOUT_TRANSLATIONSETTINGCOMICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_setting_main_view, LAYOUT_TRANSLATIONSETTINGMAINVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_setting_screen_area_view, LAYOUT_TRANSLATIONSETTINGSCREENAREAVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_story_setting_view, LAYOUT_TRANSLATIONSTORYSETTINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_tips_view, LAYOUT_TRANSLATIONTIPSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_toast_view, LAYOUT_TRANSLATIONTOASTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.translation_usage_limit_dialog_view, LAYOUT_TRANSLATIONUSAGELIMITDIALOGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.unified_dialog_default, LAYOUT_UNIFIEDDIALOGDEFAULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_float_option_select, LAYOUT_VIEWFLOATOPTIONSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_float_style_select, LAYOUT_VIEWFLOATSTYLESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_long_press_menu, LAYOUT_VIEWLONGPRESSMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_mode_select_dialog, LAYOUT_VIEWMODESELECTDIALOG);
        // Registers local id 59 after the 58 alphabetical entries. SparseIntArray grows on demand,
        // so this 59th entry is stored even though the array was created with room for 58.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_smart_detection_result, LAYOUT_ITEMSMARTDETECTIONRESULT);
    }

    // Creates the binding for the first group of layouts (local ids 1 to 50)
    public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // There is no default branch. A local id outside 1 to 50, such as 0 or 51, matches no case
        // and reaches the final return null. Callers that come through getDataBinder only arrive
        // here with a group 0 id, but this method is public and static, so a direct caller can
        // pass any int.
        switch(localizedLayoutId) {
            case  LAYOUT_ACCESSIBILITYEDITTEXTVIEW: {
                // String.equals on the literal is false for a null tag and for any tag that is not
                // a String, so such tags take the error path below instead of failing with a cast.
                // The "layout/" prefix, the layout name and the "_0" suffix must all match the tag
                // exactly.
                if ("layout/accessibility_edittext_view_0".equals(tag)) {
                    // The binding is built from the component and the root view alone. No view
                    // array is gathered here, unlike result_ordinary_view and the later cases of
                    // this switch, which read their views from an Object[] before calling the
                    // constructor.
                    return new ProgressBarBinding(bindingComponent, view);
                }
                // Reached only when the tag differs from the expected string. The helper is handed
                // a message built by MessageFormatter2.concatMessage from the received tag and
                // this layout's text. If the helper returns instead of throwing, the break below
                // leaves the switch and createBinding returns null.
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for accessibility_edittext_view is invalid. Received: "));
                // Each case is a block ending in break. Without the break, control would run on
                // into the next case's tag check and compare the tag against a different layout's
                // string.
                break;
            }
            case  LAYOUT_ACCESSIBILITYFULLTRANSLATIONVIEW: {
                if ("layout/accessibility_full_translation_view_0".equals(tag)) {
                    return new AccessibilityFullTranslationViewBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for accessibility_full_translation_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_ACCESSIBILITYORDINARYVIEW: {
                if ("layout/accessibility_ordinary_view_0".equals(tag)) {
                    return new AccessibilityOrdinaryViewBindingImpl(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for accessibility_ordinary_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_ACCESSIBILITYVIEW: {
                if ("layout/accessibility_view_0".equals(tag)) {
                    return new AccessibilityViewBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for accessibility_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_ACTIVITYTRANSPARENT: {
                if ("layout/activity_transparent_0".equals(tag)) {
                    // The class built for each tag is decided by this line alone. Layout names and
                    // binding class names need not share words, as here, so searching by layout
                    // name will not reveal which class a layout gets.
                    return new ItemSvgaBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for activity_transparent is invalid. Received: "));
                break;
            }
            case  LAYOUT_AIEXPLAINPOPUP: {
                if ("layout/ai_explain_popup_0".equals(tag)) {
                    return new AiExplainPopupBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for ai_explain_popup is invalid. Received: "));
                break;
            }
            case  LAYOUT_AREALOCATIONVIEW: {
                if ("layout/area_location_view_0".equals(tag)) {
                    return new DragScaleLayoutBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for area_location_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_AREAPROGRESSBARVIEW: {
                if ("layout/area_progressbar_view_0".equals(tag)) {
                    return new ViewBindingImpl(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for area_progressbar_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_AREARESULTVIEW: {
                if ("layout/area_result_view_0".equals(tag)) {
                    return new AreaResultViewBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for area_result_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_CLIPBOARDINDICATORVIEW: {
                if ("layout/clipboard_indicator_view_0".equals(tag)) {
                    return new ClipboardIndicatorViewBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for clipboard_indicator_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_CONVERSATIONRESULTVIEW: {
                if ("layout/conversation_result_view_0".equals(tag)) {
                    // Another pairing where the class name does not echo the layout name:
                    // conversation_result_view is built as TranslateDialogBinding.
                    return new TranslateDialogBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for conversation_result_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_CROPRESULTVIEW: {
                if ("layout/crop_result_view_0".equals(tag)) {
                    // This binding finds its own views and sets its tags.
                    return new CropResultViewBindingImpl(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for crop_result_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_DIALOGUSAGESTATSPERMISSION: {
                if ("layout/dialog_usage_stats_permission_0".equals(tag)) {
                    // This binding finds its own views and sets its tags.
                    return new DialogUsageStatsPermissionBindingImpl(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for dialog_usage_stats_permission is invalid. Received: "));
                break;
            }
            case  LAYOUT_FLOATBALLUNIFIED: {
                if ("layout/float_ball_unified_0".equals(tag)) {
                    // This binding finds its own views and sets its tags.
                    return new FloatBallUnifiedBindingImpl(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for float_ball_unified is invalid. Received: "));
                break;
            }
            case  LAYOUT_FLOATCAPTURE: {
                if ("layout/float_capture_0".equals(tag)) {
                    // This binding finds its own views and sets its tags.
                    return new FloatCaptureBindingImpl(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for float_capture is invalid. Received: "));
                break;
            }
            case  LAYOUT_FLOATOCRTYPESELECTVIEW: {
                if ("layout/float_ocr_type_select_view_0".equals(tag)) {
                    // This binding finds its own views and sets its tags.
                    return new FloatOcrTypeSelectViewBindingImpl(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for float_ocr_type_select_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_FLOATTRANSLATETYPESELECTVIEW: {
                if ("layout/float_translate_type_select_view_0".equals(tag)) {
                    return new FloatTranslateTypeSelectViewBindingImpl(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for float_translate_type_select_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_FLOATVOICERECOGNITIONVIEW: {
                if ("layout/float_voice_recognition_view_0".equals(tag)) {
                    return new FloatVoiceRecognitionViewBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for float_voice_recognition_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_FLOATVOSKDIRECTIONVIEW: {
                if ("layout/float_vosk_direction_view_0".equals(tag)) {
                    return new LanguageDialogBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for float_vosk_direction_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_FULLTRANSLATIONVIEW: {
                if ("layout/full_translation_view_0".equals(tag)) {
                    return new FrameBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for full_translation_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_PERMISSIONDIALOG: {
                if ("layout/permission_dialog_0".equals(tag)) {
                    return new PermissionDialogBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for permission_dialog is invalid. Received: "));
                break;
            }
            case  LAYOUT_PERMISSIONSCREENDIALOG: {
                // The two permission layouts have tags that differ only by "screen_". The exact
                // equals check is what keeps permission_dialog and permission_screen_dialog from
                // being built with each other's class.
                if ("layout/permission_screen_dialog_0".equals(tag)) {
                    return new PermissionScreenDialogBinding(bindingComponent, view);
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for permission_screen_dialog is invalid. Received: "));
                break;
            }
            case  LAYOUT_RESULTORDINARYVIEW: {
                if ("layout/result_ordinary_view_0".equals(tag)) {
                    // The Object[] returned by BaseBinding.I is read by index below. The count
                    // argument, 12, is one more than the highest index read, 11, and the last
                    // argument is ResultOrdinaryViewBindingImpl's viewsWithIds table. Each cast
                    // assumes its slot holds that exact view type, so a layout edit that changes a
                    // view's class makes the cast throw ClassCastException here.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 12, null, ResultOrdinaryViewBindingImpl.viewsWithIds);
                    ImageView image4 = (ImageView) bindings[4];
                    View child6 = (View) bindings[6];
                    RelativeLayout relative0 = (RelativeLayout) bindings[0];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    ImageView image9 = (ImageView) bindings[9];
                    ImageView image8 = (ImageView) bindings[8];
                    TextView text5 = (TextView) bindings[5];
                    ImageView image10 = (ImageView) bindings[10];
                    TextView text11 = (TextView) bindings[11];
                    ImageView image3 = (ImageView) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    TextView text7 = (TextView) bindings[7];
                    // Arguments go in the order of the constructor's parameters, not slot order:
                    // slot 4 comes first and slot 0 second. Swapping two views of the same type
                    // still compiles but binds the wrong view.
                    ResultOrdinaryViewBindingImpl binding = new ResultOrdinaryViewBindingImpl(bindingComponent, view, image4, relative0, linear1,
                            image9, image8, text5, image10, text11, image3, text2, text7);
                    // -1L has all 64 bits of the long set, so every change flag starts raised and
                    // the first bind treats the whole layout as changed.
                    binding.dirtyFlags = -1L;
                    // Clears the plain layout tag that this case just matched. If the view passed
                    // in is this root, a second getDataBinder call on it finds no tag and throws
                    // "view must have a tag".
                    binding.rootView.setTag(null);
                    // Stores the binding on the view under the data binding library's keyed tag. A
                    // keyed tag is held apart from the plain tag cleared just above, so clearing
                    // one does not erase the other.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    // Comes last, once the views are gathered and the binding is stored on the
                    // view. invalidateAll asks the binding for a full rebind.
                    binding.invalidateAll();
                    return binding;
                }
                // A tag such as "layout-land/result_ordinary_view_0" has no branch in this case,
                // so it is refused here.
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for result_ordinary_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_SELECTLOCATIONVIEW: {
                if ("layout/select_location_view_0".equals(tag)) {
                    // Three slots are read: the DragScaleView in slot 2, the SelectBtnView in slot
                    // 1, and the container in slot 0, which is used only to clear its tag.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 3, null, SelectLocationViewBinding.viewsWithIds);
                    DragScaleView dragScale2 = (DragScaleView) bindings[2];
                    SelectBtnView selectBtn1 = (SelectBtnView) bindings[1];
                    SelectLocationViewBinding binding = new SelectLocationViewBinding(bindingComponent, view, dragScale2, selectBtn1);
                    binding.dirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    // The plain tag was cleared just above through slot 0 cast to FrameLayout.
                    // That slot must hold a FrameLayout, or the cast throws before the binding is
                    // stored on the view.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for select_location_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_SPANNERITEMVIEW: {
                if ("layout/spanner_item_view_0".equals(tag)) {
                    // The count argument here is 1 and only slot 0 is read, directly off the
                    // returned array. The same root is reached again below through getRoot and
                    // cast to TextView, so this layout's root must be a TextView for both casts to
                    // pass.
                    TextView text0 = (TextView) BaseBinding.I(bindingComponent, view, 1, null, null)[0];
                    SpannerItemViewBindingImpl binding = new SpannerItemViewBindingImpl(bindingComponent, view, text0);
                    // This class names its flag field mDirtyFlags where others use dirtyFlags.
                    // Either way the field is set to -1L before the tags are changed and before
                    // invalidateAll.
                    binding.mDirtyFlags = -1L;
                    ((TextView) binding.getRoot()).setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for spanner_item_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_SPEEDQUEQUEITEMVIEW: {
                if ("layout/speed_queque_item_view_0".equals(tag)) {
                    // Two slots, 0 and 1, are read. The constructor takes the component, the view
                    // and the FrameLayout from slot 0.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 2, null, SpeedQuequeItemViewBindingImpl.sViewsWithIds);
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    TextView text1 = (TextView) bindings[1];
                    SpeedQuequeItemViewBindingImpl binding = new SpeedQuequeItemViewBindingImpl(bindingComponent, view, frame0);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for speed_queque_item_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_SPEEDSETTINGVIEW: {
                if ("layout/speed_setting_view_0".equals(tag)) {
                    // Twenty slots, 0 to 19, mix TextViews, RecyclerViews, AppCompatCheckBoxes,
                    // SeekBars, a ConstraintLayout and a root LinearLayout. Each cast is checked
                    // at run time, so the layout must keep these exact view classes at these
                    // positions.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 20, null, SpeedSettingViewBindingImpl.sViewsWithIds);
                    TextView text15 = (TextView) bindings[15];
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    ImageView image4 = (ImageView) bindings[4];
                    RecyclerView recycler17 = (RecyclerView) bindings[17];
                    TextView text3 = (TextView) bindings[3];
                    TextView text12 = (TextView) bindings[12];
                    View child9 = (View) bindings[9];
                    AppCompatCheckBox checkBox8 = (AppCompatCheckBox) bindings[8];
                    TextView text7 = (TextView) bindings[7];
                    AppCompatCheckBox checkBox6 = (AppCompatCheckBox) bindings[6];
                    TextView text5 = (TextView) bindings[5];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text13 = (TextView) bindings[13];
                    TextView text16 = (TextView) bindings[16];
                    TextView text10 = (TextView) bindings[10];
                    SeekBar seekBar14 = (SeekBar) bindings[14];
                    TextView text18 = (TextView) bindings[18];
                    RecyclerView recycler19 = (RecyclerView) bindings[19];
                    SeekBar seekBar11 = (SeekBar) bindings[11];
                    ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
                    // Arguments follow the constructor's parameter order: text15 first, then the
                    // LinearLayout from slot 0, then image4. Several TextViews sit among them, and
                    // the compiler cannot catch two of them being swapped.
                    SpeedSettingViewBindingImpl binding = new SpeedSettingViewBindingImpl(bindingComponent, view, text15, linear0, image4, recycler17, text12,
                            child9, checkBox8, text7, checkBox6, text5, image2, seekBar14, recycler19, seekBar11, constraint1);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for speed_setting_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_SPEEDSTYLEITEMVIEW: {
                if ("layout/speed_style_item_view_0".equals(tag)) {
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 2, null, SpeedStyleItemViewBindingImpl.sViewsWithIds);
                    ImageView image1 = (ImageView) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    SpeedStyleItemViewBindingImpl binding = new SpeedStyleItemViewBindingImpl(bindingComponent, view, frame0);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for speed_style_item_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_STORYRESULTVIEWV2: {
                if ("layout/story_result_view_v2_0".equals(tag)) {
                    // Also 20 slots, but here slot 0 is a FrameLayout and slot 6 a ScrollView. The
                    // array's shape differs from speed_setting_view's even though the count is the
                    // same.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 20, null, StoryResultViewV2BindingImpl.sViewsWithIds);
                    ImageView image2 = (ImageView) bindings[2];
                    LinearLayout linear12 = (LinearLayout) bindings[12];
                    TextView text13 = (TextView) bindings[13];
                    LinearLayout linear16 = (LinearLayout) bindings[16];
                    ImageView image5 = (ImageView) bindings[5];
                    ScrollView scroll6 = (ScrollView) bindings[6];
                    ImageView image4 = (ImageView) bindings[4];
                    View child9 = (View) bindings[9];
                    View child1 = (View) bindings[1];
                    LinearLayout linear14 = (LinearLayout) bindings[14];
                    LinearLayout linear7 = (LinearLayout) bindings[7];
                    TextView text8 = (TextView) bindings[8];
                    ProgressBar progressBar15 = (ProgressBar) bindings[15];
                    View child19 = (View) bindings[19];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    TextView text3 = (TextView) bindings[3];
                    ImageView image18 = (ImageView) bindings[18];
                    TextView text17 = (TextView) bindings[17];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    TextView text11 = (TextView) bindings[11];
                    StoryResultViewV2BindingImpl binding = new StoryResultViewV2BindingImpl(bindingComponent, view, linear12, text13, image5, scroll6, image4,
                            child9, child1, linear14, linear7, text8, child19, frame0, image18, text17, linear10, text11);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for story_result_view_v2 is invalid. Received: "));
                break;
            }
            case  LAYOUT_TEXTOVERLAYITEM: {
                if ("layout/text_overlay_item_0".equals(tag)) {
                    // Four slots are read. The constructor needs only the View in slot 1, and the
                    // FrameLayout in slot 0 is used to clear the plain tag further down.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 4, null, TextOverlayItemBindingImpl.sViewsWithIds);
                    ImageView image3 = (ImageView) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    View child1 = (View) bindings[1];
                    TextOverlayItemBindingImpl binding = new TextOverlayItemBindingImpl(bindingComponent, view, child1);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for text_overlay_item is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATEBOTTOMLANGUAGEITEMVIEW: {
                if ("layout/translate_bottom_language_item_view_0".equals(tag)) {
                    // Twelve slots, 0 to 11. The LinearLayout in slot 0 is the one whose plain tag
                    // is cleared below.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 12, null, TranslateBottomLanguageItemViewBindingImpl.sViewsWithIds);
                    ImageView image11 = (ImageView) bindings[11];
                    ImageView image8 = (ImageView) bindings[8];
                    ImageView image10 = (ImageView) bindings[10];
                    TextView text7 = (TextView) bindings[7];
                    TextView text4 = (TextView) bindings[4];
                    LinearLayout linear2 = (LinearLayout) bindings[2];
                    ImageView image9 = (ImageView) bindings[9];
                    ImageView image5 = (ImageView) bindings[5];
                    TextView text6 = (TextView) bindings[6];
                    TextView text3 = (TextView) bindings[3];
                    TextView text1 = (TextView) bindings[1];
                    // This constructor takes the root view first, then 0, then the component,
                    // which is the reverse of the order used by most other cases in this switch.
                    TranslateBottomLanguageItemViewBindingImpl binding = new TranslateBottomLanguageItemViewBindingImpl(view, 0, bindingComponent);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translate_bottom_language_item_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATEBOTTOMLAYOUT: {
                if ("layout/translate_bottom_layout_0".equals(tag)) {
                    // Eight slots, including an EditText in slot 6 and a RecyclerView in slot 7.
                    // The table passed last belongs to TranslationDialogBinding, the class this
                    // layout is built as.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 8, null, TranslationDialogBinding.viewsWithIds);
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    ImageView image5 = (ImageView) bindings[5];
                    EditText editText6 = (EditText) bindings[6];
                    ImageView image3 = (ImageView) bindings[3];
                    RecyclerView recycler7 = (RecyclerView) bindings[7];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    TextView text4 = (TextView) bindings[4];
                    TranslationDialogBinding binding = new TranslationDialogBinding(bindingComponent, view, linear0, image5, editText6, image3,
                            recycler7, linear1, text2, text4);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translate_bottom_layout is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATECONVERSATIONRESULTITEMVIEW: {
                if ("layout/translate_conversation_result_item_view_0".equals(tag)) {
                    // Five slots. The ProgressBar sits in slot 3 between the TextViews, so the
                    // TextView casts cover slots 1, 2 and 4.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 5, null, TranslateConversationResultItemViewBindingImpl.sViewsWithIds);
                    ConstraintLayout constraint0 = (ConstraintLayout) bindings[0];
                    ProgressBar progressBar3 = (ProgressBar) bindings[3];
                    TextView text1 = (TextView) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    TextView text4 = (TextView) bindings[4];
                    TranslateConversationResultItemViewBindingImpl binding = new TranslateConversationResultItemViewBindingImpl(bindingComponent, view, constraint0);
                    binding.mDirtyFlags = -1L;
                    binding.getRoot().setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translate_conversation_result_item_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONCLOSEVIEW: {
                if ("layout/translation_close_view_0".equals(tag)) {
                    // A one-slot array whose slot 0 serves only to clear the tag. The last
                    // argument is null here, where most cases pass a viewsWithIds table.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 1, null, null);
                    // Uses the same argument order (view, 0, component) as
                    // translate_bottom_language_item_view.
                    TranslationCloseViewBindingImpl binding = new TranslationCloseViewBindingImpl(view, 0, bindingComponent);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_close_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONCOMICRESULTSETTINGVIEW: {
                if ("layout/translation_comic_result_setting_view_0".equals(tag)) {
                    // Twenty-six slots, 0 to 25, second only to translation_result_setting_view's
                    // 27. They include a SafeNestedScrollView in slot 4, a SeekBar in slot 24 and
                    // SwitchCompat toggles in slots 5, 10 and 19.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 26, null, TranslationComicResultSettingViewBinding.viewsWithIds);
                    SwitchCompat switch5 = (SwitchCompat) bindings[5];
                    SwitchCompat switch10 = (SwitchCompat) bindings[10];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image18 = (ImageView) bindings[18];
                    ImageView image16 = (ImageView) bindings[16];
                    LinearLayout linear15 = (LinearLayout) bindings[15];
                    TextView text17 = (TextView) bindings[17];
                    ImageView image14 = (ImageView) bindings[14];
                    ImageView image12 = (ImageView) bindings[12];
                    LinearLayout linear11 = (LinearLayout) bindings[11];
                    TextView text13 = (TextView) bindings[13];
                    LinearLayout linear25 = (LinearLayout) bindings[25];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    SafeNestedScrollView nestedScroll4 = (SafeNestedScrollView) bindings[4];
                    LinearLayout linear22 = (LinearLayout) bindings[22];
                    SeekBar seekBar24 = (SeekBar) bindings[24];
                    TextView text23 = (TextView) bindings[23];
                    LinearLayout linear20 = (LinearLayout) bindings[20];
                    View child21 = (View) bindings[21];
                    SwitchCompat switch19 = (SwitchCompat) bindings[19];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    View child7 = (View) bindings[7];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    TextView text9 = (TextView) bindings[9];
                    // Only the root FrameLayout from slot 0 reaches this constructor. Every cast
                    // above still runs first and throws if a slot's type no longer matches.
                    TranslationComicResultSettingViewBinding binding = new TranslationComicResultSettingViewBinding(bindingComponent, view, frame0);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_comic_result_setting_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONCOMMONSETTINGVIEW: {
                if ("layout/translation_common_setting_view_0".equals(tag)) {
                    // Sixteen slots, 0 to 15. FrameLayouts sit at 0 and 2, an ImageView at 3,
                    // TextViews at every odd slot from 5 to 15, and LinearLayouts fill the rest.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 16, null, TranslationCommonSettingViewBindingImpl.viewsWithIds);
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    TextView text9 = (TextView) bindings[9];
                    LinearLayout linear14 = (LinearLayout) bindings[14];
                    TextView text15 = (TextView) bindings[15];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    LinearLayout linear12 = (LinearLayout) bindings[12];
                    TextView text13 = (TextView) bindings[13];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    TextView text11 = (TextView) bindings[11];
                    // Arguments follow TranslationCommonSettingViewBindingImpl's parameters. Several
                    // LinearLayouts and TextViews sit next to each other, so their order is easy
                    // to confuse.
                    TranslationCommonSettingViewBindingImpl binding = new TranslationCommonSettingViewBindingImpl(bindingComponent, view, image3, linear8, text9, linear14,
                            text15, linear1, frame0, linear12, text13, linear10, linear4, text5, linear6, text7, text11);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_common_setting_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONDIALOGVIEW: {
                if ("layout/translation_dialog_view_0".equals(tag)) {
                    // Portrait branch, reading nine slots through TranslationDialogViewBinding's
                    // table. The landscape branch below reads the same nine positions with the
                    // same view types but builds a different class.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 9, null, TranslationDialogViewBinding.viewsWithIds);
                    TextView text4 = (TextView) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    ImageView image8 = (ImageView) bindings[8];
                    ImageView image2 = (ImageView) bindings[2];
                    View child6 = (View) bindings[6];
                    View child7 = (View) bindings[7];
                    TextView text3 = (TextView) bindings[3];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    FrameLayout frame1 = (FrameLayout) bindings[1];
                    // The two TextViews go in as text4, then text5, in this branch.
                    TranslationDialogViewBinding binding = new TranslationDialogViewBinding(bindingComponent, view, text4, text5, image8, text3,
                            frame0, frame1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Reached only when the portrait tag did not match. "layout-land/" is the resource
                // folder prefix Android uses for landscape layouts, so a root inflated in
                // landscape carries this tag and gets TranslationAlertDialogBinding.
                // LayoutIdLookup maps both tags to one resource id, which is why both land in this
                // single case.
                if ("layout-land/translation_dialog_view_0".equals(tag)) {
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 9, null, TranslationAlertDialogBinding.viewsWithIds);
                    TextView text5 = (TextView) bindings[5];
                    TextView text4 = (TextView) bindings[4];
                    ImageView image8 = (ImageView) bindings[8];
                    ImageView image2 = (ImageView) bindings[2];
                    View child6 = (View) bindings[6];
                    View child7 = (View) bindings[7];
                    TextView text3 = (TextView) bindings[3];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    FrameLayout frame1 = (FrameLayout) bindings[1];
                    // This constructor receives text5 before text4, the reverse of the portrait
                    // branch. Each class's own parameter list decides the order.
                    TranslationAlertDialogBinding binding = new TranslationAlertDialogBinding(bindingComponent, view, text5, text4, image8, text3,
                            frame0, frame1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Reached when neither the portrait tag nor the landscape tag matched.
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_dialog_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONDOWNLOADVIEW: {
                if ("layout/translation_download_view_0".equals(tag)) {
                    // Seven slots: ProgressBars at 2 and 5, TextViews at 3, 4 and 6, a
                    // LinearLayout at 1 and a RelativeLayout at 0.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 7, null, TranslationDownloadViewBinding.viewsWithIds);
                    ProgressBar progressBar5 = (ProgressBar) bindings[5];
                    ProgressBar progressBar2 = (ProgressBar) bindings[2];
                    TextView text6 = (TextView) bindings[6];
                    TextView text4 = (TextView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    RelativeLayout relative0 = (RelativeLayout) bindings[0];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    // The argument list starts with the ProgressBar from slot 2 and ends with the
                    // LinearLayout from slot 1.
                    TranslationDownloadViewBinding binding = new TranslationDownloadViewBinding(bindingComponent, view, progressBar2, text6, text4,
                            text3, relative0, linear1);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_download_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONFLOATSETTINGVIEW: {
                if ("layout/translation_float_setting_view_0".equals(tag)) {
                    // Ten slots: FrameLayouts at 0 and 2, an ImageView at 3, a LinearLayout at 1,
                    // and LinearLayout–TextView pairs at 4–5, 6–7 and 8–9.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 10, null, TranslationFloatSettingViewBinding.viewsWithIds);
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    TextView text9 = (TextView) bindings[9];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    TranslationFloatSettingViewBinding binding = new TranslationFloatSettingViewBinding(bindingComponent, view, linear4, text5,
                            image3, linear6, text7, linear8, text9, linear1, frame0);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_float_setting_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONQUICKTRIGGERSETTINGVIEW: {
                if ("layout/translation_quick_trigger_setting_view_0".equals(tag)) {
                    // This layout is built with ClipboardShortcutBinding's table and class. Its
                    // eight slots hold SwitchCompat toggles at 5 and 7, each right after a
                    // LinearLayout at 4 and 6.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 8, null, ClipboardShortcutBinding.viewsWithIds);
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    SwitchCompat switch7 = (SwitchCompat) bindings[7];
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    SwitchCompat switch5 = (SwitchCompat) bindings[5];
                    ClipboardShortcutBinding binding = new ClipboardShortcutBinding(bindingComponent, view, linear6, switch7, image3, linear1,
                            frame0, linear4, switch5);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_quick_trigger_setting_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONREADINGSETTINGVIEW: {
                if ("layout/translation_reading_setting_view_0".equals(tag)) {
                    // Twelve slots in the float setting view's pattern, extended by one more
                    // LinearLayout–TextView pair at 10–11.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 12, null, TranslationReadingSettingViewBinding.viewsWithIds);
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    TextView text11 = (TextView) bindings[11];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    TextView text9 = (TextView) bindings[9];
                    // Here the root FrameLayout comes right after the view, and all LinearLayouts
                    // precede all TextViews, an order different from the float setting
                    // constructor's.
                    TranslationReadingSettingViewBinding binding = new TranslationReadingSettingViewBinding(bindingComponent, view, frame0,
                            image3, linear1, linear10, linear8, linear4, linear6, text11, text5, text7, text9);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_reading_setting_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONRESULTCAPTURE: {
                if ("layout/translation_result_capture_0".equals(tag)) {
                    // Ten slots. Slot 1 holds this module's FullTranslationView, so the cast at
                    // that position ties this binding to that custom view class.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 10, null, TranslationOverlayBinding.viewsWithIds);
                    ImageView image7 = (ImageView) bindings[7];
                    ImageView image6 = (ImageView) bindings[6];
                    View child2 = (View) bindings[2];
                    ImageView image8 = (ImageView) bindings[8];
                    FullTranslationView fullTranslation1 = (FullTranslationView) bindings[1];
                    RelativeLayout relative0 = (RelativeLayout) bindings[0];
                    ImageView image5 = (ImageView) bindings[5];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image4 = (ImageView) bindings[4];
                    TextView text9 = (TextView) bindings[9];
                    TranslationOverlayBinding binding = new TranslationOverlayBinding(bindingComponent, view, image7, image6, child2, image8,
                            fullTranslation1, relative0, image5, image3, image4, text9);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_result_capture is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONRESULTDIALOGVIEW: {
                if ("layout/translation_result_dialog_view_0".equals(tag)) {
                    // Fourteen slots, 0 to 13, with an EditText in slot 4 and a ProgressBar in
                    // slot 13.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 14, null, TranslationResultBinding.viewsWithIds);
                    ImageView image5 = (ImageView) bindings[5];
                    View child7 = (View) bindings[7];
                    ProgressBar progressBar13 = (ProgressBar) bindings[13];
                    LinearLayout linear0 = (LinearLayout) bindings[0];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image11 = (ImageView) bindings[11];
                    ImageView image9 = (ImageView) bindings[9];
                    EditText editText4 = (EditText) bindings[4];
                    ImageView image10 = (ImageView) bindings[10];
                    TextView text12 = (TextView) bindings[12];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    TextView text8 = (TextView) bindings[8];
                    TranslationResultBinding binding = new TranslationResultBinding(bindingComponent, view, image5, progressBar13, linear0,
                            image3, image11, image9, editText4, image10, text12, linear6, image2, text1, text8);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_result_dialog_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONRESULTSETTINGVIEW: {
                if ("layout/translation_result_setting_view_0".equals(tag)) {
                    // Twenty-seven slots, 0 to 26, the most of any case. They include a
                    // SafeNestedScrollView at 4, a SeekBar at 25 and SwitchCompat toggles at 6, 16
                    // and 20.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 27, null, TextSizeSettingsBinding.viewsWithIds);
                    ImageView image10 = (ImageView) bindings[10];
                    LinearLayout linear5 = (LinearLayout) bindings[5];
                    ImageView image8 = (ImageView) bindings[8];
                    LinearLayout linear15 = (LinearLayout) bindings[15];
                    SwitchCompat switch16 = (SwitchCompat) bindings[16];
                    LinearLayout linear7 = (LinearLayout) bindings[7];
                    SwitchCompat switch6 = (SwitchCompat) bindings[6];
                    TextView text9 = (TextView) bindings[9];
                    ImageView image3 = (ImageView) bindings[3];
                    ImageView image14 = (ImageView) bindings[14];
                    ImageView image12 = (ImageView) bindings[12];
                    LinearLayout linear11 = (LinearLayout) bindings[11];
                    TextView text13 = (TextView) bindings[13];
                    LinearLayout linear26 = (LinearLayout) bindings[26];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    SafeNestedScrollView nestedScroll4 = (SafeNestedScrollView) bindings[4];
                    LinearLayout linear23 = (LinearLayout) bindings[23];
                    SeekBar seekBar25 = (SeekBar) bindings[25];
                    TextView text24 = (TextView) bindings[24];
                    LinearLayout linear21 = (LinearLayout) bindings[21];
                    View child22 = (View) bindings[22];
                    LinearLayout linear19 = (LinearLayout) bindings[19];
                    SwitchCompat switch20 = (SwitchCompat) bindings[20];
                    LinearLayout linear17 = (LinearLayout) bindings[17];
                    View child18 = (View) bindings[18];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    // Twenty-five views go in, starting with image10 and ending with frame2. The
                    // order is the constructor's, so it has to be checked against that parameter
                    // list rather than slot numbers.
                    TextSizeSettingsBinding binding = new TextSizeSettingsBinding(bindingComponent, view, image10, image8, switch16, linear7,
                            switch6, text9, image3, image14, image12, linear11, text13, linear26, linear1, frame0, nestedScroll4,
                            linear23, seekBar25, text24, linear21, child22, linear19, switch20, linear17, child18, frame2);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_result_setting_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONRESULTTEXTVIEW: {
                if ("layout/translation_result_text_view_0".equals(tag)) {
                    // Portrait branch with 21 slots. The EditText sits at slot 5 and the
                    // ImageViews at 2, 3, 4, 6, 9 and 10.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 21, null, TranslateFragmentBinding.viewsWithIds);
                    View child13 = (View) bindings[13];
                    LinearLayout linear14 = (LinearLayout) bindings[14];
                    TextView text15 = (TextView) bindings[15];
                    LinearLayout linear19 = (LinearLayout) bindings[19];
                    ImageView image6 = (ImageView) bindings[6];
                    LinearLayout linear17 = (LinearLayout) bindings[17];
                    ProgressBar progressBar12 = (ProgressBar) bindings[12];
                    ImageView image4 = (ImageView) bindings[4];
                    ImageView image10 = (ImageView) bindings[10];
                    EditText editText5 = (EditText) bindings[5];
                    ImageView image9 = (ImageView) bindings[9];
                    TextView text11 = (TextView) bindings[11];
                    LinearLayout linear7 = (LinearLayout) bindings[7];
                    ImageView image3 = (ImageView) bindings[3];
                    TextView text1 = (TextView) bindings[1];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text8 = (TextView) bindings[8];
                    TextView text20 = (TextView) bindings[20];
                    TextView text18 = (TextView) bindings[18];
                    TextView text16 = (TextView) bindings[16];
                    TranslateFragmentBinding binding = new TranslateFragmentBinding(bindingComponent, view, child13, linear14, text15, linear19,
                            image6, linear17, progressBar12, image4, image10, editText5, image9, text11, linear7, image3, text1,
                            image2, text8, text20, text18, text16);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                // Landscape branch, also with 21 slots, but the EditText moves to slot 4 and the
                // ImageViews to 2, 3, 5, 8, 9 and 10. Because the positions differ, the casts
                // cannot be shared with the portrait branch.
                if ("layout-land/translation_result_text_view_0".equals(tag)) {
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 21, null, TranslationFragmentBinding.viewsWithIds);
                    View child13 = (View) bindings[13];
                    LinearLayout linear14 = (LinearLayout) bindings[14];
                    TextView text15 = (TextView) bindings[15];
                    LinearLayout linear19 = (LinearLayout) bindings[19];
                    ImageView image5 = (ImageView) bindings[5];
                    LinearLayout linear17 = (LinearLayout) bindings[17];
                    ProgressBar progressBar12 = (ProgressBar) bindings[12];
                    ImageView image10 = (ImageView) bindings[10];
                    ImageView image9 = (ImageView) bindings[9];
                    EditText editText4 = (EditText) bindings[4];
                    ImageView image8 = (ImageView) bindings[8];
                    TextView text11 = (TextView) bindings[11];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    ImageView image3 = (ImageView) bindings[3];
                    TextView text1 = (TextView) bindings[1];
                    ImageView image2 = (ImageView) bindings[2];
                    TextView text7 = (TextView) bindings[7];
                    TextView text20 = (TextView) bindings[20];
                    TextView text18 = (TextView) bindings[18];
                    TextView text16 = (TextView) bindings[16];
                    TranslationFragmentBinding binding = new TranslationFragmentBinding(bindingComponent, view, child13, linear14, text15,
                            linear19, image5, linear17, progressBar12, image10, image9, editText4, image8, text11, linear6, image3,
                            text1, image2, text7, text20, text18, text16);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    // Both branches of this case clear the plain tag through the LinearLayout in
                    // slot 0 rather than through the binding's root field.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_result_text_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONSETTINGAREAVIEW: {
                if ("layout/translation_setting_area_view_0".equals(tag)) {
                    // Twelve slots in the settings-panel pattern: FrameLayouts at 0 and 2, an
                    // ImageView at 3, a LinearLayout at 1, and LinearLayout–TextView pairs from 4
                    // to 11.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 12, null, TranslationFormBinding.viewsWithIds);
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    TextView text9 = (TextView) bindings[9];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    TextView text11 = (TextView) bindings[11];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    // The constructor takes the root, the ImageView, five LinearLayouts and then
                    // four TextViews, in that grouping.
                    TranslationFormBinding binding = new TranslationFormBinding(bindingComponent, view, frame0, image3, linear8, linear1,
                            linear10, linear4, linear6, text9, text11, text5, text7);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_setting_area_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONSETTINGCOMICVIEW: {
                if ("layout/translation_setting_comic_view_0".equals(tag)) {
                    // Fifteen slots: the twelve of the settings-panel pattern plus LinearLayouts
                    // at 12 and 14 with a TextView at 13.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 15, null, TranslationSettingsBinding.viewsWithIds);
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    TextView text9 = (TextView) bindings[9];
                    LinearLayout linear12 = (LinearLayout) bindings[12];
                    TextView text13 = (TextView) bindings[13];
                    LinearLayout linear14 = (LinearLayout) bindings[14];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    TextView text11 = (TextView) bindings[11];
                    TranslationSettingsBinding binding = new TranslationSettingsBinding(bindingComponent, view, image3, linear8, text9,
                            linear12, text13, linear14, linear1, frame0, linear10, linear4, text5, linear6, text7, text11);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_setting_comic_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONSETTINGMAINVIEW: {
                if ("layout/translation_setting_main_view_0".equals(tag)) {
                    // Eleven slots. Apart from the FrameLayouts at 0 and 2 and the ImageView at 3,
                    // every slot (1 and 4 to 10) is a LinearLayout.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 11, null, FloatingSettingsBinding.viewsWithIds);
                    LinearLayout linear9 = (LinearLayout) bindings[9];
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    LinearLayout linear7 = (LinearLayout) bindings[7];
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    LinearLayout linear5 = (LinearLayout) bindings[5];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    FloatingSettingsBinding binding = new FloatingSettingsBinding(bindingComponent, view, linear9, image3, linear6, linear4,
                            linear7, linear8, linear5, linear1, frame0, linear10);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_setting_main_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONSETTINGSCREENAREAVIEW: {
                if ("layout/translation_setting_screen_area_view_0".equals(tag)) {
                    // The same twelve-slot pattern as translation_setting_area_view, read through
                    // TranslationPopupBinding's table.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 12, null, TranslationPopupBinding.viewsWithIds);
                    TextView text9 = (TextView) bindings[9];
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    TextView text11 = (TextView) bindings[11];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    // Same shape as TranslationFormBinding's argument list (root, ImageView, five
                    // LinearLayouts, four TextViews), though the LinearLayouts are listed in a
                    // different order.
                    TranslationPopupBinding binding = new TranslationPopupBinding(bindingComponent, view, frame0, image3, linear1, linear10,
                            linear8, linear4, linear6, text9, text11, text5, text7);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_setting_screen_area_view is invalid. Received: "));
                break;
            }
            case  LAYOUT_TRANSLATIONSTORYSETTINGVIEW: {
                if ("layout/translation_story_setting_view_0".equals(tag)) {
                    // Twelve slots once more, and the constructor again takes the root, the
                    // ImageView, five LinearLayouts and four TextViews.
                    Object[] bindings = BaseBinding.I(bindingComponent, view, 12, null, TranslationStorySettingViewBinding.viewsWithIds);
                    LinearLayout linear8 = (LinearLayout) bindings[8];
                    TextView text9 = (TextView) bindings[9];
                    ImageView image3 = (ImageView) bindings[3];
                    LinearLayout linear1 = (LinearLayout) bindings[1];
                    FrameLayout frame0 = (FrameLayout) bindings[0];
                    FrameLayout frame2 = (FrameLayout) bindings[2];
                    LinearLayout linear4 = (LinearLayout) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    LinearLayout linear6 = (LinearLayout) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    LinearLayout linear10 = (LinearLayout) bindings[10];
                    TextView text11 = (TextView) bindings[11];
                    TranslationStorySettingViewBinding binding = new TranslationStorySettingViewBinding(bindingComponent, view, frame0, image3,
                            linear8, linear1, linear4, linear6, linear10, text9, text5, text7, text11);
                    binding.dirtyFlags = -1L;
                    binding.rootView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_story_setting_view is invalid. Received: "));
                break;
            }
        }
        // Reached when no case matched the id, or when a mismatch helper returned and its break
        // left the switch.
        return null;
    }

    /**
     * Lists the data binding library's base adapters mapper as the single dependency, so the
     * framework can also consult that mapper. A new list and a new mapper are created on every
     * call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point for a single root view. It converts the resource id to a local id, insists on a
     * plain tag, and then builds the binding chosen by local id and tag. It returns null for
     * layouts of other mappers and throws for one of this mapper's layouts whose root has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any id missing from the table,
        // including another module's layout, gives 0 and goes straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only registered layouts reach the tag check. For any other id the method returns null
        // even when the view has no tag, so the missing-tag exception is limited to this mapper's
        // own layouts.
        if(localizedLayoutId > 0) {
            // This plain tag is what later selects between the portrait and landscape classes
            // inside a case.
            final Object tag = view.getTag();
            if(tag != null) {
                // Layouts are dispatched in groups of 50 local ids
                int group = (localizedLayoutId - 1) / 50;
                // Worked values: local id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51
                // gives 50 / 50 = 1, and id 59 gives 58 / 50 = 1. Integer division truncates, so
                // ids 1 to 50 form group 0 and 51 to 100 form group 1.
                if (group == 0) {
                    // createBinding's result, a new binding or null, is returned unchanged.
                    return createBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                // Group 1 is handled inline below. The highest local id is 59, so no group above 1
                // arises. If one did, neither branch would run and the method would return null.
                if (group == 1) {
                    switch(localizedLayoutId) {
                        case  LAYOUT_TRANSLATIONTIPSVIEW: {
                            // Two slots: the TextView at 1 and the FrameLayout at 0, both passed
                            // to the constructor. This case stores the binding under
                            // ViewIds.dataBinding.
                            if ("layout/translation_tips_view_0".equals(tag)) {
                                Object[] bindings = BaseBinding.I(bindingComponent, view, 2, null, TranslationTipsViewBinding.viewsWithIds);
                                TextView text1 = (TextView) bindings[1];
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                TranslationTipsViewBinding binding = new TranslationTipsViewBinding(bindingComponent, view, text1, frame0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(ViewIds.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_tips_view is invalid. Received: "));
                            break;
                        }
                        case  LAYOUT_TRANSLATIONTOASTVIEW: {
                            if ("layout/translation_toast_view_0".equals(tag)) {
                                // Two slots. Slot 0 is cast to FrameLayout only to clear its plain
                                // tag below.
                                Object[] bindings = BaseBinding.I(bindingComponent, view, 2, null, TranslationToastViewBinding.viewsWithIds);
                                TextView text1 = (TextView) bindings[1];
                                TranslationToastViewBinding binding = new TranslationToastViewBinding(bindingComponent, view, text1);
                                binding.dirtyFlags = -1L;
                                ((FrameLayout) bindings[0]).setTag(null);
                                view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_toast_view is invalid. Received: "));
                            break;
                        }
                        case  LAYOUT_TRANSLATIONUSAGELIMITDIALOGVIEW: {
                            if ("layout/translation_usage_limit_dialog_view_0".equals(tag)) {
                                // Eight slots: FrameLayouts at 0 and 1, ImageViews at 2 and 7,
                                // TextViews at 3 to 6.
                                Object[] bindings = BaseBinding.I(bindingComponent, view, 8, null, VipPromptBinding.viewsWithIds);
                                ImageView image7 = (ImageView) bindings[7];
                                TextView text6 = (TextView) bindings[6];
                                TextView text5 = (TextView) bindings[5];
                                TextView text4 = (TextView) bindings[4];
                                FrameLayout frame1 = (FrameLayout) bindings[1];
                                ImageView image2 = (ImageView) bindings[2];
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                TextView text3 = (TextView) bindings[3];
                                // The arguments run mostly in descending slot order, from image7
                                // down to text3.
                                VipPromptBinding binding = new VipPromptBinding(bindingComponent, view, image7, text6, text5, text4, frame1,
                                        frame0, text3);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(ViewIds.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for translation_usage_limit_dialog_view is invalid. Received: "));
                            break;
                        }
                        case  LAYOUT_UNIFIEDDIALOGDEFAULT: {
                            if ("layout/unified_dialog_default_0".equals(tag)) {
                                // Eight slots, with a LinearLayout at 0 and a FrameLayout at 1.
                                // DialogBinding's constructor takes only slot 0.
                                Object[] bindings = BaseBinding.I(bindingComponent, view, 8, null, DialogBinding.viewsWithIds);
                                LinearLayout linear5 = (LinearLayout) bindings[5];
                                LinearLayout linear0 = (LinearLayout) bindings[0];
                                ImageView image2 = (ImageView) bindings[2];
                                FrameLayout frame1 = (FrameLayout) bindings[1];
                                TextView text4 = (TextView) bindings[4];
                                TextView text7 = (TextView) bindings[7];
                                TextView text6 = (TextView) bindings[6];
                                TextView text3 = (TextView) bindings[3];
                                DialogBinding binding = new DialogBinding(bindingComponent, view, linear0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(ViewIds.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for unified_dialog_default is invalid. Received: "));
                            break;
                        }
                        case  LAYOUT_VIEWFLOATOPTIONSELECT: {
                            if ("layout/view_float_option_select_0".equals(tag)) {
                                // Six slots: a FrameLayout at 0, LinearLayouts at 1 and 5, a
                                // TextView at 2, an ImageView at 3 and a ScrollView at 4.
                                Object[] bindings = BaseBinding.I(bindingComponent, view, 6, null, OptionsDialogBinding.viewsWithIds);
                                ImageView image3 = (ImageView) bindings[3];
                                LinearLayout linear1 = (LinearLayout) bindings[1];
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                LinearLayout linear5 = (LinearLayout) bindings[5];
                                ScrollView scroll4 = (ScrollView) bindings[4];
                                TextView text2 = (TextView) bindings[2];
                                OptionsDialogBinding binding = new OptionsDialogBinding(bindingComponent, view, frame0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(ViewIds.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for view_float_option_select is invalid. Received: "));
                            break;
                        }
                        case  LAYOUT_VIEWFLOATSTYLESELECT: {
                            if ("layout/view_float_style_select_0".equals(tag)) {
                                // Eleven slots: ImageViews at 3, 6, 8 and 10, LinearLayouts at 1,
                                // 4, 5, 7 and 9, a TextView at 2 and the FrameLayout at 0.
                                Object[] bindings = BaseBinding.I(bindingComponent, view, 11, null, ViewFloatStyleSelectBinding.viewsWithIds);
                                ImageView image3 = (ImageView) bindings[3];
                                LinearLayout linear1 = (LinearLayout) bindings[1];
                                LinearLayout linear4 = (LinearLayout) bindings[4];
                                LinearLayout linear9 = (LinearLayout) bindings[9];
                                ImageView image10 = (ImageView) bindings[10];
                                LinearLayout linear7 = (LinearLayout) bindings[7];
                                ImageView image8 = (ImageView) bindings[8];
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                LinearLayout linear5 = (LinearLayout) bindings[5];
                                ImageView image6 = (ImageView) bindings[6];
                                TextView text2 = (TextView) bindings[2];
                                ViewFloatStyleSelectBinding binding = new ViewFloatStyleSelectBinding(bindingComponent, view, frame0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(ViewIds.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for view_float_style_select is invalid. Received: "));
                            break;
                        }
                        case  LAYOUT_VIEWLONGPRESSMENU: {
                            if ("layout/view_long_press_menu_0".equals(tag)) {
                                // Twenty-one slots. Every slot from 7 to 20 is a LinearLayout,
                                // slot 2 is a RelativeLayout and slot 0 the FrameLayout passed to
                                // the constructor.
                                Object[] bindings = BaseBinding.I(bindingComponent, view, 21, null, MenuCardBinding.viewsWithIds);
                                LinearLayout linear10 = (LinearLayout) bindings[10];
                                LinearLayout linear17 = (LinearLayout) bindings[17];
                                LinearLayout linear20 = (LinearLayout) bindings[20];
                                LinearLayout linear9 = (LinearLayout) bindings[9];
                                LinearLayout linear15 = (LinearLayout) bindings[15];
                                LinearLayout linear18 = (LinearLayout) bindings[18];
                                LinearLayout linear11 = (LinearLayout) bindings[11];
                                LinearLayout linear13 = (LinearLayout) bindings[13];
                                LinearLayout linear14 = (LinearLayout) bindings[14];
                                LinearLayout linear7 = (LinearLayout) bindings[7];
                                LinearLayout linear8 = (LinearLayout) bindings[8];
                                LinearLayout linear12 = (LinearLayout) bindings[12];
                                LinearLayout linear16 = (LinearLayout) bindings[16];
                                ImageView image6 = (ImageView) bindings[6];
                                LinearLayout linear19 = (LinearLayout) bindings[19];
                                TextView text5 = (TextView) bindings[5];
                                RelativeLayout relative2 = (RelativeLayout) bindings[2];
                                ImageView image3 = (ImageView) bindings[3];
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                LinearLayout linear1 = (LinearLayout) bindings[1];
                                TextView text4 = (TextView) bindings[4];
                                MenuCardBinding binding = new MenuCardBinding(bindingComponent, view, frame0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(ViewIds.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for view_long_press_menu is invalid. Received: "));
                            break;
                        }
                        case  LAYOUT_VIEWMODESELECTDIALOG: {
                            if ("layout/view_mode_select_dialog_0".equals(tag)) {
                                // Fifteen slots: ImageViews at 3, 6, 8, 10, 12 and 14,
                                // LinearLayouts at 1, 4, 5, 7, 9, 11 and 13, a TextView at 2 and
                                // the FrameLayout at 0.
                                Object[] bindings = BaseBinding.I(bindingComponent, view, 15, null, ModesDialogBinding.viewsWithIds);
                                ImageView image3 = (ImageView) bindings[3];
                                LinearLayout linear1 = (LinearLayout) bindings[1];
                                ImageView image10 = (ImageView) bindings[10];
                                ImageView image14 = (ImageView) bindings[14];
                                ImageView image6 = (ImageView) bindings[6];
                                ImageView image8 = (ImageView) bindings[8];
                                ImageView image12 = (ImageView) bindings[12];
                                FrameLayout frame0 = (FrameLayout) bindings[0];
                                LinearLayout linear4 = (LinearLayout) bindings[4];
                                LinearLayout linear9 = (LinearLayout) bindings[9];
                                LinearLayout linear13 = (LinearLayout) bindings[13];
                                LinearLayout linear5 = (LinearLayout) bindings[5];
                                LinearLayout linear7 = (LinearLayout) bindings[7];
                                LinearLayout linear11 = (LinearLayout) bindings[11];
                                TextView text2 = (TextView) bindings[2];
                                ModesDialogBinding binding = new ModesDialogBinding(bindingComponent, view, frame0);
                                binding.dirtyFlags = -1L;
                                binding.rootView.setTag(null);
                                view.setTag(ViewIds.dataBinding, binding);
                                binding.invalidateAll();
                                return binding;
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for view_mode_select_dialog is invalid. Received: "));
                            break;
                        }
                        // Local id 59 lands here because 58 / 50 = 1, even though it is declared
                        // after the alphabetical block. Like the early cases of createBinding, it
                        // builds its binding from the component and the view alone.
                        case  LAYOUT_ITEMSMARTDETECTIONRESULT: {
                            if ("layout/item_smart_detection_result_0".equals(tag)) {
                                // This binding finds its own views and sets its tags.
                                return new ItemSmartDetectionResultBindingImpl(bindingComponent, view);
                            }
                            RecordFactory8.throwIllegalArgumentMessage(MessageFormatter2.concatMessage(tag, "The tag for item_smart_detection_result is invalid. Received: "));
                            break;
                        }
                        // All ids from 51 to 59 have cases above, so the default only applies to
                        // a group 1 id that has no case here.
                        default:
                            break;
                    }
                }
            } else {
                // This is reached only for a registered layout whose root view has no plain tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for an unregistered layout id, for a group 1 tag mismatch whose helper returned,
        // and for any group other than 0 and 1.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Throws only when the array is non-empty, the layout belongs to this mapper and the first
        // view has no plain tag. The length check comes first, so an empty array never indexes
        // views[0], while a null array fails on views.length. In every case that does not throw,
        // this overload returns null.
        if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // HashMap.get accepts a null key and returns null for an absent one, so a null tag and an
        // unknown tag both come back as 0.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        // Unboxes the Integer. The portrait and landscape tags of translation_dialog_view and of
        // translation_result_text_view each give the same resource id.
        return tmpVal;
    }

    /**
     * These layouts bind no variables, so the only id is _all (0).
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Any id other than 0, negative ids included, yields null.
        return localId == 0 ? "_all" : null;
    }

    // Maps layout tags to layout resource ids
    public static final class LayoutIdLookup {
        /**
         * Sized 60 for 61 entries: 59 layouts plus two landscape tags. HashMap resizes on its own
         * as entries go in.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(60);

        static {
            // Keys must be the exact tag literals that the cases in getDataBinder compare against.
            // A key that differed from its case's literal would let getLayoutId return a resource
            // id whose case then refuses that same tag.
            tagToLayoutId.put("layout/accessibility_edittext_view_0", LayoutIds.accessibility_edittext_view);
            tagToLayoutId.put("layout/accessibility_full_translation_view_0", LayoutIds.accessibility_full_translation_view);
            tagToLayoutId.put("layout/accessibility_ordinary_view_0", LayoutIds.accessibility_ordinary_view);
            tagToLayoutId.put("layout/accessibility_view_0", LayoutIds.accessibility_view);
            tagToLayoutId.put("layout/activity_transparent_0", LayoutIds.activity_transparent);
            tagToLayoutId.put("layout/ai_explain_popup_0", LayoutIds.ai_explain_popup);
            tagToLayoutId.put("layout/area_location_view_0", LayoutIds.area_location_view);
            tagToLayoutId.put("layout/area_progressbar_view_0", LayoutIds.area_progressbar_view);
            tagToLayoutId.put("layout/area_result_view_0", LayoutIds.area_result_view);
            tagToLayoutId.put("layout/clipboard_indicator_view_0", LayoutIds.clipboard_indicator_view);
            tagToLayoutId.put("layout/conversation_result_view_0", LayoutIds.conversation_result_view);
            tagToLayoutId.put("layout/crop_result_view_0", LayoutIds.crop_result_view);
            tagToLayoutId.put("layout/dialog_usage_stats_permission_0", LayoutIds.dialog_usage_stats_permission);
            tagToLayoutId.put("layout/float_ball_unified_0", LayoutIds.float_ball_unified);
            tagToLayoutId.put("layout/float_capture_0", LayoutIds.float_capture);
            tagToLayoutId.put("layout/float_ocr_type_select_view_0", LayoutIds.float_ocr_type_select_view);
            tagToLayoutId.put("layout/float_translate_type_select_view_0", LayoutIds.float_translate_type_select_view);
            tagToLayoutId.put("layout/float_voice_recognition_view_0", LayoutIds.float_voice_recognition_view);
            tagToLayoutId.put("layout/float_vosk_direction_view_0", LayoutIds.float_vosk_direction_view);
            tagToLayoutId.put("layout/full_translation_view_0", LayoutIds.full_translation_view);
            tagToLayoutId.put("layout/permission_dialog_0", LayoutIds.permission_dialog);
            tagToLayoutId.put("layout/permission_screen_dialog_0", LayoutIds.permission_screen_dialog);
            tagToLayoutId.put("layout/result_ordinary_view_0", LayoutIds.result_ordinary_view);
            tagToLayoutId.put("layout/select_location_view_0", LayoutIds.select_location_view);
            tagToLayoutId.put("layout/spanner_item_view_0", LayoutIds.spanner_item_view);
            tagToLayoutId.put("layout/speed_queque_item_view_0", LayoutIds.speed_queque_item_view);
            tagToLayoutId.put("layout/speed_setting_view_0", LayoutIds.speed_setting_view);
            tagToLayoutId.put("layout/speed_style_item_view_0", LayoutIds.speed_style_item_view);
            tagToLayoutId.put("layout/story_result_view_v2_0", LayoutIds.story_result_view_v2);
            tagToLayoutId.put("layout/text_overlay_item_0", LayoutIds.text_overlay_item);
            tagToLayoutId.put("layout/translate_bottom_language_item_view_0", LayoutIds.translate_bottom_language_item_view);
            tagToLayoutId.put("layout/translate_bottom_layout_0", LayoutIds.translate_bottom_layout);
            tagToLayoutId.put("layout/translate_conversation_result_item_view_0", LayoutIds.translate_conversation_result_item_view);
            tagToLayoutId.put("layout/translation_close_view_0", LayoutIds.translation_close_view);
            tagToLayoutId.put("layout/translation_comic_result_setting_view_0", LayoutIds.translation_comic_result_setting_view);
            tagToLayoutId.put("layout/translation_common_setting_view_0", LayoutIds.translation_common_setting_view);
            tagToLayoutId.put("layout/translation_dialog_view_0", LayoutIds.translation_dialog_view);
            // A second key for the same resource id: the landscape tag maps to the portrait
            // layout's id, and getDataBinder tells the two apart by the tag, not the id.
            tagToLayoutId.put("layout-land/translation_dialog_view_0", LayoutIds.translation_dialog_view);
            tagToLayoutId.put("layout/translation_download_view_0", LayoutIds.translation_download_view);
            tagToLayoutId.put("layout/translation_float_setting_view_0", LayoutIds.translation_float_setting_view);
            tagToLayoutId.put("layout/translation_quick_trigger_setting_view_0", LayoutIds.translation_quick_trigger_setting_view);
            tagToLayoutId.put("layout/translation_reading_setting_view_0", LayoutIds.translation_reading_setting_view);
            tagToLayoutId.put("layout/translation_result_capture_0", LayoutIds.translation_result_capture);
            tagToLayoutId.put("layout/translation_result_dialog_view_0", LayoutIds.translation_result_dialog_view);
            tagToLayoutId.put("layout/translation_result_setting_view_0", LayoutIds.translation_result_setting_view);
            tagToLayoutId.put("layout/translation_result_text_view_0", LayoutIds.translation_result_text_view);
            // As with translation_dialog_view, both orientations share one resource id, and the
            // portrait and landscape branches of that case split on the tag.
            tagToLayoutId.put("layout-land/translation_result_text_view_0", LayoutIds.translation_result_text_view);
            tagToLayoutId.put("layout/translation_setting_area_view_0", LayoutIds.translation_setting_area_view);
            tagToLayoutId.put("layout/translation_setting_comic_view_0", LayoutIds.translation_setting_comic_view);
            tagToLayoutId.put("layout/translation_setting_main_view_0", LayoutIds.translation_setting_main_view);
            tagToLayoutId.put("layout/translation_setting_screen_area_view_0", LayoutIds.translation_setting_screen_area_view);
            tagToLayoutId.put("layout/translation_story_setting_view_0", LayoutIds.translation_story_setting_view);
            tagToLayoutId.put("layout/translation_tips_view_0", LayoutIds.translation_tips_view);
            tagToLayoutId.put("layout/translation_toast_view_0", LayoutIds.translation_toast_view);
            tagToLayoutId.put("layout/translation_usage_limit_dialog_view_0", LayoutIds.translation_usage_limit_dialog_view);
            tagToLayoutId.put("layout/unified_dialog_default_0", LayoutIds.unified_dialog_default);
            tagToLayoutId.put("layout/view_float_option_select_0", LayoutIds.view_float_option_select);
            tagToLayoutId.put("layout/view_float_style_select_0", LayoutIds.view_float_style_select);
            tagToLayoutId.put("layout/view_long_press_menu_0", LayoutIds.view_long_press_menu);
            tagToLayoutId.put("layout/view_mode_select_dialog_0", LayoutIds.view_mode_select_dialog);
            // Entered last, in the same position as in INTERNAL_LAYOUT_ID_LOOKUP's static block.
            // The order of puts has no effect on HashMap lookups.
            tagToLayoutId.put("layout/item_smart_detection_result_0", LayoutIds.item_smart_detection_result);
        }
    }
}
