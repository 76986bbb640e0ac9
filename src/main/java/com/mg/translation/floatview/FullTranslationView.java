/*
 * Shows translated OCR text as a full-screen overlay, with each recognised region drawn as a
 * TextView or VerticalTextView placed inside binding.frameLayout at its rectangle plus
 * offsetX/offsetY. submitTranslation copies the results into a numbered TranslateRequest and runs
 * it on the app executor through FullTranslationRenderTask. While that work is busy, only one
 * newer request is kept waiting, and runPendingTask starts it or clears busy when work ends.
 * fitTextToRects sizes the text and grows rectangles into free space, buildRenderItems turns
 * results into coloured RenderItems, and renderBatch adds them to the frame a few at a time.
 * requestCounter marks the newest request, so batches with an older id are dropped, and release
 * stops everything by bumping it and setting released.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.view.VerticalTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.PreferenceStore;
import unnamed.App;
import unnamed.LayoutRes;
import unnamed.RenderItem;
import unnamed.AppHelper;
import androidx.databinding.DataBindingUtil;
import unnamed.RegionColorUtils;
import unnamed.BatchRenderTask;
import unnamed.FullTranslationViewBinding;
import unnamed.DimensionUtils;
import unnamed.PreferenceStore2;
import unnamed.SettingClickListener;
import unnamed.ShareOrPreviewClickListener;
import unnamed.TranslationClickListener;
import unnamed.OcrTextPlacer;
import unnamed.FullTranslationRenderTask;
import unnamed.OcrRectComparator;
import unnamed.RtlOcrRectComparator;
import unnamed.ViewActionRunnable;

public class FullTranslationView extends LinearLayout {


    /**
     * Data-binding object for the inflated layout; its frameLayout holds every rendered text view
     * and carries the overlay background set from the settings.
     */
    public FullTranslationViewBinding binding;
    public Context context;
    /**
     * Screen size in pixels, read once in initViews and passed to the OcrTextPlacer; both stay 0
     * until then.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;


    /**
     * Receives close, completion and zoom callbacks; it may be null, every call site checks it
     * first, and release sets it to null.
     */
    public TranslationListener listener;

    /**
     * Added to each expanded rectangle's left and top in buildRenderItems to turn OCR coordinates
     * into frame coordinates.
     */
    public int offsetX;
    public int offsetY;


    /**
     * When set, layouts are built right-to-left, views get TEXT_DIRECTION_ANY_RTL,
     * RtlOcrRectComparator orders the results, and width growth in fitTextToRects goes left
     * instead of right.
     */
    public boolean rtl;
    /**
     * An item is drawn as a VerticalTextView only if its result is vertical and this is true;
     * fitTextToRects also uses column-based sizing for vertical results only when it is set.
     */
    public boolean allowVertical;
    /**
     * Each rendered translation and its source line are appended here with a trailing newline for
     * getResultStr and getSourceStr; release sets both builders to null.
     */
    public StringBuilder resultBuilder = new StringBuilder();
    public StringBuilder sourceBuilder = new StringBuilder();


    /**
     * Loaded from the hide-background setting; when true the frame background is transparent and
     * buildRenderItems samples item colours from the bitmap.
     */
    public boolean darkMode;
    /**
     * When true, computeTextSize fits the size to the rectangle; when false, every item gets
     * baseTextSize.
     */
    public boolean autoSize;
    /**
     * When true, text and background colours come from the captured bitmap instead of the fixed
     * settings colours.
     */
    public boolean useSourceColors;
    /**
     * Pixel size used as the fixed size and as the lower bound in auto mode; loadSettings replaces
     * the default 25.
     */
    public int baseTextSize = 25;
    public int textColor = 0xFFFFFFFF;
    /**
     * Per-item background colour; 0 (UNSET_VALUE) means no background, because createTextView
     * skips setBackgroundColor for 0.
     */
    public int backgroundColor = 0x00000000;
    /**
     * Alpha 0..255 applied to item backgrounds when colours are not sampled; sampled items always
     * use 255.
     */
    public int alpha = 128;
    /**
     * When true, buildRenderItems upper-cases each translation in place on the OcrResultVO before
     * it is shown.
     */
    public boolean uppercase;
    /**
     * Shared paints reused for measuring; computeTextSize and the sizing loop change their text
     * size, so resetPaints restores them before each fitTextToRects pass.
     */
    public Paint measurePaint;
    public TextPaint textPaint;
    public Typeface typeface;

    /**
     * Captured screen image that RegionColorUtils samples for per-item colours; release sets it to
     * null.
     */
    public Bitmap bitmap;
    /**
     * Given the whole result list whenever fitTextToRects measures free space around a rectangle
     * or asks for a larger one.
     */
    public OcrTextPlacer layoutHelper;

    /**
     * Marks "no background colour"; it matches the 0 check in createTextView.
     */
    public static final int UNSET_VALUE = 0;
    /** Read by the click holders only to load this class; the value is unused. */
    public static final int INIT_FLAG = 0;

    // 后台任务状态管理：忙碌时只保留最新的待处理请求
    public final AtomicBoolean busy = new AtomicBoolean(false);
    /**
     * Incremented for every submitted request and on release; renderBatch renders only batches
     * whose id equals the current value.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Guards pendingRequest together with the busy transitions, so a request cannot be stored just
     * after a worker has found nothing waiting and cleared busy.
     */
    public final Object lock = new Object();

    /**
     * Set once by release and checked before starting, storing or rendering work; volatile so
     * executor threads see it without taking the lock.
     */
    public volatile boolean released;
    /**
     * Holds only the newest request that arrived while busy; a later submit overwrites it, so
     * requests in between are skipped.
     */
    public volatile TranslateRequest pendingRequest;
    // 分批渲染参数
    private static final int BATCH_SIZE = 6;              // 每批立即添加并动画的数量
    private static final int BATCH_DELAY_MS = 30;         // 每个子视图的动画错开延迟
    private static final int MAX_TOTAL_DELAY_MS = 360;    // 动画延迟上限


    /**
     * Snapshot of one submit call: id from requestCounter, a copied result list, the offsets, the
     * bitmap, the translated text, and flag holding submitTranslation's isFullScreen argument.
     */
    public static final class TranslateRequest {
        public final int id;                  // 请求序号，用于丢弃过期结果
        public final List<OcrResultVO> items;
        public final int left;
        public final int top;
        public final Bitmap bitmap;
        public final String sourceText;
        public final boolean flag;

        public TranslateRequest(int id, List<OcrResultVO> items, int left, int top,
                         Bitmap bitmap, String sourceText, boolean flag) {
            this.id = id;
            this.items = items;
            this.left = left;
            this.top = top;
            this.bitmap = bitmap;
            this.sourceText = sourceText;
            this.flag = flag;
        }
    }


    /**
     * One prepared rendering pass; items holds RenderItems, and id is compared with requestCounter
     * so a batch from an older request stops without adding views.
     */
    public static final class RenderBatch {

        public final int id;

        public final boolean verticalMode;

        public final ArrayList items;

        public final String sourceText;
        public final String resultText;

        public RenderBatch(int id, boolean verticalMode, ArrayList items, String sourceText, String resultText) {
            this.id = id;
            this.verticalMode = verticalMode;
            this.items = items;
            this.sourceText = sourceText;
            this.resultText = resultText;
        }
    }


    /**
     * Replaces the listener; passing null silences all callbacks.
     */
    public void setTranslationListen(TranslationListener translationListen) {
        this.listener = translationListen;
    }

    /**
     * Callbacks to the host: onClose from the back or settings key and from taps when
     * click-to-close is on, complete after the last batch is added, and onZoomRequest from taps
     * when the zoom preference is on.
     */
    public interface TranslationListener {
        void onClose();  // 关闭回调

        void complete();

        void onZoomRequest(OcrResultVO previewItem);
    }


    /**
     * Every constructor calls initViews after the superclass is set up, so the binding, paints and
     * placer exist before any other method runs.
     */
    public FullTranslationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }


    public FullTranslationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    public FullTranslationView(Context context, AttributeSet attrs) {
        super(context, attrs);  // 调用父类的构造函数
        initViews(context);     // 初始化视图
    }

    public FullTranslationView(Context context) {
        super(context);
        initViews(context);
    }


    /**
     * Inflates the layout attached to this view, reads the screen size, creates the paints and the
     * placer, then loads settings; loadSettings must run after inflation because it writes the
     * frame background through binding.
     */
    public final void initViews(Context context) {
        this.context = context;
        binding = (FullTranslationViewBinding) DataBindingUtil.inflate(
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                LayoutRes.full_translation_view, this, true, null);

        int[] screenSize = DimensionUtils.getScreenSize(context);
        this.screenWidth = screenSize[0];
        this.screenHeight = screenSize[1];


        measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        layoutHelper = new OcrTextPlacer(screenWidth, screenHeight);
        loadSettings();


    }


    /**
     * Copies display settings into fields; buildRenderItems reads those fields when it builds
     * items, so a change applies only to items built after the next call.
     */
    public final void loadSettings() {
        this.darkMode = AppHelper.isHideBackgroundMode(getContext());
        // Frame alpha comes from the stored preference, defaulting to 165; the local alpha and
        // backgroundColor shadow the fields, which are set further down from other settings.
        int alpha = PreferenceStore2.getInstance(context).getInt("setting_background_alpha_mode",165);
        int backgroundColor = AppHelper.getSettingResultBackgroundColor(context);
        if (this.darkMode) {
            binding.frameLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            binding.frameLayout.setBackgroundColor(backgroundColor);
        }
        // Applied after setBackgroundColor so it acts on the new colour drawable.
        binding.frameLayout.getBackground().setAlpha(alpha);


        this.useSourceColors = AppHelper.isAutoTextBackgroundAndColor(context);


        this.autoSize = AppHelper.isTextSizeAuto(context);


        // Both branches convert the chosen setting to pixels with DimensionUtils.toPixels; in auto
        // mode this value is the floor computeTextSize never goes below.
        if (autoSize) {
            int sep = AppHelper.getTextSizeAutoSize(context);
            this.baseTextSize = (int) DimensionUtils.toPixels(sep, context);
        } else {
            int size = AppHelper.getTextSizeDefaultSize(context);
            this.baseTextSize = (int) DimensionUtils.toPixels(size, context);

        }
        this.textColor = AppHelper.getTextColor(context);

        // With text background off the colour is 0, which createTextView treats as no background.
        if (AppHelper.isTextBackgroundEnabled(context)) {
            this.backgroundColor = AppHelper.getBackgroundColor(context);
        } else {
            this.backgroundColor = UNSET_VALUE;
        }
        this.typeface = AppHelper.getTypeface(AppHelper.getTypefaceType(context));
        this.alpha = AppHelper.getBackgroundAlpha(context);


        // 大写设置
        this.uppercase = PreferenceStore2.getInstance(context).getBoolean("setting_uppercase_state", false);


    }


    /**
     * Builds a layout without failing on odd input: empty text becomes one space, a length outside
     * 1..text.length() means the whole text, a width below 1 becomes 1, and a null paint is
     * replaced by a fresh anti-aliased one. For example, ("abc", 10, p, 0, false) lays out all 3
     * chars at width 1.
     */
    public static StaticLayout buildStaticLayout(String text, int length, TextPaint paint, int width, boolean rtl) {
        if (TextUtils.isEmpty(text)) {
            text = " ";
        }
        if (length <= 0 || length > text.length()) {
            length = text.length();
        }
        if (width <= 0) {
            width = 1;
        }

        if (paint == null) {
            paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }

        try {
            // RTL text uses ALIGN_OPPOSITE with the RTL heuristic; include-pad adds font padding
            // to getHeight, which every fit check in fitTextToRects compares with a rectangle
            // height.
            if (rtl) {
                return StaticLayout.Builder.obtain(text, 0, length, paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_OPPOSITE)
                        .setLineSpacing(0f, 1f)
                        .setIncludePad(true)
                        .setTextDirection(TextDirectionHeuristics.RTL)
                        .build();
            }
            return StaticLayout.Builder.obtain(text, 0, length, paint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(true)
                    .build();
        } catch (Exception ex) {
            // If building throws, a one-space layout is returned instead, so callers still get a
            // height to compare.
            return StaticLayout.Builder.obtain(" ", 0, 1, paint, Math.max(width, 1))
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(true)
                    .build();
        }
    }


    /**
     * Converts OCR results into RenderItems and appends each used translation and source line to
     * the given builders. Results with an empty translation or no rectangle are skipped and add
     * nothing to the builders. The verticalMode argument only decides whether colours are sampled;
     * each item's own vertical flag is recomputed from isVerticalState and allowVertical.
     */
    public final ArrayList buildRenderItems(List items, boolean verticalMode, StringBuilder resultBuilder, StringBuilder sourceBuilder) {
        ArrayList<RenderItem> renderItems = new ArrayList(items.size());
        boolean needCalcColor = useSourceColors || verticalMode || darkMode;
        for (OcrResultVO result : (List<OcrResultVO>) items) {
            // The rectangle grown by fitTextToRects is preferred for size and position; the
            // original OCR rectangle is still used for colour sampling.
            Rect expanded = result.getExpandedRect();
            if (expanded == null) {
                expanded = result.getRect();
            }

            Rect original = result.getRect();
            if (TextUtils.isEmpty(result.getDestStr())) {
                continue;
            }
            if (expanded == null) {
                continue;
            }

            // This changes the shared OcrResultVO, so the upper-cased text is what both the view
            // and the builders get.
            if (uppercase) {
                if (result.getDestStr() != null) {
                    result.setDestStr(result.getDestStr().toUpperCase());
                }
            }
            resultBuilder.append(result.getDestStr()).append("\n");
            sourceBuilder.append(result.getSourceStr()).append("\n");

            int width = expanded.width();
            int height = expanded.height();

            // Fixed-size mode adds 2 px of height to multi-line or long translations (over 15
            // chars); a 16-char translation in a 40 px box gets 42.
            if (!autoSize) {
                if (result.getDestStr() != null && (result.getDestStr().contains("\n") || result.getDestStr().length() > 15)) {
                    height = height + 2;
                }
            }
            int left = offsetX + expanded.left;
            int top = offsetY + expanded.top;

            int bgColor;
            int textColor;
            int alpha;
            // Sampling takes the colour of the original region from the bitmap, clamping left and
            // top at 0, then uses RegionColorUtils.getContrastColor of it as text colour at full
            // opacity; otherwise the settings colours and alpha apply.
            if (needCalcColor) {
                bgColor = RegionColorUtils.sampleColor(bitmap, Math.max(0, original.left), Math.max(0, original.top), original.width(), original.height());
                textColor = RegionColorUtils.getContrastColor(bgColor);
                alpha = 255;
            } else {
                bgColor = backgroundColor;
                textColor = this.textColor;
                alpha = this.alpha;
            }
           if (result.isVerticalState() && allowVertical) {
                verticalMode = true;
            } else {
                verticalMode = false;
            }


            // Centring is allowed only for text with no newline and at most one OCR line;
            // createTextView then centres it vertically instead of top-aligning it.
            boolean canCentered = result.getDestStr() != null && !result.getDestStr().contains("\n") && result.getLines() <= 1;
            renderItems.add(new RenderItem(width, height, left, top, result, bgColor, textColor, alpha, verticalMode, canCentered));
        }
        return renderItems;
    }



    /**
     * Returns a pixel size. The starting size is a share of the box across the text (height for
     * horizontal text, width for vertical), times 0.8 for one line or 0.7 for several (0.72 when
     * ocrFlag is 7), divided by the line count. Example: horizontal, 2 lines, ocrFlag 7, height
     * 100 gives 100*0.72/2 = 36. Without autoSize, baseTextSize is returned unchanged.
     */
    public final float computeTextSize(String text, int lines, int width, int height, boolean verticalMode, int ocrFlag, Paint measurePaint, int textLength) {
        float textRatio;
        float textTotal;
        if (verticalMode) {
            if (lines > 1) {
                textRatio = 0.7F;
            } else {
                textRatio = 0.8F;
            }
            textTotal = width;
        } else {
            if (lines > 1) {
                if (ocrFlag == 7) {
                    textRatio = 0.72F;
                } else {
                    textRatio = 0.7F;
                }
            } else {
                textRatio = 0.8F;
            }
            textTotal = height;
        }
        float widthSize = textTotal * textRatio / lines;
        // In auto mode the result is the smaller of that share and a cap, raised to baseTextSize
        // if below it. The vertical cap is height*lines/textLength; height 200, 1 line and 10
        // chars cap it at 20.
        if (autoSize) {
            float sizeCap;
            if (verticalMode) {
                sizeCap = (float) height * lines / textLength;
            } else {
                if (text.isEmpty()) {
                    sizeCap = baseTextSize;
                } else if (width > 0 && lines > 0) {
                    float targetLineWidth = width;
                    float lineCount = lines;
                    float low = 8;
                    float high = 300;
                    float best = baseTextSize;
                    float originalSize = measurePaint.getTextSize();
                    // 二分查找能放入目标行宽的最大字号
                    while (high - low > 1.0f) {
                        float mid = (low + high) / 2f;
                        measurePaint.setTextSize(mid);
                        float width1 = measurePaint.measureText(text) / lineCount;
                        if (width1 <= targetLineWidth) {
                            best = mid;
                            low = mid;
                        } else {
                            high = mid;
                        }
                    }
                    // Restores the size the caller had set on the shared paint before the search
                    // changed it.
                    measurePaint.setTextSize(originalSize);
                    sizeCap = best;
                } else {
                    sizeCap = baseTextSize;
                }
            }
            float result = Math.min(widthSize, sizeCap);
            if (result < baseTextSize) {
                result = baseTextSize;
            }
            return result;
        } else {
            return baseTextSize;
        }

    }

    /**
     * Called when a worker finishes or drops a batch. Under the lock it takes the waiting request
     * and keeps busy true, or clears busy when nothing waits; after release it clears both. The
     * next task is started outside the lock.
     */
    public final void runPendingTask() {
        TranslateRequest next = null;
        synchronized (lock) {
            if (released) {
                pendingRequest = null;
                busy.set(false);
                return;
            }
            if (pendingRequest != null) {
                next = pendingRequest;
                pendingRequest = null;
            } else {
                busy.set(false);
            }
        }
        if (next != null) {
            App.instance.getCiInstance().getExecutor()
                    .execute(new FullTranslationRenderTask(this, next,3));
        }
    }


    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The settings key is handled like back. Close fires on key down only, and the event still
        // goes to the parent.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK ||
                event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {  // 动作为按下
                if (listener != null) {
                    listener.onClose();  // 触发关闭回调
                }
            }
        }
        return super.dispatchKeyEvent(event);  // 继续传递给父类处理
    }



    /**
     * Adds at most BATCH_SIZE views from startIndex, then posts a BatchRenderTask with endIndex
     * for the next animation frame, so a large result is spread over several frames. A stale id,
     * release, detachment or a null binding ends the pass at once and hands over to the waiting
     * request instead of adding views.
     */
    public final void renderBatch(RenderBatch batch, int startIndex, final boolean animate) {
        if (released || batch.id != requestCounter.get() ||
                !isAttachedToWindow() || binding == null) {
            runPendingTask();
            return;
        }

        try {
            final ArrayList list = batch.items;
            final int total = list.size();
            // The value is in pixels, because setTranslationY takes pixels, so each view starts 16
            // px below its place.
            final float DP_15 = 16f;  // 动画初始向下偏移量（进入时从这里滑到0）

            int endIndex = Math.min(startIndex + BATCH_SIZE, total);

            for (int i = startIndex; i < endIndex; i++) {
                final RenderItem item = (RenderItem) list.get(i);

                View child = createTextView(item);
                if (child == null) continue;

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(item.width, item.height);
                params.leftMargin = item.left;
                params.topMargin = item.top;
                child.setLayoutParams(params);

                if (animate) {

                    // Alpha and offset are set before addView, so the view never shows at full
                    // opacity in its final place before the animation starts.
                    child.setAlpha(0f);
                    child.setTranslationY(DP_15);  // 初始向下偏移 DP_15
                    child.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                    binding.frameLayout.addView(child, params);

                    // 动画参数
                    long stagger = Math.min(i * (long) BATCH_DELAY_MS, (long) MAX_TOTAL_DELAY_MS);
                    long duration = 280;

                    // 淡入 + 从下方滑到原位
                    child.animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setStartDelay(stagger)
                            .setDuration(duration)
                            .setInterpolator(new DecelerateInterpolator(2.0f))
                            .withEndAction(new ViewActionRunnable(child, 7))
                            .start();

                } else {
                    binding.frameLayout.addView(child, params);
                }
            }


            // complete is reported once the last batch's views are added, not when their
            // animations finish.
            if (endIndex < total) {
                postOnAnimation(new BatchRenderTask(this, batch, endIndex, animate));
            } else {
                if (listener != null) {
                    listener.complete();
                }
                runPendingTask();
            }

        } catch (Exception e) {
            // An exception ends the pass but still clears busy or starts the waiting request, so
            // later submissions are not blocked.
            runPendingTask();
        }
    }

    /**
     * Returns null for a null item or a missing context, and renderBatch skips null. Vertical
     * items get a VerticalTextView built from the OCR result and colour, with no size logic here;
     * horizontal ones get a TextView whose size comes from fitTextToRects.
     */
    public final TextView createTextView(RenderItem item) {
        if (item == null) {
            return null;
        }
        int bgAlpha = item.alpha;
        int backgroundColor = item.bgColor;
        int textColor = item.textColor;

        OcrResultVO t = item.ocr;

        if (this.context == null) {
            return null;
        }
        if (item.vertical) {
            VerticalTextView tv = new VerticalTextView(this.context, t, textColor);
            if (rtl) {
                tv.setTextDirection(TEXT_DIRECTION_ANY_RTL);
            }


            tv.setTypeface(typeface);


            // A colour of 0 means no background, so a fully transparent black setting cannot be
            // told apart from none.
            if (backgroundColor != 0) {
                tv.setBackgroundColor(backgroundColor);
                if (tv.getBackground() != null) {
                    tv.getBackground().setAlpha(bgAlpha);
                }
            }

                // Vertical views use ShareOrPreviewClickListener; horizontal views use
                // TranslationClickListener.
                tv.setOnClickListener(new ShareOrPreviewClickListener(this, t, 1));

            return tv;
        }
        TextView tv = new TextView(this.context);
        tv.setText(t.getDestStr());
        tv.setTextColor(textColor);

        tv.setTypeface(typeface);
        if (rtl) {
            tv.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        }


        if (item.centered) {
            tv.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        } else {
            tv.setGravity(Gravity.START|Gravity.TOP);
        }
        if (backgroundColor != 0) {
            tv.setBackgroundColor(backgroundColor);
            if (tv.getBackground() != null) {
                tv.getBackground().setAlpha(bgAlpha);
            }
        }


            tv.setOnClickListener(new TranslationClickListener(this, t, 1));


        // When fitTextToRects decided the text fits, its computed pixel size is used as is.
        // Otherwise the view auto-sizes uniformly from 4 to 50 sp in steps of 1 (unit 2 is
        // COMPLEX_UNIT_SP), replacing the defaults set just before.
        if (t.isCanShow()) {
            tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
            return tv;
        }
        tv.setAutoSizeTextTypeWithDefaults(android.widget.TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        tv.setAutoSizeTextTypeUniformWithConfiguration(4, 50, 1, 2);
        return tv;
    }


    /**
     * Decides for each result whether its translation fits, storing a text size, canShow and, when
     * it had to grow, an expanded rectangle that buildRenderItems later prefers. Results are
     * visited in the order given by OcrRectComparator or RtlOcrRectComparator on a copy, while
     * space checks still see the original list. Empty translations and results without a rectangle
     * are left unchanged.
     */
    public final void fitTextToRects(List<OcrResultVO> items) {


        if (items == null) {
            return;
        }
        if (items.isEmpty()) {
            return;
        }
        ArrayList list = new ArrayList(items);
        // The paints are reset first, so the typeface is current and no size from an earlier call
        // remains.
        resetPaints();
        Paint measurePaint = this.measurePaint;
        TextPaint textPaint = this.textPaint;

        // 根据 RTL 选择排序
        if (rtl) {
            list.sort(new RtlOcrRectComparator());
        } else {
            list.sort(new OcrRectComparator());
        }

        Iterator<OcrResultVO> iterator = list.iterator();
        while (iterator.hasNext()) {
            OcrResultVO vo = iterator.next();
            Rect rect = vo.getRect();
            OcrResultVO itemVO = vo;

            String text = itemVO.getDestStr();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            if (rect == null) {
                continue;
            }
            // 先设为不可显示，确定能放下后再置为可显示
            itemVO.setCanShow(false);

            int availableWidth = rect.width();
            int availableHeight = rect.height();
            // A line count of 0 or less is treated as 1 for sizing.
            int lines = itemVO.getLines();
            if (lines <= 0) {
                lines = 1;
            }

            if (!itemVO.isVerticalState()) {  // 横版模式（原始方向）
                float textSize = computeTextSize(text, lines, availableWidth, availableHeight, false, itemVO.getOcrFlag(), measurePaint, text.length());
                measurePaint.setTextSize(textSize);
                textPaint.setTextSize(textSize);

                // Font height (descent minus ascent) is the unit for the extra RTL margin: one
                // third of it is added to every RTL height check.
                Paint.FontMetrics fontMetrics = measurePaint.getFontMetrics();
                float fontHeight = fontMetrics.descent - fontMetrics.ascent;

                StaticLayout layout = buildStaticLayout(text, text.length(), textPaint, availableWidth, rtl);
                float textHeight = layout.getHeight();
                if (rtl) {
                    textHeight = textHeight + (fontHeight * 0.33333334F);// RTL稍大一点
                }

                itemVO.setTextSize(textSize);

                // A fit needs the wrapped height to stay within the box and no laid-out line to be
                // wider than the box.
                boolean heightExceeded = textHeight > availableHeight;

                boolean widthExceeded = false;
                for (int r = 0; r < layout.getLineCount(); r++) {
                    if (layout.getLineWidth(r) > availableWidth) {
                        widthExceeded = true;
                        break;
                    }
                }

                if (!heightExceeded && !widthExceeded) {
                    itemVO.setCanShow(true);
                } else {


                    // Growing works on expandedText, a copy of rect, one direction at a time, and
                    // each step takes at most what measureDirectionalSpace reports for that
                    // direction.
                    boolean rightToLeft = rtl;

                    float totalTextWidth = textPaint.measureText(text);
                    float averageTextWidthPerLine = totalTextWidth / itemVO.getLines();
                    float availableWidth2 = rect.width();

                    float expandedTextSize;
                    Rect expandedText = new Rect(rect);

                    // If the text spread over its OCR lines fits the width, only height is short:
                    // grow down first, then up by the rest for multi-line results, then sideways
                    // by what the rewrapped text needs. Example: text 30 px too tall with 20 px
                    // free below and 15 above gives bottom +20 and top -10, and the item shows.
                    if (averageTextWidthPerLine <= availableWidth2) {
                        if (textHeight <= expandedText.height()) {
                            itemVO.setCanShow(true);
                        } else {

                            boolean singleLine = itemVO.getLines() == 1;

                            int needHeight = (int) Math.ceil(textHeight - expandedText.height());

                            int availableDown = layoutHelper.measureDirectionalSpace(expandedText, "down", items, 5, itemVO);


                            int currentBottom = expandedText.bottom;
                            int newBottom = currentBottom + needHeight;

                            if (needHeight <= availableDown) {
                                expandedText.bottom = newBottom;
                                itemVO.setCanShow(true);
                            } else {
                                expandedText.bottom = currentBottom + availableDown;

                                if (!singleLine) {
                                    int availableUp = layoutHelper.measureDirectionalSpace(expandedText, "up", items, 5, itemVO);
                                    int remaining = needHeight - availableDown;
                                    if (remaining <= availableUp) {
                                        expandedText.top -= remaining;
                                        itemVO.setCanShow(true);
                                    } else {
                                        // Reached only when height growth fell short: the text is
                                        // rewrapped at the current width, and the rectangle is
                                        // widened (leftward for RTL, rightward otherwise) by how
                                        // far the average line width overruns it.
                                        StaticLayout tempLayout = buildStaticLayout(text, text.length(), textPaint, expandedText.width(), rightToLeft);
                                        int linesNew = tempLayout.getLineCount();

                                        float avgNew = totalTextWidth / linesNew;
                                        expandedTextSize = expandedText.width();
                                        if (!(avgNew <= expandedTextSize)) {
                                            int need2 = (int) Math.ceil(avgNew - expandedTextSize);

                                            if (rightToLeft) {
                                                int reduce2 = layoutHelper.measureDirectionalSpace(expandedText, "left", items, 5, itemVO);
                                                int currentLeft2 = expandedText.left;
                                                if (need2 <= reduce2) {
                                                    expandedText.left = currentLeft2 - need2;
                                                    itemVO.setCanShow(true);
                                                } else {
                                                    expandedText.left = currentLeft2 - reduce2;
                                                }
                                            } else {

                                                int newWidth2 = layoutHelper.measureDirectionalSpace(expandedText, "right", items, 5, itemVO);
                                                int currentRight2 = expandedText.right;
                                                if (need2 <= newWidth2) {
                                                    expandedText.right = currentRight2 + need2;
                                                    itemVO.setCanShow(true);
                                                } else {
                                                    expandedText.right = currentRight2 + newWidth2;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                    } else {
                        // Here the average line is too wide: widen first (left for RTL, right
                        // otherwise) by at most the free space, then rewrap and grow height down
                        // and then up. Example: a 130 px average line in a 100 px box needs 30 px;
                        // with 12 px free on the right, right grows by 12.
                        int need = (int) Math.ceil(averageTextWidthPerLine - availableWidth2);


                        if (rightToLeft) {

                            int availableDown = layoutHelper.measureDirectionalSpace(expandedText, "left", items, 5, itemVO);
                            if (need <= availableDown) {
                                int reduce = Math.min(need, availableDown);
                                expandedText.left = expandedText.left - reduce;
                            } else {
                                expandedText.left = expandedText.left - availableDown;
                            }
                        } else {
                            int availableUp = layoutHelper.measureDirectionalSpace(expandedText, "right", items, 5, itemVO);
                            if (need <= availableUp) {
                                int increase = Math.min(need, availableUp);
                                expandedText.right = expandedText.right + increase;
                            } else {
                                expandedText.right = expandedText.right + availableUp;
                            }

                        }


                        StaticLayout tempLayout = buildStaticLayout(text, text.length(), textPaint, expandedText.width(), rightToLeft);
                        int nowHeight = tempLayout.getHeight();
                        float fixTextHeight = nowHeight;

                        if (rightToLeft) {
                            fixTextHeight = fixTextHeight + (fontHeight * 0.33333334F);
                        }
                        int currentHeight = expandedText.height();
                        if (fixTextHeight <= currentHeight) {
                            itemVO.setCanShow(true);
                        } else {
                            int need2 = (int) Math.ceil(fixTextHeight - currentHeight);


                            int availableDown = layoutHelper.measureDirectionalSpace(expandedText, "down", items, 5, itemVO);
                            int currentBottom = expandedText.bottom;
                            int newBottom = currentBottom + need2;

                            if (need2 <= availableDown) {
                                expandedText.bottom = newBottom;
                                itemVO.setCanShow(true);
                            } else {
                                expandedText.bottom = currentBottom + availableDown;


                                int availableUp = layoutHelper.measureDirectionalSpace(expandedText, "up", items, 5, itemVO);
                                int remaining = need2 - availableDown;
                                if (remaining <= availableUp) {
                                    expandedText.top -= remaining;
                                    itemVO.setCanShow(true);
                                }
                            }
                        }
                    }

                    // The grown rectangle is stored in every case, then the text is rewrapped at
                    // its final width; this last height check can turn canShow on but never turns
                    // it off.
                    itemVO.setExpandedRect(new Rect(expandedText));
                    StaticLayout finalLayout = buildStaticLayout(text, text.length(), textPaint, expandedText.width(), rightToLeft);
                    float finalHeight = finalLayout.getHeight();
                    if (rightToLeft) {
                        finalHeight += (fontHeight * 0.33333334F);
                    }
                    if (finalHeight <= (float) expandedText.height()) {
                        itemVO.setCanShow(true);
                    }
                }
                continue;
            }
            // 竖排模式
            float textSize = computeTextSize(text, lines, availableWidth, availableHeight, true, itemVO.getOcrFlag(), measurePaint, text.length());
            measurePaint.setTextSize(textSize);
            textPaint.setTextSize(textSize);

            float totalWidth = measurePaint.measureText(text);
            Paint.FontMetrics fontMetrics2 = measurePaint.getFontMetrics();
            float charHeight = fontMetrics2.descent - fontMetrics2.ascent;
            float charWidth = totalWidth / text.length();
            float lineHeight2 = text.length() * charHeight;

            itemVO.setTextSize(textSize);

            // With vertical rendering allowed, each OCR line is one column, and the needed width
            // is the columns plus 0.2 character width between them: 3 columns of 20 px chars need
            // 20*0.2*2 + 60 = 68 px.
            if (allowVertical) {
                float lineHeightPerLine = lineHeight2 / lines;
                float neededWidth;
                // If a column is taller than the box, layoutHelper.fitTextRect is asked for that
                // much extra height; if it is still too short, the column count is recomputed from
                // how many characters fit per column. Example: 25 chars of 30 px height in 300 px
                // give 10 per column and 3 columns.
                if (lineHeightPerLine > availableHeight) {
                    neededWidth = (float) availableHeight;
                    Rect copy = new Rect(rect);
                    int delta = (int) (lineHeightPerLine - neededWidth);
                    rect = layoutHelper.fitTextRect(rect, 0, delta, items, itemVO, rtl, measurePaint, typeface);
                    itemVO.setExpandedRect(new Rect(rect));
                    float expandedHeight = rect.height();
                    if (lineHeightPerLine <= expandedHeight) {
                        itemVO.setCanShow(true);
                        neededWidth = (float) (charWidth * 0.2d * (lines - 1) + charWidth * lines);
                    } else {
                        int newLines = (int) Math.ceil((double) text.length() / Math.max(1, (int) (expandedHeight / charHeight)));
                        int actualLines = Math.max(1, newLines);
                        neededWidth = (float) (charWidth * 0.2d * (actualLines - 1) + charWidth * actualLines);
                    }
                } else {
                    neededWidth = (float) (charWidth * 0.2d * (lines - 1) + charWidth * lines);
                    itemVO.setCanShow(true);
                }
                // A width shortfall resets canShow and asks fitTextRect for the missing width, and
                // the item shows only if the returned rectangle reaches the needed width; rect may
                // already be the height-grown one.
                if (availableWidth < neededWidth) {
                    itemVO.setCanShow(false);
                    Rect copy2 = new Rect(rect);
                    int deltaWidth = (int) (neededWidth - availableWidth);
                    Rect expandedRect2 = layoutHelper.fitTextRect(rect, deltaWidth, 0, items, itemVO, rtl, measurePaint, typeface);
                    itemVO.setExpandedRect(new Rect(expandedRect2));
                    if (expandedRect2.width() >= neededWidth) {
                        itemVO.setCanShow(true);
                    }
                } else {
                    itemVO.setCanShow(true);
                }
                continue;
            }

            // Vertical results drawn horizontally (vertical rendering off) are wrapped at the box
            // width; if too tall, the wrap width grows in steps of width/lines until the text fits
            // the original height, for at most 20 steps. Example: 90 px wide with 3 lines gives 30
            // px steps.
            StaticLayout layout2 = buildStaticLayout(text, text.length(), textPaint, availableWidth, rtl);
            if (layout2.getHeight() > availableHeight) {
                boolean rightToLeftV = rtl;
                int linesV = itemVO.getLines();
                Rect expandedRectV = new Rect(rect);
                int perLineExtraWidth = rect.width() / lines;
                int units = 0;
                while (layout2.getHeight() > expandedRectV.height()) {
                    units++;

                    StaticLayout tempLayout = buildStaticLayout(text, text.length(), textPaint,
                            perLineExtraWidth * units + expandedRectV.width(), rightToLeftV);
                    layout2 = tempLayout;
                    if (units >= 20) break;
                }
                int totalExtraWidth = perLineExtraWidth * units;


                int availableLeft = layoutHelper.measureDirectionalSpace(expandedRectV, "left", items, 5, itemVO);
                int availableRight = layoutHelper.measureDirectionalSpace(expandedRectV, "right", items, 5, itemVO);

                // The extra width is split evenly, and a side short of half passes its shortfall
                // to the other side, limited by that side's free space. Example: 40 px extra with
                // 5 free on the right and 50 on the left gives right 5 and left 35.
                if (totalExtraWidth <= availableLeft + availableRight) {
                    int half = totalExtraWidth / 2;
                    int rightExpand = half;
                    int leftExpand = half;

                    if (availableRight < half) {
                        rightExpand = availableRight;
                        leftExpand = Math.min(totalExtraWidth - availableRight, availableLeft);
                    }
                    if (availableLeft < half) {
                        leftExpand = availableLeft;
                        rightExpand = Math.min(totalExtraWidth - availableLeft, availableRight);
                    }

                    expandedRectV.left -= leftExpand;
                    expandedRectV.right += rightExpand;
                    itemVO.setCanShow(true);
                } else {
                    // 空间不足：先扩宽，再向下/上扩展高度
                    expandedRectV.left -= availableLeft;
                    expandedRectV.right += availableRight;

                    // Without enough room at the sides, all of it is taken, the text is rewrapped
                    // at that width, and height grows down and then up; canShow stays false if
                    // even that is short.
                    StaticLayout tempLayout = buildStaticLayout(text, text.length(), textPaint, expandedRectV.width(), rightToLeftV);
                    float fixH = tempLayout.getHeight();
                    if (rightToLeftV) fixH += charHeight * 0.33333334F;

                    int currentH = expandedRectV.height();
                    int need = (int) Math.ceil(fixH - currentH);

                    // 下方
                    int availableDown = layoutHelper.measureDirectionalSpace(expandedRectV, "down", items, 5, itemVO);
                    if (need <= availableDown) {
                        expandedRectV.bottom += need;
                        itemVO.setCanShow(true);
                    } else {
                        expandedRectV.bottom += availableDown;
                        int remaining = need - availableDown;

                        // 上方
                        int availableUp = layoutHelper.measureDirectionalSpace(expandedRectV, "up", items, 5, itemVO);
                        if (remaining <= availableUp) {
                            expandedRectV.top -= remaining;
                            itemVO.setCanShow(true);
                        } else {
                            expandedRectV.top -= availableUp;
                        }
                    }
                }
                // The enlarged rectangle is stored whether or not the text fits.
                itemVO.setExpandedRect(new Rect(expandedRectV));
            } else {
                itemVO.setCanShow(true);
            }
        }
    }


    /**
     * Reapplies the frame background: transparent when asked, otherwise it re-reads
     * hide-background mode, colour and alpha the same way loadSettings does, also refreshing
     * darkMode. Alpha is skipped when there is no background drawable.
     */
    public final void applyBackground(boolean transparent) {
        if (binding == null) return;

        if (transparent) {
            binding.frameLayout.setBackgroundColor(Color.TRANSPARENT);
            return;
        }

        this.darkMode = AppHelper.isHideBackgroundMode(getContext());
        int alpha = PreferenceStore2.getInstance(context).getInt("setting_background_alpha_mode", 165);
        int backgroundColor = AppHelper.getSettingResultBackgroundColor(context);

        if (this.darkMode) {
            binding.frameLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            binding.frameLayout.setBackgroundColor(backgroundColor);
        }

        if (binding.frameLayout.getBackground() != null) {
            binding.frameLayout.getBackground().setAlpha(alpha);
        }
    }

    /**
     * A tap on an item asks the listener to zoom when the boolean preference
     * key_translate_fangda_mode is true; otherwise it closes the overlay if
     * setting_click_close_state is true, which is also its default.
     */
    public final void handleClick(OcrResultVO ocr) {
        if (PreferenceStore.getInstance(context).preferences.getBoolean("key_translate_fangda_mode", false)) {
            if (listener != null) {
                listener.onZoomRequest(ocr);
            }
        } else {
            if (PreferenceStore2.getInstance(context).getBoolean("setting_click_close_state", true)) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        }
    }

    /**
     * reset clears all paint state, so anti-aliasing and the typeface are set again afterwards; a
     * null typeface leaves the default one.
     */
    public final void resetPaints() {
        measurePaint.reset();
        measurePaint.setAntiAlias(true);
        if (typeface != null) {
            measurePaint.setTypeface(typeface);
        }
        textPaint.reset();
        textPaint.setAntiAlias(true);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
    }


    /**
     * Returns "" after release, which sets the builder to null; otherwise it returns all
     * translations collected so far, one per line.
     */
    public String getResultStr() {
        if (resultBuilder == null) {
            return "";
        }
        return resultBuilder.toString();  // 获取结果字符串
    }

    public String getSourceStr() {
        if (sourceBuilder == null) {
            return "";
        }
        return sourceBuilder.toString();  // 获取原文字符串
    }

    /**
     * Order matters: released is set first so workers see it, pendingRequest is cleared under the
     * lock, and the counter bump makes any in-flight batch id stale so renderBatch stops. Views,
     * builders, bitmap and listener are dropped afterwards; binding must not be null here.
     */
    public final void release() {
        released = true;
        synchronized (lock) {
            pendingRequest = null;
        }
        requestCounter.incrementAndGet();
        busy.set(false);
        binding.frameLayout.removeAllViews();
        resultBuilder = null;
        sourceBuilder = null;
        bitmap = null;
        listener = null;

    }


    /**
     * Entry point for new results. Invalid input or a released view posts a SettingClickListener
     * with 5 and returns without touching the queue. Otherwise the list is copied and given a new
     * id; the request starts now if busy can be switched from false to true, or else it replaces
     * the waiting one.
     */
    public final void submitTranslation(List<OcrResultVO> items, int offsetX, int offsetY, Bitmap capturedBitmap, String translatedText, boolean isFullScreen) {
        List<OcrResultVO> validItems = items;
        if (validItems == null || validItems.isEmpty() ||
                context == null || capturedBitmap == null || capturedBitmap.isRecycled() || released) {
            // 无效状态
            this.post(new SettingClickListener(this, 5));
            return;
        }
        List<OcrResultVO> immutableItems = OcrResultVO.copyList(validItems);
        // The id is taken before the lock, so even a request that is later replaced has already
        // made older in-flight batches stale.
        TranslateRequest request = new TranslateRequest(requestCounter.incrementAndGet(), immutableItems, offsetX, offsetY, capturedBitmap, translatedText, isFullScreen);

        boolean shouldStart;
        synchronized (lock) {
            if (released) {
                return;
            }
            // compareAndSet inside the lock pairs with runPendingTask clearing busy under the same
            // lock, so at most one request is started per busy period, and a stored request is not
            // left waiting with busy cleared.
            shouldStart = busy.compareAndSet(false, true);
            if (!shouldStart) {
                pendingRequest = request;
            }
        }
        if (shouldStart) {
            App.instance.getCiInstance().getExecutor()
                    .execute(new FullTranslationRenderTask(this, request,3));
        }
    }
}
