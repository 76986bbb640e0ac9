/*
 * Full-screen overlay dialog that lists OCR types in a RecyclerView. The constructor inflates the
 * layout with the base class's appContext, passes the root and card views to setViews, and wires
 * the close button and item clicks through handler objects. It also builds overlay LayoutParams
 * that cover the screen from its top-left corner. show copies ocrTypes into the adapter and adds
 * the window, and onLayoutChanged removes it. The showing flag keeps these two from adding or
 * removing the window twice.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.mg.translation.ocr.vo.OcrTypeVO;

import java.util.List;

import unnamed.DrawableIds4;
import unnamed.FeedbackClickListener5;
import unnamed.LayoutRes;
import unnamed.MultiCallbackHandler2;
import unnamed.OcrTypeAdapter;
import unnamed.ViewIds;
import unnamed.WindowInsetsUtils;

public class FloatOcrTypeSelectView extends BaseFloatDialogView {

    public static final int DEFAULT_FLAG = 0;


    /**
     * Callback when user selects an OCR type from the dialog.
     */
    public interface OcrTypeSelectListener {
        void onSelect(OcrTypeVO type);
    }

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;

    public final View dialogCard;

    public final ImageView closeButton;
    public final RecyclerView recyclerView;
    public final OcrTypeAdapter adapter;

    public OcrTypeSelectListener selectListener;
    /**
     * Set by callers before show. When it is null, show leaves the adapter's current list in
     * place.
     */
    public List<OcrTypeVO> ocrTypes;

    public OcrTypeConfirmObserver pendingCallback;
    public String pendingTitle;

    /** Whether the dialog window is currently in the WindowManager (i.e. visible). */
    public boolean showing = false;

    // ─── Constructor ───────────────────────────────────────────────────────

    public FloatOcrTypeSelectView(Context context) {
        super(context);

        // The WindowManager comes from the context that was passed in, while inflation and the
        // list use the base class's appContext.
        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater.from(appContext)
                .inflate(LayoutRes.float_ocr_type_select_view, this, true);

        View rootView = findViewById(ViewIds.ocr_type_select_root);
        dialogCard = findViewById(ViewIds.dialog_card);

        TextView titleView = findViewById(ViewIds.tv_title);
        closeButton = findViewById(ViewIds.btn_close);
        recyclerView = findViewById(ViewIds.recycler_view);
        LinearLayout llTip = findViewById(ViewIds.tip_container);
        TextView tvTipText = findViewById(ViewIds.tip_text);

        setViews(rootView, dialogCard);

        closeButton.setOnClickListener(new FeedbackClickListener5(this, 5));

        adapter = new OcrTypeAdapter(appContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        recyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(appContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(
                appContext, DrawableIds4.divider_float_translate_list));
        recyclerView.addItemDecoration(divider);

        adapter.setOnItemClickListener(new MultiCallbackHandler2(this, 4));

        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY puts the window above other apps, so adding it needs the
        // overlay permission. FLAG_NOT_FOCUSABLE keeps it from taking key input.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        // The screen size is read once, here, and every later show reuses these params.
        layoutParams.width = WindowInsetsUtils.getScreenWidth(appContext);
        layoutParams.height = WindowInsetsUtils.getScreenHeight(appContext);
        layoutParams.x = 0;
        layoutParams.y = 0;
    }

    @Override
    public final void onLayoutChanged() {
        // The finally block clears showing even when removeView throws, so a later show will try
        // to add the window again.
        try {
            if (showing) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            showing = false;
        }
    }

    // ─── Show / Dismiss ───────────────────────────────────────────────────

    /**
     * Shows the floating OCR type selection dialog.
     */
    public final void show() {
        // The early return prevents a second addView of a window that is already added.
        if (showing) return;
        try {
            List<OcrTypeVO> tmpOcrTypes = this.ocrTypes;
            if (tmpOcrTypes != null) {
                adapter.ocrTypes = tmpOcrTypes;
                adapter.notifyDataSetChanged();
            }
            windowManager.addView(this, layoutParams);
            // showing is set only after addView succeeds, so a failed add leaves it false and a
            // later show can retry.
            showing = true;
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
