/*
 * Shows a dialog for picking one installed app, with a search box, an app count and a row that
 * resets the choice to default. onCreate finds the views, marks the package saved in
 * AppContextManager, and wires the close, reset, item and search listeners. It also sizes the
 * window by device type, shows the loading view, and submits a DelayedRefreshRunnable to the
 * single-thread executor. allApps holds the full list. SearchTextWatcher and the clear-search icon
 * filter it into the adapter or restore it, and update the count. A pick or a reset goes to
 * OnAppSelectedListener and closes the dialog. dismiss() shuts down the executor, which is created
 * only once per dialog.
 */
package com.mg.yurao.module.pop;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.story.AppContextManager;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.yurao.R;
import com.mg.yurao.adapter.AppSelectorAdapter;
import com.mg.yurao.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DelayedRefreshRunnable;

/**
 * 应用选择器弹窗
 */
public class AppSelectorDialog extends BaseDialog {


    public RecyclerView recyclerView;
    public AppSelectorAdapter adapter;
    public OnAppSelectedListener appSelectedListener;
    /**
     * One worker thread, so loads submitted to this executor run one at a time off the UI thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 加载状态视图
    public LinearLayout loadingContainer;

    // 缓存数据
    public ArrayList<AppSelectorAdapter.AppItem> allApps = new ArrayList<>();

    // 搜索框相关控件
    public EditText searchEditText;
    public ImageView clearSearchIcon;


    // 空状态容器
    public LinearLayout emptyContainer;


    public TextView appCountText;

    // 清空按钮相关控件
    public LinearLayout clearSelectionButton;
    public ImageView generalCheckIcon; // 打勾图标
    public static final int DEFAULT_SELECTION = 0;

    /**
     * 更新应用个数显示文本
     */
    public void updateAppCount(int count) {
        if (appCountText != null) {
            // Fills the count into the app_count_format string resource and shows the result in
            // appCountText.
            String text = context.getString(R.string.app_count_format, count);
            appCountText.setText(text);
        }
    }

    public AppSelectorDialog(@NonNull FragmentActivity context, int themeResId) {
        super(context, themeResId);
        // updateAppCount and the window sizing read this context, so it must be set before
        // onCreate runs.
        this.context = context;
    }

    public final Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_selector);

        // 初始化视图
        recyclerView = findViewById(R.id.recyclerView);
        loadingContainer = findViewById(R.id.loading_container);
        emptyContainer = findViewById(R.id.empty_container);

        // 清空按钮相关
        clearSelectionButton = findViewById(R.id.btn_clear_selection);
        generalCheckIcon = findViewById(R.id.iv_general_check);


        searchEditText = findViewById(R.id.et_search);
        clearSearchIcon = findViewById(R.id.iv_clear_search);

        // 初始化应用个数显示控件
        appCountText = findViewById(R.id.tv_app_count);

        // 设置关闭按钮
        ImageView closeBtn = findViewById(R.id.close_btn);
        if (closeBtn != null) {
            closeBtn.setOnClickListener(v -> dismiss());
        }

        // 初始化RecyclerView和适配器
        adapter = new AppSelectorAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);


        // 初始化清空按钮状态（根据已保存选择）
        AppContextManager appContextManager = AppContextManager.getInstance(context);
        String selectedPackage = appContextManager.selectedPackage;
        adapter.setSelectedPackage(selectedPackage);

        // A null or empty saved package counts as the default state, which shows the general check
        // mark instead of marking an app.
        boolean isDefaultState = (selectedPackage == null || selectedPackage.isEmpty());
        if (generalCheckIcon != null) {
            generalCheckIcon.setVisibility(isDefaultState ? View.VISIBLE : View.GONE);
        }

        // 清空按钮逻辑：无论是否选中，点击后都重置为默认
        clearSelectionButton.setOnClickListener(v -> {
            // The adapter's mark is cleared before the listener is told and the dialog closes,
            // even when no app was selected.
            adapter.setSelectedPackage(null);
            if (generalCheckIcon != null) {
                generalCheckIcon.setVisibility(View.VISIBLE);
            }
            if (appSelectedListener != null) {
                appSelectedListener.onSelectionCleared();
            }
            dismiss();
        });

        // 设置点击监听器
        adapter.setOnItemClickListener(item -> {
            if (appSelectedListener != null) {
                // Only the package name of the tapped item reaches the listener.
                appSelectedListener.onAppSelected(item.packageName);
            }
            dismiss();
        });

        // 设置清除按钮（搜索框内的清除按钮：清空输入文本+显示所有应用）
        if (clearSearchIcon != null) {
            clearSearchIcon.setOnClickListener(v -> {
                // Setting empty text also triggers SearchTextWatcher. That watcher does nothing
                // while allApps is empty, so this handler restores the list, count and views
                // itself.
                searchEditText.setText("");
                // 显示所有原始数据
                adapter.submitList(allApps);
                // 更新应用个数
                updateAppCount(allApps.size());
                // 隐藏空状态
                if (emptyContainer != null && recyclerView != null) {
                    emptyContainer.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            });
        }

        // 设置搜索框文本变化监听器
        if (searchEditText != null) {
            searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        }

        // 窗口属性设置
        if (getWindow() != null) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            float density = context.getResources().getDisplayMetrics().density;

            // 定义设备尺寸分级
            int gravity;
            int width;
            int height;
            int animStyle;
            // The window layout is chosen by the ordinal of the device type returned by
            // DialogSizeHelper. Any ordinal above 3 falls to the default branch.
            int deviceType = DialogSizeHelper.getDeviceType(context).ordinal();

            switch (deviceType) {
                case 1:
                    // Width is 65% of the screen, capped at 400 dp. With a 1600 px screen at
                    // density 2, that is min(1040, 800) = 800 px.
                    width = Math.min((int) (screenWidth * 0.65f), (int) (400 * density));
                    height = (int) (screenHeight * 0.85f);
                    gravity = Gravity.CENTER;
                    animStyle = com.mg.translation.R.style.take_photo_anim;
                    break;
                case 2:
                    width = (int) (440 * density);
                    height = (int) (screenHeight * 0.6f);
                    gravity = Gravity.CENTER;
                    animStyle = com.mg.translation.R.style.take_photo_anim;
                    break;
                case 3:
                    width = (int) (480 * density);
                    height = (int) (screenHeight * 0.55f);
                    gravity = Gravity.CENTER;
                    animStyle = com.mg.translation.R.style.take_photo_anim;
                    break;
                case 0:
                    // Ordinal 0 gives a full-width sheet pinned to the bottom with the bottom
                    // animation. Every other branch centres the dialog.
                    width = screenWidth;
                    height = (int) (screenHeight * 0.7f);
                    gravity = Gravity.BOTTOM;
                    animStyle = com.mg.translation.R.style.BottomDialogAnimation;
                    break;
                default:
                    width = (int) (520 * density);
                    height = (int) (screenHeight * 0.5f);
                    gravity = Gravity.CENTER;
                    animStyle = com.mg.translation.R.style.take_photo_anim;
                    break;
            }

            // 确保最小尺寸
            int minHeight = (int) (400 * density);
            // Height is at least 400 dp but never taller than the screen. On a 1000 px screen at
            // density 3, branch 0 gives 700, the minimum raises it to 1200, and the screen height
            // caps it at 1000.
            height = Math.min(Math.max(height, minHeight), screenHeight);

            // 确保最大尺寸
            width = Math.min(width, screenWidth);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = width;
            lp.height = height;
            // This assignment replaces all existing window flags with FLAG_DIM_BEHIND alone, so
            // the 0.5 dim set below takes effect.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            getWindow().setAttributes(lp);

            getWindow().setGravity(gravity);
            getWindow().setDimAmount(0.5f);
            getWindow().setWindowAnimations(animStyle);

            setCanceledOnTouchOutside(true);
            setCancelable(true);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Only the loading view shows until the app data arrives. The list and the empty state
        // stay hidden.
        loadingContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        if (emptyContainer != null) {
            emptyContainer.setVisibility(View.GONE);
        }

        // 在后台线程加载应用数据
        executor.execute(new DelayedRefreshRunnable(this, 7));
    }




    @Override
    public void dismiss() {
        super.dismiss();
        // shutdown() lets an already submitted load finish but refuses new tasks. A dismissed
        // instance therefore cannot start another load on this executor.
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
    }



    /**
     * 设置应用选择监听器
     */
    public void setOnAppSelectedListener(OnAppSelectedListener listener) {
        this.appSelectedListener = listener;
    }

    /**
     * Receives the chosen app's package name, or onSelectionCleared when the user resets to the
     * default.
     */
    public interface OnAppSelectedListener {
        void onAppSelected(String packageName);

        void onSelectionCleared();
    }
}
