/*
 * Floating panel that lists conversation entries in a RecyclerView and starts voice input between
 * a saved source and a saved target language. initView inflates the binding, styles the root from
 * the stored background and alpha settings, and attaches an adapter over the shared conversations
 * list. It then subscribes nine observers to LiveEventBus keys with observeForever, wires the
 * buttons, and loads both languages into the title and subtitle labels. Content events append to
 * conversations and post an insert to the list, while setting events restyle the root or post a
 * refresh. onDetachedFromWindow drops pending handler work, removes the same nine observers and
 * clears the callback.
 */
package com.mg.translation.floatview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.main.ConversationActivity;
import com.mg.translation.main.FloatVoicePermissionActivity;
import com.mg.translation.vo.ConversationVO;

import java.util.ArrayList;

import unnamed.ActionClickListener2;
import unnamed.AppHelper;
import unnamed.BackgroundChangeObserver;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickDispatcher;
import unnamed.ClearButtonClickListener;
import unnamed.ClickHandler2;
import unnamed.ClickHandler7;
import unnamed.ColorResources;
import unnamed.ConversationAdapter;
import unnamed.ConversationInsertRunnable;
import unnamed.ConversationResultBinding;
import unnamed.DispatchClickListener;
import unnamed.DispatchRunnable7;
import unnamed.LayoutRes;
import unnamed.OcrTextObserver;
import unnamed.PermissionEventObserver;
import unnamed.PreferenceStore2;
import unnamed.SpeechRecognitionManager;
import unnamed.StringResources;
import unnamed.TextColorRefreshRunnable;
import unnamed.TextSizeRefreshRunnable;
import unnamed.TranslateManager;
import unnamed.TranslateTextObserver;
import unnamed.ValueObserver;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickHandler;

public class ConversationResultView extends LinearLayout {

    public static final int DEFAULT_FLAG = 0;

    /** What the panel's buttons ask of the window that shows it. */
    public interface ViewCallback {
        void onClose();

        void onResult(String sourceText, String raw, boolean isHebrewCoords);
    }


    /**
     * Rebuilds the root background from the stored colour, then applies the stored alpha. The
     * order matters: setBackgroundResource installs a new drawable, so setting alpha first would
     * only touch the drawable that is about to be replaced. initView and alphaObserver repeat
     * these same two steps.
     */
    public static void applyBackground(ConversationResultView view) {
        view.binding.rootLayout.setBackgroundResource(
                AppHelper.getResultBackgroundResId(
                        AppHelper.getResultBackgroundColor(view.context), false));
        view.binding.rootLayout
                .getBackground()
                .setAlpha(AppHelper.getResultAlpha(view.context));
    }

    // ─── Fields ──────────────────────────────────────────────────────────────

    public Context context;
    /**
     * Assigned in initView right after inflation, and every view in the panel is reached through
     * it.
     */
    public ConversationResultBinding binding;
    /**
     * Created in initView over the same conversations instance, so entries appended to the list
     * become visible once an insert is posted. The refresh observers post nothing while this is
     * null.
     */
    public ConversationAdapter adapter;
    /** True while the list is touched; cleared 5 seconds after the finger is lifted. */
    public boolean touching;

    /**
     * Backing list shared with the adapter. contentObserver only ever appends to it, so the newest
     * entry is always last.
     */
    public final ArrayList<ConversationVO> conversations = new ArrayList<>();
    /**
     * Main-looper handler that carries the delayed touch reset. onDetachedFromWindow clears
     * everything queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both languages stay null when no preference is saved or the lookup finds no match.
     * startVoice needs both of them to be set.
     */
    public LanguageVO targetLanguage = null;
    public LanguageVO sourceLanguage = null;

    /**
     * These four observers, like the ones below, are registered in initView and removed in
     * onDetachedFromWindow under matching keys.
     */
    public final ValueObserver<FloatVoicePermissionActivity.PermissionGrantedEvent> permissionObserver =
            new PermissionEventObserver(this, 1);
    public final ValueObserver<String> ocrObserver = new OcrTextObserver(this, 1);
    public final ValueObserver<String> translateObserver = new TranslateTextObserver(this, 1);
    public final ValueObserver<String> backgroundObserver = new BackgroundChangeObserver(this, 0);

    /**
     * Ignores the posted value and rereads the stored settings. The background resource is reset
     * as well because the colour may have changed, and the new drawable starts without the stored
     * alpha.
     */
    public final ValueObserver<String> alphaObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            ConversationResultView view = ConversationResultView.this;
            view.binding.rootLayout.setBackgroundResource(
                    AppHelper.getResultBackgroundResId(
                            AppHelper.getResultBackgroundColor(view.context), false));
            view.binding.rootLayout.getBackground().setAlpha(AppHelper.getResultAlpha(view.context));
        }
    };

    /**
     * The refresh is posted to listView so that it runs on the UI thread after any pending layout
     * pass. The event value itself is not used.
     */
    public final ValueObserver<String> fontTypeObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            ConversationResultView view = ConversationResultView.this;
            if (view.adapter != null) {
                view.binding.listView.post(new DispatchRunnable7(view, 4));
            }
        }
    };

    public final ValueObserver<String> textSizeObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            ConversationResultView view = ConversationResultView.this;
            if (view.adapter != null) {
                view.binding.listView.post(new TextSizeRefreshRunnable(view, 3));
            }
        }
    };

    public final ValueObserver<String> textColorObserver = new ValueObserver<String>() {
        @Override
        public final void onChanged(String value) {
            ConversationResultView view = ConversationResultView.this;
            if (view.adapter != null) {
                view.binding.listView.post(new TextColorRefreshRunnable(view, 2));
            }
        }
    };

    /**
     * Appends the entry and computes its index before posting, so the insert runnable gets a fixed
     * position. For example, with 3 entries already present the new one lands at position 3. The
     * list grows even when the adapter is null.
     */
    public final ValueObserver<ConversationVO> contentObserver = new ValueObserver<ConversationVO>() {
        @Override
        public final void onChanged(ConversationVO vo) {
            ConversationResultView view = ConversationResultView.this;
            ArrayList<ConversationVO> list = view.conversations;
            list.add(vo);
            int position = list.size() - 1;
            if (view.adapter != null) {
                view.binding.listView.post(new ConversationInsertRunnable(view, position, 1));
            }
        }
    };

    /**
     * Posted by TouchPauseListener with a 5000 ms delay and cancelled on the next ACTION_DOWN.
     */
    public final Runnable resetTouchRunnable = new Runnable() {
        @Override
        public final void run() {
            ConversationResultView.this.touching = false;
        }
    };

    /**
     * Set only by the two-argument constructor and cleared on detach. The close_btn listener
     * checks it for null first.
     */
    public ConversationResultListener callback;

    /**
     * Created lazily in startVoice and reused for as long as it is still attached to its window.
     */
    private FloatVoskDirectionView voskDirectionView;

    public ConversationResultView(
            Context context, ConversationResultListener callback) {
        super(context);
        this.callback = callback;
        initView(context);
    }

    /**
     * Inflation constructor, which leaves callback null, so close_btn does nothing for a panel
     * built this way.
     */
    public ConversationResultView(
            Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Order matters: the binding must exist before any view is touched, and the adapter is set
     * before the observers are registered so that posted inserts find it. The languages load last
     * because they write into titleView and subtitleView.
     */
    public final void initView(Context ctx) {
        this.context = ctx;
        binding = (ConversationResultBinding) DataBindingUtil.inflate(
                (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                LayoutRes.conversation_result_view, this, true, null);

        binding.rootLayout.setBackgroundResource(
                AppHelper.getResultBackgroundResId(
                        AppHelper.getResultBackgroundColor(context), false));
        binding.rootLayout.getBackground().setAlpha(
                AppHelper.getResultAlpha(context));

        adapter = new ConversationAdapter(context, conversations);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.listView.setLayoutManager(layoutManager);
        // Vertical divider drawn from the color_33ffffff colour resource.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(
                ContextCompat.getColor(context, ColorResources.color_33ffffff)));
        binding.listView.addItemDecoration(itemDecoration);
        binding.listView.setAdapter(adapter);

        // TouchPauseListener only flips the touching flag and returns false, so the list still
        // scrolls normally.
        binding.listView.setOnTouchListener(new TouchPauseListener(new ConversationTouchStateListener(this)));

        if (conversations.size() > 0) {
            binding.listView.scrollToPosition(conversations.size() - 1);
        }

        // observeForever is not tied to any lifecycle, so every registration made here must be
        // removed in onDetachedFromWindow. Otherwise the bus keeps a reference to the detached
        // view.
        LiveEventBus
                .get("SETTING_BACKGROUND_VALUE_CHANGE", String.class)
                .observeForever(backgroundObserver);
        LiveEventBus
                .get("SETTING_ALPHA_VALUE_CHANGE", String.class)
                .observeForever(alphaObserver);
        LiveEventBus
                .get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class)
                .observeForever(textColorObserver);
        LiveEventBus
                .get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class)
                .observeForever(textSizeObserver);
        LiveEventBus
                .get("CONVERSATION_CONTENT_VALUE_CHANGE", ConversationVO.class)
                .observeForever(contentObserver);
        LiveEventBus
                .get("SETTING_KEY_FONT_TYPE_CHANGE", String.class)
                .observeForever(fontTypeObserver);
        LiveEventBus
                .get("CONVERSATION_OCR_VALUE_CHANGE", String.class)
                .observeForever(ocrObserver);
        LiveEventBus
                .get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class)
                .observeForever(translateObserver);
        LiveEventBus
                .get("event_voice_permission_granted", FloatVoicePermissionActivity.PermissionGrantedEvent.class)
                .observeForever(permissionObserver);

        binding.iconView.setOnClickListener(new ActionClickListener2(this, 7));
        binding.arrowView.setOnClickListener(new DispatchClickListener(this, 6));
        binding.thumbnailView.setOnClickListener(new ClickDispatcher(this, 5));
        binding.closeView.setOnClickListener(new ViewClickDispatcher(this, 5));
        binding.actionView.setOnClickListener(new ClickHandler2(this, 2));
        binding.badgeView.setOnClickListener(new ViewClickHandler(this, 1));
        binding.titleView.setOnClickListener(new ClearButtonClickListener(this, 4));
        binding.subtitleView.setOnClickListener(new ClickHandler7(this, 5));
        // The close button in the header (close_btn) removes the panel through the manager.
        binding.root.findViewById(com.mg.translation.R.id.close_btn).setOnClickListener(v -> { if (callback != null) callback.onClose(); });

        loadSourceLanguage();
        loadTargetLanguage();
    }

    /**
     * Reads the saved source key, with null as the default, and resolves it through
     * SpeechRecognitionManager. When no language is found, sourceLanguage becomes null but
     * titleView keeps its previous text.
     */
    public final void loadSourceLanguage() {
        String savedLang = PreferenceStore2.getInstance(context).getString(
                "conversation_source_country_language", null);
        LanguageVO lang = SpeechRecognitionManager.getInstance(context)
                .findLanguage(savedLang, true);
        sourceLanguage = lang;
        if (lang != null) {
            binding.titleView.setText(context.getString(lang.nameResId));
        }
    }

    /**
     * Same pattern as the source, but it reads preferences through the application context and
     * resolves the language with the TranslateManager's translate engine.
     */
    public final void loadTargetLanguage() {
        String savedLang = PreferenceStore2.getInstance(context.getApplicationContext()).getString(
                "conversation_translate_country_language", null);
        LanguageVO lang = TranslateManager.getInstance(context)
                .translateEngine.findLanguage(savedLang, true);
        targetLanguage = lang;
        if (lang != null) {
            binding.subtitleView.setText(context.getString(lang.nameResId));
        }
    }

    /**
     * Decision order: a missing language shows a toast. A missing RECORD_AUDIO permission hands
     * both languages to FloatVoicePermissionActivity. When Vosk is available, the direction
     * overlay opens. Otherwise ConversationActivity starts.
     */
    public final void startVoice() {
        if (sourceLanguage != null && targetLanguage != null) {
            Context ctx = context;
            // Without the permission, both languages are passed to the permission activity and the
            // method stops here.
            if (ContextCompat.checkSelfPermission(ctx,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                LanguageVO srcLang = sourceLanguage;
                LanguageVO tgtLang = targetLanguage;
                Intent permissionIntent = new Intent(ctx, FloatVoicePermissionActivity.class);
                permissionIntent.putExtra("extra_source_language", (Parcelable) srcLang);
                permissionIntent.putExtra("extra_target_language", (Parcelable) tgtLang);
                // NEW_TASK lets the activity start from a non-activity context such as a service
                // or an overlay.
                permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(permissionIntent);
                return;
            }
            if (SpeechRecognitionManager.getInstance(ctx).isVoskAvailable()) {
                // A dismissed view is left hidden, so only one still on screen is reused.
                if (voskDirectionView == null || !voskDirectionView.attached) {
                    voskDirectionView = new FloatVoskDirectionView(context);
                }
                FloatVoskDirectionView vd = voskDirectionView;
                LanguageVO srcLang2 = sourceLanguage;
                LanguageVO tgtLang2 = targetLanguage;
                // The languages and the listener are reassigned on every call, so a reused overlay
                // picks up language changes made since it was last shown.
                vd.leftLanguage = srcLang2;
                vd.rightLanguage = tgtLang2;
                vd.downloadListener = new DirectionCallback(this);
                // Prevents adding the same window twice. attached is set only after addView
                // succeeds, so a failed add leaves it false.
                if (!vd.attached) {
                    try {
                        Context appCtx = vd.appContext;
                        // Each side's label is filled from the language's name resource before the
                        // window is added.
                        if (srcLang2 != null) {
                            vd.leftLanguageText.setText(appCtx.getString(srcLang2.nameResId));
                            vd.updateStatus(true);
                        }
                        if (vd.rightLanguage != null) {
                            vd.rightLanguageText.setText(
                                    appCtx.getString(vd.rightLanguage.nameResId));
                            vd.updateStatus(false);
                        }
                        vd.updateSelection();
                        vd.windowManager.addView(vd, vd.layoutParams);
                        vd.attached = true;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            } else if (sourceLanguage != null && targetLanguage != null) {
                // Passes both languages with fromState set to true. If the activity cannot be
                // started, a float_voice_not_supported toast is shown instead.
                Intent intent = new Intent(context, ConversationActivity.class);
                intent.putExtra("fromLanguageVO", (Parcelable) sourceLanguage);
                intent.putExtra("toLanguageVO", (Parcelable) targetLanguage);
                intent.putExtra("fromState", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context,
                            StringResources.float_voice_not_supported, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context,
                        StringResources.float_voice_no_language, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context,
                    StringResources.float_voice_no_language, Toast.LENGTH_SHORT).show();
        }
    }

    /** The badge button (ViewClickHandler case 1) starts voice input like the panel's mic. */
    public final void onActionClick() {
        startVoice();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes a pending touch reset so that it cannot run against a detached view.
        handler.removeCallbacksAndMessages(null);
        ConversationResultBinding b = binding;
        if (b != null) {
            View lv = b.listView;
            if (lv != null) {
                lv.removeCallbacks(null);
            }
        }
        // Removes the nine observers in the same key and type pairs used in initView.
        try {
            LiveEventBus
                    .get("SETTING_BACKGROUND_VALUE_CHANGE", String.class)
                    .removeObserver(backgroundObserver);
            LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class)
                    .removeObserver(alphaObserver);
            LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class)
                    .removeObserver(textColorObserver);
            LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class)
                    .removeObserver(textSizeObserver);
            LiveEventBus
                    .get("CONVERSATION_CONTENT_VALUE_CHANGE", ConversationVO.class)
                    .removeObserver(contentObserver);
            LiveEventBus
                    .get("SETTING_KEY_FONT_TYPE_CHANGE", String.class)
                    .removeObserver(fontTypeObserver);
            LiveEventBus
                    .get("CONVERSATION_OCR_VALUE_CHANGE", String.class)
                    .removeObserver(ocrObserver);
            LiveEventBus
                    .get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class)
                    .removeObserver(translateObserver);
            LiveEventBus
                    .get("event_voice_permission_granted",
                            FloatVoicePermissionActivity.PermissionGrantedEvent.class)
                    .removeObserver(permissionObserver);
        } catch (Exception ignored) {
        }
        // Dropping the callback means a stray click on close_btn after detach does nothing.
        callback = null;
    }

    // ─── Inner class ─────────────────────────────────────────────────────────

    /** The capture service's side of the panel: language picks, voice and close requests. */
    public interface ViewEventListener {
        void onLanguageSelected(String sourceCode, String targetCode, boolean isSource);

        void onViewClicked();

        void onButtonClick();

        void onResult(String sourceText, String raw, boolean isHebrewCoords);
    }

    /**
     * ACTION_DOWN cancels any pending reset before setting touching, so repeated touches never
     * stack up several delayed resets. ACTION_UP schedules a single reset.
     */
    public static final class TouchPauseListener implements OnTouchListener {

        public final ConversationTouchStateListener listener;

        public TouchPauseListener(ConversationTouchStateListener listener) {
            this.listener = listener;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // The wrapped listener is used here only to reach its panel.
            ConversationResultView view = listener.conversationResultView;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.handler.removeCallbacks(view.resetTouchRunnable);
                view.touching = true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.handler.postDelayed(view.resetTouchRunnable, 5000L);
            }
            return false;
        }
    }

    public interface ViewStateListener {
    }

    /**
     * What FloatVoskDirectionView keeps of the panel that opened it: once a direction is picked,
     * voice recognition starts for this panel (ViewClickDispatcher case 10).
     */
    public static final class DirectionCallback {
        /**
         * The panel whose voice input starts once a direction has been chosen.
         */
        public final ConversationResultView outer;

        public DirectionCallback(ConversationResultView outer) {
            this.outer = outer;
        }
    }

}
