/*
 * Shows a full-width bottom sheet that lists the languages the OCR engine supports, and saves the
 * one the user taps as the source language. onCreate binds the views and wires the search box and
 * close button. It then fills the list through initRecyclerView and sizes the window. Tapping a
 * language whose model data is missing opens a confirmation dialog; its OK button starts
 * DownloadTrainingTask, which saves the file under the app's external files directory and
 * refreshes the tapped row when it finishes. A finished selection is saved to preferences and
 * posted on the event bus, then the sheet closes.
 */
package com.mg.yurao.module.pop;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.PreferenceUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.TranslationUtils;
import com.mg.yurao.R;
import com.mg.yurao.datapter.LanguageSourceAdapter;
import com.mg.translation.utils.ToastUtils;
import com.mg.yurao.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class BottomSoureDialog extends Dialog {

    private Context mContext;
    private SearchView mSearchView;
    private RecyclerView mRecyclerView;
    private TextView mTitleTextView;
    private ImageView mCloseImageView;

    private LanguageSourceAdapter mLanguageAdapter;
    /**
     * Holds the list that search filters. It stays null until setList is called, and while it is
     * null search does nothing.
     */
    private List<LanguageVO> mLanguageList;

    public BottomSoureDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BottomSoureDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bottom_layout);
        mSearchView = findViewById(R.id.searchView);
        mRecyclerView = findViewById(R.id.recyclerView);
        mTitleTextView = findViewById(R.id.title_textview);
        mCloseImageView = findViewById(R.id.close_btn);
        // Filtering runs on every keystroke rather than on submit. Both callbacks return false, so
        // SearchView's default handling still runs.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                LogManager.e("====onQueryTextSubmit=======" + s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String keyWord) {
                LogManager.e("====onQueryTextChange=======" + keyWord);
                search(keyWord);
                return false;
            }
        });

        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                LogManager.e("=========onFocusChange===========:" + b);
                // While the search box has focus, the close button and title are hidden to give
                // the field room.
                mCloseImageView.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
                mTitleTextView.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
                // On losing focus the search view collapses back to its icon, which also brings
                // the title and close button back through the lines above.
                if (!b) {
                    mSearchView.setIconifiedByDefault(true);
                    mSearchView.setIconified(true);
                }
            }
        });

        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // initRecyclerView needs the views bound above. setDialogWidthAndHeight is called here
        // because the window exists once onCreate runs.
        initRecyclerView();
        setDialogWidthAndHeight();
    }

    /**
     * Filters mLanguageList, not the OCR list the adapter starts with, so searching shows nothing
     * new until setList has supplied a list. An empty keyword restores the whole list.
     */
    public void search(String keyword) {
        if (mLanguageList == null) {
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            mLanguageAdapter.setList(mLanguageList);
            return;
        }

        List<LanguageVO> list = new ArrayList<>();
        for (LanguageVO e : mLanguageList) {
            int country = e.getCountry();
            String string = mContext.getString(country);
            // The match is a case-sensitive substring test on the localized name, so "Eng" matches
            // "English" but "eng" does not.
            if (string.contains(keyword)) {
                list.add(e);
            }
        }

        mLanguageAdapter.setList(list);
    }

    public void initRecyclerView() {
        // The adapter is built from mLanguageList, which may still be null here. Its contents are
        // replaced right after with the OCR engine's supported languages.
        mLanguageAdapter = new LanguageSourceAdapter(mContext, mLanguageList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mLanguageAdapter);

        List<LanguageVO> ocrSupportLanguage = MangoAnalyzerTranslator.getInstance(mContext).ocrControl.getSupportLanguages();
        mLanguageAdapter.setList(ocrSupportLanguage);
        String strSelectedKey = PreferenceUtils.getInstance(mContext).getString("source_country_language", null);

        // Scrolls to the row that indexOfLanguage reports for the saved source key, so the current
        // choice is in view when the sheet opens.
        int ocrIndexByLanguage = MangoAnalyzerTranslator.getInstance(mContext).ocrControl.indexOfLanguage(strSelectedKey, true);
        mRecyclerView.smoothScrollToPosition(ocrIndexByLanguage);

        mLanguageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LogManager.e("==========onItemClick========" + position);
                LanguageVO object = (LanguageVO) adapter.getItem(position);
                if (object == null) {
                    return;
                }
                String areaName = mContext.getString(object.getCountry());
                String strPeriod = object.getKey();
                boolean vip = object.isVip();
                // A language that needs model data and has none on the device is not selected. The
                // user confirms a download first and must tap the row again once it finishes.
                if (object.needDownload) {
                    if (!TranslationUtils.isDownloadLanguage(mContext, object)) {
                        showDownloadLanguageDialog(mContext, object, position);
                        return;
                    }
                }

                String strSelectedKey = PreferenceUtils.getInstance(mContext).getString("source_country_language", null);
                // Tapping the language that is already saved, or one with no key, does nothing: no
                // save, no event, and the sheet stays open.
                if (strPeriod == null || strPeriod.equals(strSelectedKey)) {
                    return;
                }

                // 记录选择的语言
                PreferenceUtils.getInstance(mContext).setPrefrence("source_country_language", strPeriod);
                // Save first, then post. Listeners may read the preference back when the event
                // arrives.
                // The floating windows listen for source changes under this key.
                LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(strPeriod);
                dismiss();
            }
        });
    }

    /**
     * Keeps the confirmation dialog that showDownloadLanguageDialog most recently created.
     */
    AlertDialog dialog;

    /**
     * Builds a dialog that cannot be cancelled, titled with the language's localized name followed
     * by the missing-model text. Only OK or Cancel closes it.
     */
    public void showDownloadLanguageDialog(Context context, final LanguageVO model, final int pos) {
        String message = context.getString(model.getCountry()) + context.getString(R.string.model_not_exist_str);
        dialog = new AlertDialog.Builder(context)
                .setTitle(message)
                .setCancelable(false)
                .setMessage(R.string.model_download_tips_str)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        // The model and row position go into fields because DownloadTrainingTask's
                        // onPostExecute reads them to check the download and refresh that row.
                        mLanguageVO = model;
                        mIndex = pos;
                        mDownloadTrainingTask = new DownloadTrainingTask();
                        // The model's value is passed as the language name used for the file names
                        // in downloadTraningData.
                        mDownloadTrainingTask.execute("best", model.getValue());
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                }).create();

        dialog.show();
    }

    /**
     * Position of the row to refresh after a download, taken from the last OK press. It is -1
     * until then.
     */
    private int mIndex = -1;
    private DownloadTrainingTask mDownloadTrainingTask;
    private LanguageVO mLanguageVO;
    ProgressDialog mProgressDialog;

    /**
     * Downloads one language data file off the main thread. The spinner dialog opens before the
     * work starts, its message is updated as bytes arrive, and it closes when the task ends.
     */
    private class DownloadTrainingTask extends AsyncTask<String, Integer, Boolean> {

        /**
         * Human-readable file size, set in the background once the content length is known and
         * shown in each progress message.
         */
        String size;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(true);

            mProgressDialog.setTitle(mContext.getString(R.string.downloading));
            mProgressDialog.setMessage(mContext.getString(R.string.downloading_language));
            // Dismissing the spinner, including by the back key since it is cancellable, cancels
            // the running task. If the task is cancelled, AsyncTask runs onCancelled instead of
            // onPostExecute, so the row refresh below is skipped.
            mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (mDownloadTrainingTask != null) {
                        mDownloadTrainingTask.cancel(true);
                    }
                }
            });
            mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            int b = progress[0];

            if (mProgressDialog != null) {
                mProgressDialog.setMessage(b + mContext.getString(R.string.percentage_downloaded) + size);
                // show() is called again on each update, so the spinner reappears if it was
                // hidden.
                mProgressDialog.show();
            }

        }

        @Override
        protected void onPostExecute(Boolean bool) {
            // The task reference is cleared before the spinner is cancelled. That way the dismiss
            // listener finds null and does not cancel a task that has already finished.
            mDownloadTrainingTask = null;

            if (mProgressDialog != null) {
                mProgressDialog.cancel();
                mProgressDialog = null;
            }


            if (mLanguageVO != null) {
                // Success is judged by checking the file on disk again rather than by the returned
                // flag.
                if (!TranslationUtils.isDownloadLanguage(mContext, mLanguageVO)) {
                    // Indicate that the language data download failed
                    ToastUtils.showShort("Download  language  data error");

                } else {
                    mLanguageAdapter.notifyItemChanged(mIndex);
                }
            }
        }

        @Override
        protected Boolean doInBackground(String... params) {

            String fileBasePath = params[0];

            String language = params[1];

            return downloadTraningData(language);
        }


        /**
         * Opens the download address for the language, following redirects by hand. It streams the
         * body into a ".part" file, reports percent progress, and returns whether the rename to
         * the final name succeeded. Any exception returns false.
         */
        private boolean downloadTraningData(String language) {


            boolean result = true;


            String path = String.format("https://downloads.example/%s.traineddata", language);

            LogManager.e("下载路径:" + path);
            HttpURLConnection conn = null;


            try {

                // Each pass opens one connection. A redirect rebuilds path and loops; any other
                // response reads the body and breaks out.
                while (true) {
                    URL url;
                    try {
                        url = new URL(path);
                    } catch (MalformedURLException mue) {
                        return false;
                    }
                    // 打开连接

                    conn = (HttpURLConnection) url.openConnection();
                    // Both timeouts are 60 * 100 = 6000 ms, that is 6 seconds.
                    conn.setReadTimeout(60 * 100);
                    conn.setConnectTimeout(60 * 100);
                    conn.setRequestMethod("GET");
                    conn.setUseCaches(false);
                    String strTemp = "identity";
                    // Asking for identity encoding keeps the body uncompressed, so the byte count
                    // read matches the content length used for the percentage.
                    conn.setRequestProperty("Accept-Encoding", strTemp);
                    strTemp = "close";
                    conn.setRequestProperty("Connection", strTemp);
                    conn.setInstanceFollowRedirects(false);  // 重定向在下面自行处理
                    int responseCode = conn.getResponseCode();
                    // Only 301 and 302 are followed. Any other status, errors included, goes on to
                    // the read below.
                    if (responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                            responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {

                        //获取下载重定向地址
                        String redict_url = conn.getHeaderField("Location");
                        // 重定向
                        URL oldURL = new URL(path);
                        // Resolving against the old address handles relative Location values: "/b"
                        // keeps the current scheme and host and replaces only the path.
                        url = new URL(oldURL, redict_url);
                        path = url.toExternalForm();
                        conn.disconnect();
                        continue;
                    }
                    conn.connect();

                    // 文件大小
                    int code = conn.getContentLength();
                    LogManager.e("文件大小:" + code);

                    size = android.text.format.Formatter.formatFileSize(mContext, code);
                    // The body is read through a new stream opened from url rather than from conn.
                    // url is the address left after any redirects.
                    InputStream inputStream = new BufferedInputStream(url
                            .openStream());

                    // Files go to <external files>/best/tessdata/<language>.traineddata, the
                    // location TranslationUtils.isDownloadLanguage checks.
                    File fileBase = new File(mContext.getExternalFilesDir("best").getAbsolutePath());

                    if (!fileBase.exists()) {
                        fileBase.mkdirs();
                    }

                    File be = new File(fileBase, "tessdata");
                    File dst = new File(be, String.format("%s.traineddata", language));
                    // Written under a ".part" name and renamed only when complete: isDownloadLanguage
                    // counts any file at dst, so a broken or cancelled download must not leave one.
                    File part = new File(be, String.format("%s.traineddata.part", language));
                    part.createNewFile();

                    OutputStream os = new FileOutputStream(part);
                    byte data[] = new byte[6 * 1024];
                    int count;
                    int iLength = 0;
                    while ((count = inputStream.read(data)) != -1) {
                        os.write(data, 0, count);

                        iLength += count;
                        // The multiply is done in long because iLength * 100 overflows int past
                        // about 21.4 MB. Example: 1,500,000 bytes read of 3,000,000 gives
                        // 1,500,000 * 100 / 3,000,000 = 50.
                        int iProgress = (int) (iLength * 100L / code);
                        publishProgress(iProgress);
                    }

                    os.flush();
                    os.close();
                    inputStream.close();
                    // The result is false if the rename fails, and then no file exists at dst.
                    result = part.renameTo(dst);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }

            return result;
        }
    }

    //setGravity—可以设置弹出位置
    //setWindowAnimations—可以设置进入退出动画效果


    /**
     * 设置dialog的宽度、位置和动画
     */
    public void setDialogWidthAndHeight() {
        // Spans the dialog across the full display width, pins it to the bottom with its slide
        // animation, and allows closing by back key or an outside tap.
        WindowManager windowManager = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams p = getWindow().getAttributes();  // 获取对话框当前的参数值
        p.width = windowManager.getDefaultDisplay().getWidth();    // 宽度设置为屏幕宽度
        getWindow().setAttributes(p);     // 设置生效

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The transparent window background lets the layout's own background and shape show
        // instead of the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * The title view exists only after onCreate, so calls made before the dialog is shown are
     * ignored.
     */
    public void setTitle(String title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    /**
     * Stores the list used for searching. Once the dialog has been created, it also replaces the
     * rows shown.
     */
    public void setList(List<LanguageVO> s) {
        mLanguageList = s;

        if (mLanguageAdapter != null) {
            mLanguageAdapter.setList(s);
        }
    }
}
