package com.mg.yurao.module.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.awaitTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.utils.TranslationUtils;
import com.mg.translation.vo.CaptureVO;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TranslationHistoryAdapter;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.TranslationRepository;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.vo.TranslationHistoryItem;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import unnamed.CaptureStopListener;
import unnamed.ConversationBindingBase;
import unnamed.ConversationFragment;
import unnamed.HomeFragment;
import unnamed.TextTranslateFragment;
import unnamed.TranslateTypeDialog;
import unnamed.ViewIds;

/**
 * Screens opened from MainActivity by the clicks a user makes: they stay open and do their first
 * action (history and conversation history; the Text tab; the float views).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScreensFromMainTest {
    /** Every screen a test opened; all are closed after it, and with them the history store's observers. */
    static final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void freshHistory() {
        // each test has its own database file; the stores are rebuilt over it
        TranslationDatabase.instance = null;
        TranslationRepository.instance = null;
        RoomTranslationHistoryManager.instance = null;
    }

    static MainActivity mainOnTab(int tab) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup().visible();
        opened.add(c);
        MainActivity main = c.get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The activity the last click started, opened as Android would, and seen to stay open. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, next).setup().visible();
        opened.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(c.get().isFinishing());
        return c.get();
    }

    static void save(Context context, String fileType, String original, String translated) throws Exception {
        TranslationHistoryItem item = new TranslationHistoryItem("", fileType);
        item.setOriginalText(original);
        item.setTranslatedText(translated);
        item.setTimestamp(System.currentTimeMillis());
        AtomicReference<Long> id = new AtomicReference<>();
        RoomTranslationHistoryManager.getInstance(context).addItem(item, new RoomTranslationHistoryManager.HistoryCallback<Long>() {
            @Override public void onSuccess(Long result) { id.set(result); }
            @Override public void onInvalidInput() { }
        });
        assertNotNull(await(id::get));
    }

    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static RecyclerView.ViewHolder firstRow(RecyclerView list) throws Exception {
        return await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return list.findViewHolderForAdapterPosition(0);
        });
    }

    @Test
    public void historyRowOpensItsDetailAndAConversationDayOpensItsRecords() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        save(context, "SCREEN", "The cat is on the table", "El gato está en la mesa");
        save(context, "CONVERSATION", "Good morning", "Buenos días");

        // Home -> history: the fullest history fragment, its row's open button -> the screen detail
        MainActivity main = mainOnTab(R.id.nav_home);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertTrue(((ConversationBindingBase) DataBindingUtil.getBinding(home.requireView())).rightPanel.performClick());
        TranslationHistoryActivity history = follow(main, TranslationHistoryActivity.class);
        assertTrue(history.historyFragment instanceof TranslationHistoryFragmentV4);
        RecyclerView list = history.historyFragment.binding.historyRecyclerView;
        TranslationHistoryAdapter.HistoryViewHolder row =
                (TranslationHistoryAdapter.HistoryViewHolder) firstRow(list);
        assertNotNull("no history row", row);
        assertEquals(View.VISIBLE, row.binding.shareButton.getVisibility());
        assertTrue(row.binding.shareButton.performClick());
        follow(history, ScreenTranslationDetailActivity.class);

        // Conversation tab -> history -> the day: its records are laid out as bubbles
        main = mainOnTab(R.id.conversation_text);
        ConversationFragment conversation = (ConversationFragment) main.fragments.get(2);
        assertTrue(conversation.binding.iconContainer.performClick());
        ConversationHistoryGroupActivity days = follow(main, ConversationHistoryGroupActivity.class);
        RecyclerView.ViewHolder day = firstRow(list(days.groupFragment.requireView()));
        assertNotNull("no conversation day", day);
        assertTrue(day.itemView.performClick());
        ConversationHistoryDetailActivity detail = follow(days, ConversationHistoryDetailActivity.class);
        Fragment records = detail.getSupportFragmentManager().getFragments().get(0);
        RecyclerView.ViewHolder bubble = firstRow(list(records.requireView()));
        assertNotNull("no bubble", bubble);
        assertTrue(server.stubserver.LocalServer.texts(bubble.itemView).contains("Buenos días"));
    }

    @Test
    public void aRenamedHistoryEntryIsUpdatedInItsRow() throws Exception {
        TranslationHistoryItem before = new TranslationHistoryItem("menu.txt", "TXT");
        before.setId("1");
        TranslationHistoryItem after = new TranslationHistoryItem("dinner.txt", "TXT");
        after.setId("1");
        after.setTimestamp(before.getTimestamp());
        TranslationHistoryAdapter adapter = new TranslationHistoryAdapter();
        adapter.submitList(java.util.List.of(before));
        java.util.List<String> changes = new java.util.ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count, Object payload) { changes.add("changed " + start); }
            @Override public void onItemRangeInserted(int start, int count) { changes.add("inserted " + start); }
            @Override public void onItemRangeRemoved(int start, int count) { changes.add("removed " + start); }
        });
        adapter.submitList(java.util.List.of(after));
        awaitTrue(() -> !changes.isEmpty());
        assertEquals(java.util.List.of("changed 0"), changes);
    }

    @Test
    public void aTranslatedWordFileIsListedUnderTheFileFilter() throws Exception {
        save(RuntimeEnvironment.getApplication(), "DOCX", "The cat is on the table", "El gato está en la mesa");
        MainActivity main = mainOnTab(R.id.nav_home);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertTrue(((ConversationBindingBase) DataBindingUtil.getBinding(home.requireView())).rightPanel.performClick());
        TranslationHistoryActivity history = follow(main, TranslationHistoryActivity.class);
        TranslationHistoryFragmentV4 fragment = history.historyFragment;
        assertNotNull("no history row", firstRow(fragment.binding.historyRecyclerView));
        assertTrue(fragment.binding.chipFile.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the Word file is not under Files", firstRow(fragment.binding.historyRecyclerView));
    }

    @Test
    public void textTabShowsTheResultNotTheInputAndOpensItsEngineChoice() throws Exception {
        MainActivity main = mainOnTab(R.id.nav_text);
        TextTranslateFragment text = (TextTranslateFragment) main.fragments.get(1);
        // text arriving in the input (shared, pasted or read from an image) is not the result
        text.setInputText("The cat is on the table");
        shadowOf(Looper.getMainLooper()).idle();
        text.binding.executePendingBindings();
        assertEquals("", text.getResultText());
        // so the rewrite card says there is no result yet and opens nothing
        assertTrue(text.binding.quickOptimizeCard.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        text.setResultText("El gato está en la mesa");
        shadowOf(Looper.getMainLooper()).idle();
        text.binding.executePendingBindings();
        assertEquals("El gato está en la mesa", text.getResultText());

        // the engine selector opens the engine choice with its three category tabs
        assertTrue(text.binding.engineSelector.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        TranslateTypeDialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof TranslateTypeDialog) dialog = (TranslateTypeDialog) d;
        }
        assertNotNull("no engine choice", dialog);
        assertTrue(dialog.isShowing());
        assertNotEquals("", dialog.aiTab.getText().toString());
        assertTrue(dialog.jumpTab.performClick());
        assertEquals(2, dialog.selectedCategory);
    }

    @Test
    public void floatRegionModeSettingsAndModeSwitchOpen() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        Context context = RuntimeEnvironment.getApplication();
        UnifiedCaptureService service = Robolectric.buildService(UnifiedCaptureService.class).create().get();

        // region mode: the region picker goes over the screen
        service.dispatchMode(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(service.floatViewManager.areaSelectLocationView);
        assertTrue(service.floatViewManager.areaSelectLocationView.isAttachedToWindow());

        // the ball's long press -> switch mode (normal mode): the float settings panel
        service.dispatchMode(2);
        assertTrue(service.longPressMenu.findViewById(ViewIds.btn_switch_mode).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(service.floatViewManager.settingMainView);
        assertTrue(service.floatViewManager.settingMainView.isAttachedToWindow());

        // the float result view's settings button: the app's settings screen over the other app
        TranslationView result = new TranslationView(context, new CaptureStopListener(service, new CaptureVO(0)), new CaptureVO(0));
        assertTrue(result.binding.ivCopy.performClick());
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(TranslationUtils.getSettingActivity(context), settings.getAction());
    }
}
