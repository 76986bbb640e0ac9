package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.camera.camera2.pipe.config.ThreadConfigModule;
import androidx.camera.core.imagecapture.TakePictureManagerImpl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.AreaShowTypeSelectListener;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.ReadingStyleListener;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.setting.SettingsActivity;
import com.mg.yurao.module.setting.SettingsChatActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runs one of many unrelated actions chosen by kind. The target must have the type that kind's
 * branch casts to, or run() throws ClassCastException. Kind 20 and any kind not listed reach the
 * default branch.
 */
public final class ModelReadyTask implements Runnable {
    public final int kind;
    public final Object target;
    public ModelReadyTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind is fixed at 20, so run() reaches the default branch and calls onSuccess. The file
     * argument is not stored.
     */
    public ModelReadyTask(SpeechListeners.ResultListener resultListener, File file) {
        this.kind = 20;
        this.target = resultListener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) target;

                // On Android 13+, hand the locales stored by the app to the framework once.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager pm = context.getPackageManager();
                    // The enabled state of this component marks that the handoff is done. It is
                    // switched to enabled at the end of this block, so later runs skip the block
                    // entirely.
                    if (pm.getComponentEnabledSetting(componentName)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListCompat requestedLocales;
                        if (BuildCompat.isAtLeastT()) {
                            Object localeManager = null;
                            // Walks the weak references and skips cleared ones. The "locale"
                            // service comes from the first delegate whose e() returns a non-null
                            // context.
                            CompactArraySet<WeakReference<androidx.appcompat.app.f>> delegates = androidx.appcompat.app.f.g_2;
                            IndexedIterator iterator = delegates.new ElementIterator();
                            while (iterator.hasNext()) {
                                androidx.appcompat.app.f appCompatDelegate = (androidx.appcompat.app.f) ((WeakReference) iterator.next()).get();
                                if (appCompatDelegate == null) {
                                    continue;
                                }
                                Context baseContext = appCompatDelegate.e();
                                if (baseContext != null) {
                                    localeManager = baseContext.getSystemService("locale");
                                    break;
                                }
                            }

                            if (localeManager != null) {
                                requestedLocales = LocaleListCompat.wrap(androidx.appcompat.app.f.b.a(localeManager));
                            } else {
                                requestedLocales = LocaleListCompat.getEmptyLocaleList();
                            }
                        } else {
                            requestedLocales = androidx.appcompat.app.f.c;
                            if (requestedLocales == null) {
                                requestedLocales = LocaleListCompat.getEmptyLocaleList();
                            }
                        }

                        // Stored tags are pushed only when the framework list is empty, so a
                        // locale already set for the app is never overwritten.
                        if (requestedLocales.isEmpty()) {
                            String languageTags = androidx.appcompat.app.g.b(context);
                            Object localeManagerForApplication = context.getSystemService("locale");
                            if (localeManagerForApplication != null) {
                                androidx.appcompat.app.f.b.b(localeManagerForApplication, androidx.appcompat.app.f.a.a(languageTags));
                            }
                        }

                        // The arguments are COMPONENT_ENABLED_STATE_ENABLED (1) and DONT_KILL_APP
                        // (1). This comes after the locale step, so a throw there leaves the
                        // marker unset and the step runs again next time.
                        pm.setComponentEnabledSetting(componentName, 1, 1);
                    }
                }

                // Set on every run, including below API 33 and when the marker was already
                // enabled.
                androidx.appcompat.app.f.f_2 = true;
                break;
            }
            case 1: {
                AreaScreenSettingView settingView = (AreaScreenSettingView) target;
                Context context = settingView.appContext;
                String[] entries = context.getResources().getStringArray(ArrayResIds.translate_ocr_training_data_entries);
                // Any non-zero training-data mode selects index 1, and zero selects index 0. The
                // entries array must hold at least two items.
                int selectedIndex = OcrSettings.getTrainingDataMode(context) != 0 ? 1 : 0;
                FloatOptionSelectView optionView = new FloatOptionSelectView(context);
                optionView.setTitle(StringResIds.setting_result_style_str);
                optionView.options = entries;
                optionView.selectedIndex = selectedIndex;
                optionView.listener = new AreaShowTypeSelectListener(settingView);
                optionView.show();
                break;
            }
            case 2: {
                Runnable runnable = (Runnable) target;
                runnable.run();
                break;
            }
            case 3: {
                Context context = (BasicApp) target;
                // A failure while building the engines is swallowed. Engines assigned before the
                // failing constructor stay set, and the rest keep their previous values.
                try {
                    EngineManager manager = EngineManager.getInstance(context.getApplicationContext());
                    manager.defaultEngine = new DefaultEngine(context.getApplicationContext());
                    manager.backupEngine = new BackupEngine(context.getApplicationContext());
                    manager.extraEngine = new ExtraEngine(context.getApplicationContext());
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            case 4:
                ((CarouselLayoutManager) target).q();
                break;
            case 5:
                DeferredUpdate.apply((DeferredUpdate) target);
                break;
            case 6:
                ((Cursor) target)._clearSelections();
                break;
            case 7: {
                LazyLoadFragment fragment = (LazyLoadFragment) target;
                // Does nothing if the fragment is detached or its data is already loaded, so a
                // late run after detach is harmless.
                if (fragment.isAdded() && !fragment.dataLoaded) {
                    fragment.loadData();
                }
                break;
            }
            case 8:
                DualSurfaceProcessorNode.a((DualSurfaceProcessorNode) target);
                break;
            case 9: {
                FloatStyleSelectView styleView = (FloatStyleSelectView) target;
                ReadingStyleListener listener = styleView.listener;
                if (listener != null) {
                    ReadingSettingView readingView = listener.view;
                    Context context = readingView.appContext;
                    // Reading style 2 is stored and broadcast only when it changes.
                    if (2 != PreferenceStore.getInstance(context.getApplicationContext()).getInt("STYLE_KEY", 0)) {
                        PreferenceStore.getInstance(context.getApplicationContext()).putInt(2, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(2);
                    }
                    readingView.refreshStyle();
                }
                // The style view closes even when no listener is set.
                styleView.dismiss();
                break;
            }
            case 10:
                LiveDataObservable.c((LiveDataObservable) target);
                break;
            case 11: {
                Fragment fragment = (ProfileFragment) target;
                StatsReporter.reportSettingsOpened(fragment.requireContext());
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                break;
            }
            case 12: {
                RecyclerView.f adapter = ((ImageFragment) target).adapter;
                if (adapter != null) {
                    adapter.i();
                }
                break;
            }
            case 13: {
                com.google.android.material.search.f searchAnimation = (com.google.android.material.search.f) target;
                View view = searchAnimation.d;
                // The view starts one full height below its place. If it has not been laid out,
                // the height is 0 and so is the offset.
                view.setTranslationY(view.getHeight());
                AnimatorSet set = searchAnimation.j(true);
                set.addListener(new com.google.android.material.search.d(searchAnimation, set));
                set.start();
                searchAnimation.p = set;
                break;
            }
            case 14: {
                FloatWindowOpener.SettingListener settingListener = ((SettingMainView) target).listener;
                if (settingListener != null) {
                    FloatWindowOpener opener = settingListener.outer;
                    FloatViewManager manager = opener.floatManager;
                    Context context = opener.appContext;
                    CommonSettingCallback callback = new CommonSettingCallback(opener);
                    // Any existing common setting view is removed first, so this path leaves at
                    // most one attached.
                    manager.removeCommonSetting(context);
                    if (manager.addViewSafely(context, manager.commonSettingView = new CommonSettingView(context, callback), FloatViewManager.createFullScreenLayoutParams(context))) {
                        ViewAttacher.attach(manager.commonSettingView);
                    } else {
                        // When adding fails, the field is cleared so it does not keep a view that
                        // was never attached.
                        manager.commonSettingView = null;
                    }
                }
                break;
            }
            case 15:
                TakePictureManagerImpl.b((TakePictureManagerImpl) target);
                break;
            case 16:
                ThreadConfigModule.d((ArrayList) target);
                break;
            case 17: {
                Fragment fragment = (TranslateSettingsFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsChatActivity.class));
                break;
            }
            case 18: {
                BaseBinding binding = ((ImageEditorFragment) target).mViewDataBinding;
                if (binding != null) {
                    ((ImageEditorBinding) binding).loadingView.setVisibility(8);
                }
                break;
            }
            case 19: {
                DownloadHelper helper = (DownloadHelper) target;
                Activity activity = helper.activity;
                // Only a live activity is finished. One that is already finishing or destroyed is
                // left alone.
                if (activity != null && !activity.isFinishing() && !helper.activity.isDestroyed()) {
                    helper.activity.finish();
                }
                break;
            }
            // Kind 20, set by the file constructor, lands here.
            default:
                ((SpeechListeners.ResultListener) target).onSuccess();
                break;
        }

    }
}
