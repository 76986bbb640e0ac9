/*
 * Builds a floating settings panel with spinners for the OCR source language, the translation
 * target language, the OCR engine type, the translation engine type and the result display style.
 * The constructor inflates the bound layout, fills every spinner and installs its listener in
 * initData, restores saved choices in initLocalLanguageSetting, wires clicks in initView and then
 * sizes the root layout. Each language or type listener compares the picked item with the value in
 * PreferenceUtils. Only when they differ does it store the new value, reload the
 * MangoAnalyzerTranslator singleton where needed and post a LiveEventBus event, so restoring a
 * saved selection does not announce it again. Picking a new OCR type cascades into the source
 * language list, the translation type list and sometimes the translation type itself.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.PreferenceUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.adapter.LanguageArrayAdapter;
import com.mg.translation.adapter.OcrArrayAdapter;
import com.mg.translation.adapter.TranslateArrayAdapter;
import com.mg.translation.databinding.TranslationSettingViewBinding;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.CommParams;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.utils.ToastUtils;

import java.util.List;

/**
 * The panel is a LinearLayout that holds its own inflated content, and it reports taps to the host
 * through SettingViewListen.
 */
public class SettingView extends LinearLayout {


    private final Context mContext;
    /**
     * Every spinner, the result-setting button and the root layout are reached through this
     * binding.
     */
    private final TranslationSettingViewBinding mWallpaperSettingViewBinding;

    /**
     * May be null, so each callback checks it before calling.
     */
    private final SettingViewListen mSettingViewListen;

    private List<LanguageVO> mOcrLanguageVOList;
    private ArrayAdapter mSpSourceAdapter;
    private ArrayAdapter mOcrToAdapter;
    private ArrayAdapter mTranslationToAdapter;
    private List<LanguageVO> mTranslateLanguageVOList;
    private List<TranslateTypeVO> mTranslateTypeList;
    private List<OcrTypeVO> mOcrTypeList;
    /**
     * Display name of the last chosen OCR language, shown in the toast when a newly chosen OCR
     * engine cannot use it.
     */
    private String mCurOcrLanguage;
    /**
     * Display name of the last chosen target language, used the same way when a new translation
     * engine cannot use it.
     */
    private String mCurTranslateLanguage;


    /**
     * The call order matters: the adapters and listeners from initData must exist before
     * initLocalLanguageSetting calls setSelection, or the restored positions would have nothing to
     * select.
     */
    public SettingView(Context context, SettingViewListen settingViewListen) {
        super(context);
        mContext = context;
        mSettingViewListen = settingViewListen;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as parent and attachToRoot true makes the layout a child of
        // this view and gives its root LayoutParams for later sizing.
        mWallpaperSettingViewBinding = DataBindingUtil.inflate(inflater, R.layout.translation_setting_view, this,true);
        initData();
        initLocalLanguageSetting();
        initView();
        setViewWidthAndHeight(context);
    }



    /**
     * Sets the root width to a share of the screen width that depends on orientation, and wraps
     * the height to the content. For example, a screen width of 1080 gives 972 in portrait (0.9)
     * and 648 in landscape (0.6). The int cast drops any fraction.
     */
    public void setViewWidthAndHeight(Context context){

        /**
         * 竖屏
         */
        int width=0;
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            width = (int) (ScreenUtil.getScreenWidth(context)*0.9) ;
        }else{
            /**
             * 横屏
             */
            width = (int) (ScreenUtil.getScreenWidth(context)*0.6) ;
        }

        // These params are not null because the layout was inflated into this view.
        ViewGroup.LayoutParams layoutParams = mWallpaperSettingViewBinding.translationSettingRootLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        mWallpaperSettingViewBinding.translationSettingRootLayout.setLayoutParams(layoutParams);
    }


    /**
     * A tap on this outer view, outside any child that handles its own clicks, asks the host to
     * destroy the panel.
     */
    public void initView(){
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSettingViewListen != null){
                    mSettingViewListen.onDestroy();
                }
            }
        });

        mWallpaperSettingViewBinding.resultSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSettingViewListen != null){
                    mSettingViewListen.toResultSetting();
                }
            }
        });

        // Unless the app's package name equals the hard-coded one, the OCR and translate sections
        // are hidden. Their spinners are still filled and still listening.
        if(!mContext.getPackageName().equals("com.mg.yurao")){
            mWallpaperSettingViewBinding.ocrLayout.setVisibility(GONE);
            mWallpaperSettingViewBinding.translateLayout.setVisibility(GONE);
        }

    }

    public void initData(){
        // The source language list comes from the OCR control of the currently loaded engine, so
        // it changes whenever the OCR type changes.
        mOcrLanguageVOList = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).ocrControl.getSupportLanguages();
        mSpSourceAdapter =  new LanguageArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, mOcrLanguageVOList);
        mSpSourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mWallpaperSettingViewBinding.translationSourceSpanner.setAdapter(mSpSourceAdapter);
        mWallpaperSettingViewBinding.translationSourceSpanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long rowId) {
                // The bounds check guards against a position left over from before the list was
                // refilled with fewer items.
                if(mOcrLanguageVOList != null && mOcrLanguageVOList.size() > position){
                    // getCountry yields a string resource id, which is resolved to a display name
                    // here.
                    mCurOcrLanguage = mContext.getString(mOcrLanguageVOList.get(position).getCountry());
                    String key = mOcrLanguageVOList.get(position).getKey();
                    String sourceCountryLanguage = PreferenceUtils.getInstance(mContext).getString("source_country_language"
                        ,null);
                    // A null key is ignored. On first run the stored value is null, so any real
                    // key differs and is saved. When a restored selection matches the stored key,
                    // nothing is posted.
                    if(key != null && !key.equals(sourceCountryLanguage)){
                        PreferenceUtils.getInstance(mContext).setPrefrence("source_country_language",key);
                        LiveEventBus
                                .get(CommParams.OCR_VALUE_CHANGE, String.class)
                                .post(key);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        mTranslateLanguageVOList = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).translateControl.getSupportLanguages();
        mSpToAdapter =  new LanguageArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, mTranslateLanguageVOList);
        mSpToAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mWallpaperSettingViewBinding.translationToSpanner.setAdapter(mSpToAdapter);
        mWallpaperSettingViewBinding.translationToSpanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long rowId) {
                if(mTranslateLanguageVOList != null && mTranslateLanguageVOList.size() > position){
                    mCurTranslateLanguage = mContext.getString(mTranslateLanguageVOList.get(position).getCountry());
                    String key = mTranslateLanguageVOList.get(position).getKey();
                    String translateCountryLanguage = PreferenceUtils.getInstance(mContext).getString("translate_country_language"
                            ,null);
                    if(key != null && !key.equals(translateCountryLanguage)){
                        PreferenceUtils.getInstance(mContext).setPrefrence("translate_country_language",key);
                        LiveEventBus
                                .get("TRANSLATE_VALUE_CHANGE", String.class)
                                .post(key);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // OCR engine types. Choosing a different one reloads the translator and rebuilds the lists
        // that depend on it.
        mOcrTypeList = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).ocrTypes;
        mOcrToAdapter =  new OcrArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, mOcrTypeList);
        mOcrToAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mWallpaperSettingViewBinding.ocrTypeSpanner.setAdapter(mOcrToAdapter);
        mWallpaperSettingViewBinding.ocrTypeSpanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long rowId) {
                if(mOcrTypeList != null && mOcrTypeList.size() > position){
                    int flag = mOcrTypeList.get(position).getFlag();
                    String name = mOcrTypeList.get(position).getName();
                    boolean isVip = mOcrTypeList.get(position).isVip();
                    // When nothing has been stored yet, the stored type counts as 2.
                    int ocrType = PreferenceUtils.getInstance(mContext).getInt("ocr_type", 2);
                    if(flag != ocrType){
                        LogManager.e("============识别方式放生改变");
                        PreferenceUtils.getInstance(mContext).setPrefrence("ocr_type",flag);
                        // The reload must happen before the supported languages are read again,
                        // because that list comes from the reloaded OCR control.
                        MangoAnalyzerTranslator.getInstance(mContext).reload();
                        mOcrLanguageVOList = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).ocrControl.getSupportLanguages();
                        // The adapter is refilled in place, so the spinner keeps the same adapter
                        // object.
                        mSpSourceAdapter.clear();
                        mSpSourceAdapter.addAll(mOcrLanguageVOList);
                        mSpSourceAdapter.notifyDataSetChanged();
                        LiveEventBus.get(CommParams.OCR_TYPE_CHANGE, String.class).post(name);
                        String sourceCountryLanguage = PreferenceUtils.getInstance(mContext).getString("source_country_language"
                                , null);
                        int ocrIndexByLanguage = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext())
                                .ocrControl.indexOfLanguage(sourceCountryLanguage,false);
                        // If the saved source language is not supported by the new engine, the
                        // first entry is chosen. The toast joins the engine name, a tip string and
                        // the previous language name.
                        if(ocrIndexByLanguage == -1){
                            ocrIndexByLanguage = 0;
                            ToastUtils.showShort(name+mContext.getString(R.string.ocr_unknow_tips)+mCurOcrLanguage);
                        }
                        // Selecting a position fires the source listener. If the entry there has a
                        // different key, the listener saves it and posts OCR_VALUE_CHANGE.
                        mWallpaperSettingViewBinding.translationSourceSpanner.setSelection(ocrIndexByLanguage,true);

                        // The translation types are read again after the reload and the saved
                        // translate type is reselected, since that list can change with the OCR
                        // engine.
                        mTranslateTypeList = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).translateTypes;
                        mTranslationToAdapter.clear();
                        mTranslationToAdapter.addAll(mTranslateTypeList);
                        mTranslationToAdapter.notifyDataSetChanged();
                        initTranslateType();
                        // For OCR flag 10, the translate type is also set to 10 unless it is
                        // already 1 or 7. After the reload, a target language the translate
                        // control cannot find is replaced by the OCR control's LanguageVO for the
                        // same key, when one exists.
                        if(flag == 10){
                            int translateType = PreferenceUtils.getInstance(mContext).getInt("translate_type", 2);
                            if(translateType != 1 && translateType != 7){
                                PreferenceUtils.getInstance(mContext).setPrefrence("translate_type",flag);
                                MangoAnalyzerTranslator.getInstance(mContext).reload();
                                String translateCountryLanguage = PreferenceUtils.getInstance(mContext).getString("translate_country_language"
                                        , null);
                                int translateIndexByLanguage = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext())
                                        .translateControl.getIndexByLanguage(translateCountryLanguage, false);
                                if(translateIndexByLanguage == -1){
                                    LanguageVO ocrTranslateLanguageVo = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext())
                                            .ocrControl.getLanguageVO(translateCountryLanguage);
                                    if(ocrTranslateLanguageVo != null){
                                        PreferenceUtils.getInstance(mContext).setPrefrence("translate_country_language"
                                                , ocrTranslateLanguageVo.getKey());
                                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(ocrTranslateLanguageVo.getKey());
                                    }
                                }
                                // The event carries the OCR type's name, since the translation
                                // type was switched to match it.
                                LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        // Translation engine types. This mirrors the OCR type flow but only affects the target
        // language list.
        mTranslateTypeList = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).translateTypes;
        mTranslationToAdapter = new TranslateArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, mTranslateTypeList);
        mTranslationToAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mWallpaperSettingViewBinding.translationTypeSpanner.setAdapter(mTranslationToAdapter);
        mWallpaperSettingViewBinding.translationTypeSpanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long rowId) {
                if(mTranslateTypeList != null && mTranslateTypeList.size() > position){
                    int flag = mTranslateTypeList.get(position).getFlag();
                    String name = mTranslateTypeList.get(position).getName();
                    // As with the OCR type, the stored value counts as 2 when nothing has been
                    // saved.
                    int translateType = PreferenceUtils.getInstance(mContext).getInt("translate_type", 2);
                    if(flag != translateType){
                        LogManager.e("============翻译方式放生改变"+name);
                        PreferenceUtils.getInstance(mContext).setPrefrence("translate_type",flag);
                        // The reload comes first so that getSupportLanguages reflects the newly
                        // chosen engine.
                        MangoAnalyzerTranslator.getInstance(mContext).reload();
                        mTranslateLanguageVOList = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).translateControl.getSupportLanguages();
                        mSpToAdapter.clear();
                        mSpToAdapter.addAll(mTranslateLanguageVOList);
                        mSpToAdapter.notifyDataSetChanged();
                        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
                        String translateCountryLanguage = PreferenceUtils.getInstance(mContext).getString("translate_country_language"
                                , null);
                        int translateIndexByLanguage = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext())
                                .translateControl.getIndexByLanguage(translateCountryLanguage, false);
                        // If the saved target language is not supported by the new engine, the
                        // first entry is chosen and the user is warned, naming the previous
                        // language.
                        if(translateIndexByLanguage == -1){
                            translateIndexByLanguage = 0;
                            ToastUtils.showShort(name+mContext.getString(R.string.translate_unknow_tips)+mCurTranslateLanguage);
                        }
                        // This fires the target language listener, which saves and posts the new
                        // key only if it differs from the stored one.
                        mWallpaperSettingViewBinding.translationToSpanner.setSelection(translateIndexByLanguage,true);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The spinner is built from a string array, with its positions mapped to the stored
        // strings "0" and "1".
        String[] list = mContext.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
        ArrayAdapter translationAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_dropdown_item, list);
        translationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mWallpaperSettingViewBinding.resultTypeSpanner.setAdapter(translationAdapter);
        // Any stored value other than "0" selects the second position.
        boolean resultShowStyle1 = BaseUtils.getResultShowType(mContext).equals("0");
        if(resultShowStyle1){
            mWallpaperSettingViewBinding.resultTypeSpanner.setSelection(0);
        }else{
            mWallpaperSettingViewBinding.resultTypeSpanner.setSelection(1);
        }
        mWallpaperSettingViewBinding.resultTypeSpanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long rowId) {
                // Position 0 stores "0". Every other position stores "1", so any extra array
                // entries would also map to "1".
                if(position == 0){
                    BaseUtils.setResultShowType(mContext,"0");
                }else{
                    BaseUtils.setResultShowType(mContext,"1");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

    }

    /**
     * The target language adapter, refilled whenever the translation type changes.
     */
    private ArrayAdapter mSpToAdapter;

    /**
     * Restores both language spinners from the saved keys, passing true to the lookups here where
     * the listeners pass false, and then restores both type spinners.
     */
    public void initLocalLanguageSetting(){
        String sourceCountryLanguage = PreferenceUtils.getInstance(mContext).getString("source_country_language"
                ,null);
        int ocrIndexByLanguage = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).ocrControl.indexOfLanguage(sourceCountryLanguage, true);
        // This fires the source listener, but the saved key already matches, so nothing is written
        // or posted.
        mWallpaperSettingViewBinding.translationSourceSpanner.setSelection(ocrIndexByLanguage,true);

        String translateCountryLanguage = PreferenceUtils.getInstance(mContext).getString("translate_country_language"
                ,null);
        int translateIndexByLanguage = MangoAnalyzerTranslator.getInstance(mContext.getApplicationContext()).translateControl.getIndexByLanguage(translateCountryLanguage, true);
        mWallpaperSettingViewBinding.translationToSpanner.setSelection(translateIndexByLanguage,true);

        initOcrType();
        initTranslateType();
    }

    /**
     * Looks up the saved OCR type's position in the translator's type list. When the item found
     * there has the same flag as the stored value, the listener does nothing.
     */
    public void initOcrType(){
        Context applicationContext = mContext.getApplicationContext();
        int ocrType = PreferenceUtils.getInstance(mContext).getInt("ocr_type",
                2);
        int index=MangoAnalyzerTranslator.getInstance(applicationContext).findOcrTypeIndex(ocrType);
        mWallpaperSettingViewBinding.ocrTypeSpanner.setSelection(index);
    }

    /**
     * Also called after an OCR type change, so the translation type spinner follows the refilled
     * list.
     */
    public void initTranslateType(){
        Context applicationContext = mContext.getApplicationContext();
        int translateType = PreferenceUtils.getInstance(mContext).getInt("translate_type",
                2);
        int index=MangoAnalyzerTranslator.getInstance(applicationContext).findTranslateTypeIndex(translateType);
        mWallpaperSettingViewBinding.translationTypeSpanner.setSelection(index);
    }

    /**
     * onDestroy is sent for a tap on the panel's outer area, and toResultSetting for the
     * result-setting button.
     */
    public interface SettingViewListen{
        void onExit();
        void onDestroy();
        void toResultSetting();
    }

}
