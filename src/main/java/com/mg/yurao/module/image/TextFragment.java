/*
 * Translates text that is typed in or recognized from a picked or photographed image, using the
 * source language, target language and translator type stored in preferences. onViewCreated
 * registers event observers first, then initData fills the source field, builds the
 * translator-type spinner and sets the labels from preferences, and initView wires the buttons.
 * Images flow from the picker or camera through handleData, optionally through the cropper and
 * onActivityResult, into tryReloadAndDetectInImage, whose recognized lines become mSource and are
 * passed to startTranslate. Language and type changes are shared with other screens through the
 * preference keys and the LiveEventBus keys TRANSLATE_VALUE_CHANGE, TRANSLATE_TYPE_CHANGE and
 * OCR_VALUE_CHANGE. When the offline language model is missing, showErrorDialog offers to download
 * it.
 */
package com.mg.yurao.module.image;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.mg.base.BaseUtils;
import com.mg.base.EventStatisticsUtil;
import com.mg.base.PreferenceUtils;
import com.mg.base.ScreenUtil;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.adapter.TranslateImageArrayAdapter;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.CommParams;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.TextFragmentBinding;
import com.mg.yurao.module.glide.GlideEngine;
import com.mg.yurao.module.image.image.ImageSettingsActivity;
import com.mg.yurao.module.pop.BottomSoureDialog;
import com.mg.yurao.module.pop.BottomToDialog;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.base.LogManager;
import com.mg.translation.utils.ToastUtils;
import unnamed.BitmapLoader;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextFragment extends BaseFragment<TextFragmentBinding> {
    /**
     * Last non-empty result from the picker or camera; handleData only ever reads its first item.
     */
    private List<LocalMedia> mLocalMediaList;
    /**
     * Image that recognition runs on; it is set by the picker, the cropper or setImageUri, and
     * cleared when decoding it throws IOException.
     */
    private Uri imageUri;

    private BottomSoureDialog mBottomDialog;
    private BottomToDialog mBottomToDialog;
    private ArrayAdapter mTranslationToAdapter;
    /**
     * Same list instance the spinner adapter is built on, so a spinner position indexes straight
     * into it.
     */
    private List<TranslateTypeVO> mTranslateTypeList;
    /**
     * Text to translate; it comes from the arguments, from the source field when the translate
     * button is pressed, or from the lines recognized in an image.
     */
    private String mSource;
    /**
     * Ready-made translation; when the arguments carry one it is only displayed and no translation
     * is requested on start.
     */
    private String mDest;
    private boolean mIsHideTitle;
    private CommonDialog mCommonDialog;

    /**
     * showProgressDialog replaces this on each call, and the download listeners dismiss whichever
     * instance is current when they fire.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The three keys are read back in onCreate. Passing a source with an empty dest makes the view
     * translate it at once, while a non-empty dest is shown as it is.
     */
    public static TextFragment newInstance(boolean isHideTitle, String source, String dest) {
        Bundle args = new Bundle();
        args.putString("source", source);
        args.putString("dest", dest);
        args.putBoolean("hideTitle", isHideTitle);
        TextFragment textFragment = new TextFragment();
        textFragment.setArguments(args);
        return textFragment;
    }

    /**
     * Stores no source or dest, so nothing is translated on start and the source field starts
     * blank, because setText(null) shows an empty field.
     */
    public static TextFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("hideTitle", false);
        TextFragment textFragment = new TextFragment();
        textFragment.setArguments(args);
        return textFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are copied into fields here, before onViewCreated reads them.
        // setHasOptionsMenu is needed for onCreateOptionsMenu to be called at all.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            mSource = bundle.getString("source");
            mDest = bundle.getString("dest");
            mIsHideTitle = bundle.getBoolean("hideTitle");
        }
        setHasOptionsMenu(true);

    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String ocrCountry = PreferenceUtils.getInstance(requireActivity().getApplicationContext()).getString("source_country_language", null);
        LogManager.e("==ww==ocrCountry=======" + ocrCountry);

        // Observers are registered first and must not move before view creation, since they use
        // getViewLifecycleOwner. initData then needs the fields that onCreate filled.
        iniObserveForever();
        initData();
        initView();

        // The translation starts automatically only when a source came without a translation:
        // source "hello" with dest null calls startTranslate, while dest "hola" is simply shown by
        // the next block.
        if (TextUtils.isEmpty(mDest) && !TextUtils.isEmpty(mSource)) {
            startTranslate();
        }

        if (!TextUtils.isEmpty(mDest)) {
            binding.translationResultTranslateTextview.setText(mDest);
        }

        // Embedded mode hides the toolbar and the new-photo button and leaves the rest of the
        // screen working.
        if (mIsHideTitle) {
            binding.toolbarRoot.setVisibility(View.GONE);
            binding.newPhotoBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the image settings menu, whose item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.image_setting, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // Opening the settings still falls through to super, so the method returns the base
            // class result rather than true.
            if (item.getItemId() == R.id.action_settings) {
                startActivity(new Intent(requireContext(), ImageSettingsActivity.class));
            }
        return super.onOptionsItemSelected(item);
    }

    public void initView() {
        // The toolbar grows by the status bar height so that its content sits below the status
        // bar; for example, a 63 px status bar and a 147 px head give 210 px.
        binding.toolbarRoot.getLayoutParams().height = ScreenUtil.getStatusBarHeight(requireContext()) + getResources().getDimensionPixelSize(R.dimen.top_head_height);
        binding.tvTitle.setText(R.string.title_translate);
        // This icon copies the source text, while translationResultCopyBtn below copies the
        // translated text.
        binding.copyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUtils.copy(requireContext(), binding.translationResultSourceTextview.getText().toString());
                ToastUtils.showShort(requireContext().getString(R.string.translate_copy_str));
            }
        });

        binding.translationResultSourceTextview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the source, by typing or with the clear button below, also clears the
                // old translation, so a translation never stays next to a blank source.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.translationResultTranslateTextview.setText("");
                }
            }
        });

        binding.newPhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onEvent(requireContext(), "camera");
                startActivity(new Intent(requireContext(), ImageActivity.class));
            }
        });

        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onEvent(requireContext(), "text_setting");
                startActivity(new Intent(requireContext(), ImageSettingsActivity.class));
            }
        });

        binding.translationResultCopyBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                BaseUtils.copy(requireContext(), binding.translationResultTranslateTextview.getText().toString());
                ToastUtils.showShort(requireContext().getString(R.string.translate_copy_str));
            }
        });

        binding.imageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onEvent(requireContext(), "text_image");
                selectedImage();
            }
        });

        binding.cameraImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onEvent(requireContext(), "text_camera");
                selectedCamera();
            }
        });

        // Only empties the source field; the text watcher above then clears the translation.
        binding.sourceClearnImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.translationResultSourceTextview.setText("");
            }
        });
        binding.translationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current field text replaces mSource, so any edits made after OCR or the
                // arguments are what gets translated. Both callbacks in startTranslate hide the
                // spinner shown here.
                mSource = binding.translationResultSourceTextview.getText().toString();
                if (TextUtils.isEmpty(mSource)) {
                    showToast(getResources().getString(R.string.result_edittext_empty_str));
                } else {
                    binding.progressdialog.setVisibility(View.VISIBLE);
                    EventStatisticsUtil.onEvent(requireContext(), "text_translate");
                    startTranslate();
                }
            }
        });

    }

    /**
     * The languages are read from preferences on each call, so a change made in a dialog or by the
     * type spinner applies to the next request without rebuilding the screen. mSource must be set
     * before this is called.
     */
    public void startTranslate() {
        String sourceCountry = PreferenceUtils.getInstance(requireContext()).getString("source_country_language", null);
        String destCountry = PreferenceUtils.getInstance(requireContext()).getString("translate_country_language", null);
        MangoAnalyzerTranslator.getInstance(requireContext()).translateText(mSource, sourceCountry, destCountry, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO baseTranslateVO, int translateType, boolean fromList) {
                // Results arrive asynchronously and may come after the fragment is detached. The
                // isAdded check stops the callback before it touches views or resources, where
                // getString would throw IllegalStateException.
                if (!isAdded()) {
                    return;
                }
                binding.progressdialog.setVisibility(View.GONE);
                binding.translationResultTranslateTextview.setText(baseTranslateVO.getTranslateResult());
                binding.translationResultTranslateTextview.setMovementMethod(ScrollingMovementMethod.getInstance());
            }

            @Override
            public void onFail(int code, String des) {
                if (!isAdded()) {
                    return;
                }
                binding.progressdialog.setVisibility(View.GONE);
                // 7000: offline language model is not downloaded yet
                if (code == 7000) {
                    // The same pair of language keys that failed is passed on, so the offered
                    // download targets exactly that pair.
                    showErrorDialog(getString(R.string.google_offline_language_model_no_exists_str), sourceCountry, destCountry);
                } else {
                    binding.progressdialog.setVisibility(View.GONE);
                    // The failure description is shown in the result field itself, scrollable like
                    // a normal result, rather than as a toast.
                    binding.translationResultTranslateTextview.setText(des);
                    binding.translationResultTranslateTextview.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
    }

    /**
     * Offers to download the offline model for a language pair. Any earlier instance is dismissed
     * and dropped first, so only one dialog of this kind is on screen.
     */
    public void showErrorDialog(String errorMess, final String sourceLan, final String tagLan) {
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }

        mCommonDialog = new CommonDialog(requireContext(), R.style.dialog);
        mCommonDialog.show();
        mCommonDialog.tipText.setText(errorMess);
        mCommonDialog.confirmText.setText(requireContext().getString(R.string.download_title_str));
        mCommonDialog.clickListener = new CommonDialog.CommonClickListen() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // A new GoogleLocalTranslate is built for each confirm. It is set up in this
                // order: initTextTranslate, startTranslate with the pair, then downloadLanguage.
                // Both listeners close it, so it is released whether the download succeeds or
                // fails.
                GoogleLocalTranslate googleLocalTranslate = new GoogleLocalTranslate(requireContext());
                googleLocalTranslate.initTextTranslate();
                googleLocalTranslate.startTranslate(sourceLan, tagLan);
                googleLocalTranslate.downloadLanguage(new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object o) {
                        googleLocalTranslate.close();
                        ToastUtils.showShort(R.string.google_offline_language_download_success_str);
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                    }
                }, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        googleLocalTranslate.close();
                        ToastUtils.showShort(R.string.google_offline_language_download_error_str);
                        if (mProgressDialog != null) {
                            mProgressDialog.dismiss();
                        }
                    }
                });
                // The spinner appears once the download has been requested; either download
                // listener dismisses it when the outcome is known.
                showProgressDialog();
            }
        };
    }

    /**
     * Indeterminate spinner; setCancelable(true) lets the back key close it while the download
     * listeners are still pending.
     */
    private void showProgressDialog() {
        mProgressDialog = new ProgressDialog(requireContext());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setTitle(requireContext().getString(R.string.downloading));
        mProgressDialog.setMessage(requireContext().getString(R.string.downloading_language));
        mProgressDialog.show();
    }

    /**
     * Fills the source field, hooks the language labels to the pickers, builds the type spinner,
     * and then sets the labels and the spinner from the stored preferences. The spinner listener
     * is attached before initTranslateType sets the selection.
     */
    public void initData() {

        binding.translationResultSourceTextview.setText(mSource);

        binding.translationSourceTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source picker lists the OCR languages, because the source is what
                // recognition reads. The target picker below lists the translator's languages.
                showLanguageDialog(requireContext().getString(R.string.translation_setting_source_title), MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).ocrControl.getSupportLanguages());
            }
        });

        binding.translationToTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToLanguageDialog(requireContext().getString(R.string.translation_setting_to_title), MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.getSupportLanguages());
            }
        });

        mTranslateTypeList = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateTypes;
        mTranslationToAdapter = new TranslateImageArrayAdapter(requireContext(), R.layout.translate_spinner_dropdown_item, mTranslateTypeList);
        mTranslationToAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.translationTypeSpanner.setAdapter(mTranslationToAdapter);

        binding.translationTypeSpanner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mTranslateTypeList != null) {
                    // A position past the end of the list does nothing; for example, position 3 in
                    // a list of size 3 is ignored.
                    if (mTranslateTypeList.size() <= position) {

                    } else {
                        int type = mTranslateTypeList.get(position).getFlag();
                        String name = mTranslateTypeList.get(position).getName();
                        int lastType = PreferenceUtils.getInstance(requireContext()).getInt("translate_type", 2);
                        // Choosing the stored type again writes no preference and posts no event.
                        if (type != lastType) {
                            LogManager.e("============翻译方式放生改变" + name);
                            // The new type is stored and the translator reloaded before the
                            // language check below, which queries translateControl after the
                            // switch.
                            PreferenceUtils.getInstance(requireContext()).setPrefrence("translate_type", type);
                            MangoAnalyzerTranslator.getInstance(requireContext()).reload();
                            // This fragment's own observer receives the name and runs
                            // initTranslateType, which sets the spinner to the type just stored.
                            LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
                            String now = PreferenceUtils.getInstance(requireContext()).getString("translate_country_language", null);
                            int index = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.getIndexByLanguage(now, false);
                            // the target language is not supported by the newly chosen translator
                            if (index == -1) {
                                // The toast is the type name, then the tip text, then the current
                                // target label.
                                ToastUtils.showShort(name + requireContext().getString(R.string.translate_unknow_tips) + binding.translationToTextview.getText().toString());
                                // The replacement language from getLanguageVO(now, true) is stored
                                // and posted, and the TRANSLATE_VALUE_CHANGE observer refreshes
                                // the target label. When it is null, the old target stays stored.
                                LanguageVO vo = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.getLanguageVO(now, true);
                                if (vo != null) {
                                    PreferenceUtils.getInstance(requireContext()).setPrefrence("translate_country_language", vo.getKey());
                                    LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(vo.getKey());
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        initOrcCountryLanguage();
        initTranslateCountryLanguage();
        initTranslateType();

    }

    private void showLanguageDialog(String title, List<LanguageVO> languageVOList) {

        // An earlier picker is dismissed first so that repeated taps don't stack dialogs; the
        // title and list are set after show.
        if (null != mBottomDialog) {
            mBottomDialog.dismiss();
            mBottomDialog = null;
        }
        mBottomDialog = new BottomSoureDialog(requireActivity(), R.style.BottomDialogStyle);
        mBottomDialog.show();
        mBottomDialog.setTitle(title);
        mBottomDialog.setList(languageVOList);

    }

    private void showToLanguageDialog(String title, List<LanguageVO> languageVOList) {

        // Same single-instance handling as the source picker, for the target-language dialog.
        if (null != mBottomToDialog) {
            mBottomToDialog.dismiss();
            mBottomToDialog = null;
        }
        mBottomToDialog = new BottomToDialog(requireActivity(), R.style.BottomDialogStyle);
        mBottomToDialog.show();
        mBottomToDialog.setTitle(title);
        mBottomToDialog.setList(languageVOList);

    }

    /**
     * These observers are tied to the view lifecycle, so they are removed when the view is
     * destroyed and each new view registers a fresh set.
     */
    public void iniObserveForever() {
        //源语言发生改变
        LiveEventBus.get(CommParams.OCR_VALUE_CHANGE, String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String source) {
                // The payload is ignored and the label is read again from preferences, so the
                // preference must be written before the event is posted, as the spinner listener
                // does.
                initOrcCountryLanguage();
            }
        });

        //目标语言发生改变
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String dest) {
                // As above, the target label is read from translate_country_language, not from the
                // event value.
                initTranslateCountryLanguage();
            }
        });

        //翻译方式发生改变
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String type) {
                // Resets the spinner from the stored type; the selection listener then sees an
                // unchanged type and does nothing.
                initTranslateType();
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.text_fragment;
    }

    /**
     * Dialogs still open when the fragment is destroyed are closed, so none outlives its window.
     */
    @Override
    public void releaseResources() {
        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
        }
        if (mBottomToDialog != null) {
            mBottomToDialog.dismiss();
        }
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    public void selectedCamera() {
        // Takes one photo; the result goes to handleData and a cancel leaves the current image and
        // text untouched.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        handleData(result, true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void selectedImage() {
        // Single-image gallery in four columns with GIFs excluded. isEmptyResultReturn(true) lets
        // an empty list come back, which handleData drops.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(4)
                .isEmptyResultReturn(true)
                .isWithSelectVideoImage(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isSyncCover(true)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        handleData(result, true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Decodes imageUri, runs recognition on it and puts the recognized lines into the source
     * field, which startTranslate then translates. The spinner shown here is hidden on every path
     * once recognition has been requested.
     */
    private void tryReloadAndDetectInImage() {
        Log.d("TAG", "Try reload and detect image");
        try {
            // With no image nothing happens, and the spinner is not shown.
            if (imageUri == null) {
                return;
            }
            EventStatisticsUtil.onEvent(requireContext(), "translate_text_image_float");
            // A null bitmap returns quietly before the spinner appears. An IOException is handled
            // by the catch block at the end.
            Bitmap destImage = BitmapLoader.decodeSampled(requireActivity().getContentResolver(), imageUri);
            if (destImage == null) {
                return;
            }

            String sourceCountry = PreferenceUtils.getInstance(requireContext()).getString("source_country_language", null);
            String destCountry = PreferenceUtils.getInstance(requireContext()).getString("translate_country_language", null);
            // The old translation is cleared before recognition starts, so a stale result never
            // sits next to new source text.
            binding.progressdialog.setVisibility(View.VISIBLE);
            binding.translationResultTranslateTextview.setText("");
            MangoAnalyzerTranslator.getInstance(requireContext()).recognizeAndTranslate(destImage, sourceCountry, destCountry, null, false, new OcrListener() {
                @Override
                public void onSuccess(List<OcrResultVO> ocrResultVOS) {
                    if (!isAdded()) {
                        return;
                    }
                    // Recognition alone: the lines carry no translation yet, so their joined
                    // source text is translated as one block below.
                    boolean isTranslate = true;
                    StringBuilder joined = new StringBuilder();
                    // Each line gets a trailing newline: lines "Hi" and "There" join to
                    // "Hi\nThere\n". A null list is treated as empty.
                    for (OcrResultVO line : ocrResultVOS != null ? ocrResultVOS : new ArrayList<OcrResultVO>()) {
                        joined.append(line.getSourceStr()).append("\n");
                    }
                    String source = joined.toString();
                    // A null or empty result hides the spinner and shows the no-data toast
                    // instead.
                    if (null != ocrResultVOS && ocrResultVOS.size() != 0) {
                        StringBuffer sb = new StringBuffer();
                        if (!isTranslate) {
                            Iterator<OcrResultVO> iterator = ocrResultVOS.iterator();
                            while (iterator.hasNext()) {
                                OcrResultVO resultVO = iterator.next();
                                String str = resultVO.getDestStr();
                                sb.append(str + "\n");
                            }
                        }
                        mDest = sb.toString();
                        mSource = source;
                        // The recognized text replaces whatever was typed. Because it is not
                        // empty, the text watcher leaves the translation field alone.
                        binding.translationResultSourceTextview.setText(mSource);
                        if (TextUtils.isEmpty(mDest)) {
                            // startTranslate sends a second request for the joined text and hides
                            // the spinner when it answers.
                            startTranslate();
                        } else {
                            binding.progressdialog.setVisibility(View.GONE);
                            binding.translationResultTranslateTextview.setText(mDest);
                            binding.translationResultTranslateTextview.setMovementMethod(ScrollingMovementMethod.getInstance());
                        }
                    } else {
                        binding.progressdialog.setVisibility(View.GONE);
                        ToastUtils.showShort(getString(R.string.translation_orc_no_data));
                    }

                }

                @Override
                public void onFail(int code, String des) {
                    if (!isAdded()) {
                        return;
                    }
                    binding.progressdialog.setVisibility(View.GONE);
                    // Code 69004 gives the same toast as an empty result, 7000 offers the model
                    // download for the same pair, and 58001 swaps the description for the
                    // language-setting message. Any other code becomes, for example, "<error
                    // text>:timeout\t500" for des "timeout" and code 500.
                    if (code == 69004) {
                        ToastUtils.showShort(getString(R.string.translation_orc_no_data));
                    } else if (code == 7000) {
                        showErrorDialog(getString(R.string.google_offline_language_model_no_exists_str), sourceCountry, destCountry);
                    } else {
                        if (code == 58001) {
                            des = getString(R.string.language_setting_error);
                        }
                        ToastUtils.showShort(getString(R.string.translation_result_error) + ":" + des + "\t" + code);
                    }
                }

                @Override
                public void onUnsupported(String message) {
                    if (!isAdded()) {
                        return;
                    }
                    // The recognizer's own message is shown as it is.
                    binding.progressdialog.setVisibility(View.GONE);
                    ToastUtils.showShort(message);
                }
            });

        } catch (IOException e) {
            Log.e("", "Error retrieving saved image");
            // The uri is dropped, so a later call does not retry the same unreadable file.
            imageUri = null;
        }
    }

    /**
     * Entry point for callers that already hold an image. Recognition starts immediately and
     * touches the binding, so the fragment must be attached and its view created.
     */
    public void setImageUri(Uri uri) {
        imageUri = uri;
        tryReloadAndDetectInImage();
    }

    /**
     * isCamera is accepted but the handling is the same for camera and gallery results.
     */
    private void handleData(List<LocalMedia> result, boolean isCamera) {
        // An empty result keeps the previous image and text.
        if (result.isEmpty()) {
            return;
        }
        mLocalMediaList = result;
        if (mLocalMediaList != null && mLocalMediaList.size() > 0) {
            // Only the first item's real path is used, turned into a file uri.
            String path = mLocalMediaList.get(0).getRealPath();
            imageUri = Uri.fromFile(new File(path));
            // With cropping enabled, the cropper is started with this fragment as the result
            // target, so the cropped image comes back through onActivityResult. Otherwise
            // recognition runs on the whole image.
            if (BaseUtils.getImageDealType(requireContext())) {
                CropImage.activity(imageUri).start(requireContext(), this);
            } else {
                tryReloadAndDetectInImage();
            }
        }
    }

    public void initOrcCountryLanguage() {
        // Returns early when the fragment is not attached, because requireContext would throw
        // there.
        if (getContext() == null) {
            return;
        }
        String ocrCountry = PreferenceUtils.getInstance(requireContext()).getString("source_country_language", null);
        LanguageVO vo = MangoAnalyzerTranslator.getInstance(requireContext()).ocrControl.getLanguageVO(ocrCountry);
        if (vo != null) {
            // getCountry holds a string resource id for the label. An unknown stored key gives a
            // null vo and leaves the label unchanged.
            binding.translationSourceTextview.setText(requireContext().getString(vo.getCountry()));
        }
    }

    public void initTranslateCountryLanguage() {
        if (getContext() == null) {
            return;
        }
        String translateCountry = PreferenceUtils.getInstance(requireContext()).getString("translate_country_language", null);
        // Same lookup for the target language, against the translator's language list instead of
        // the OCR list.
        LanguageVO vo = MangoAnalyzerTranslator.getInstance(requireContext()).translateControl.getLanguageVO(translateCountry, false);
        if (vo != null) {
            binding.translationToTextview.setText(requireContext().getString(vo.getCountry()));
        }
    }

    public void initTranslateType() {
        if (getContext() == null) {
            return;
        }
        // The default of 2 when nothing is stored matches the default the spinner listener uses,
        // so both agree on a fresh install.
        int lastType = PreferenceUtils.getInstance(requireContext()).getInt("translate_type", 2);
        // The spinner is set to the stored type, which the selection listener skips, so this
        // never rewrites translate_type.
        binding.translationTypeSpanner.setSelection(MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).findTranslateTypeIndex(lastType));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the crop request is handled. On RESULT_OK the cropped uri replaces the picked one
        // before recognition runs again.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                imageUri = result.getUri();
                tryReloadAndDetectInImage();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }
}
