package unnamed;

import android.content.Context;

import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.core.view.ViewKt;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import com.mg.translation.floatview.ClickKeySelectListener;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.CommonTranslateTypeListener;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.KeyVo;
import com.mg.yurao.R;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;

import java.util.ArrayList;
import java.util.List;

// Runs one of several deferred actions, selected by kind, on the captured target.
public final class ActionRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable4(Object divergencePinToken, int paramInt) { this.kind = paramInt; this.target = divergencePinToken; }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // BubbleModelManager's report when a download is already running
                ((BubbleModelManager.ModelDownloadCallback)target).onFailure(new IllegalStateException("Another bubble model download is in progress"));
                return;
            }
            case 1: {
                // CameraPresenceProvider.startup's lambda (library code only; the app never builds
                // kind 1): it is private to CameraX, so nothing is done here
                return;
            }
            case 2: {
                CommonSettingView common = (CommonSettingView) target;
                List types = common.translateTypes;
                // When translateTypes is null or empty, no picker is shown.
                if (types != null && !types.isEmpty()) {
                    FloatTranslateTypeSelectView selectView = new FloatTranslateTypeSelectView(common.appContext);
                    selectView.setTypes(common.translateTypes);
                    selectView.listener = new CommonTranslateTypeListener(common);
                    selectView.show();
                }
                return;
            }
            case 3:
                // CredentialProviderCreatePublicKeyCredentialController.invokePlayServices's
                // selector-launch failure lambda (library code only; the app never builds kind 3):
                // its callback is private to the controller, so nothing is done here
                return;
            case 4: {
                // DualSurfaceProcessor.release's lambda (library code only; the app never builds kind
                // 4): it is private to CameraX, so nothing is done here
                return;
            }
            case 5: {
                FloatSettingView floatView = (FloatSettingView) target;
                Context context = floatView.appContext;
                ArrayList list = floatView.keyVos;
                // With no keys, no dialog is shown.
                if (!list.isEmpty()) {
                    String[] options = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        options[i] = ((KeyVo) list.get(i)).getName();
                    }
                    // The stored click value defaults to 0 when unset, and it is mapped back to
                    // its position in keyVos to preselect an option.
                    int selectedIndex = floatView.findPositionByValue(PreferenceStore2.getInstance(context).getInt("FLOAT_KEY_CLICK_VALUE", 0));
                    FloatOptionSelectView optionView = new FloatOptionSelectView(context);
                    optionView.setTitle(StringResources.float_key_click_str);
                    optionView.options = options;
                    optionView.selectedIndex = selectedIndex;
                    optionView.listener = new ClickKeySelectListener(floatView);
                    optionView.show();
                    return;
                }
                return;
            }
            case 6: {
                GlossaryRepository repository = (GlossaryRepository) target;
                // Any Exception from clearAll is swallowed and the action ends quietly.
                try {
                    repository.glossaryDao.clearAll();
                    return;
                } catch (Exception unused) { return; }
            }
            case 7: {
                // LifecycleCameraProviderImpl.shutdownAsync's lambda (library code only; the app never
                // builds kind 7): it is private to CameraX, so nothing is done here
                return;
            }
            case 8: { ((FullScreenSettingFragment)target).captureScreen(); return; }
            case 9: { ((DeferrableSurface)target).decrementUseCount(); return; }
            case 10: {
                TranslationMemoryFragment importFragment = (TranslationMemoryFragment) target;
                // Only a fragment still attached to its host gets the message, because getString
                // needs that host.
                if (importFragment.isAdded()) {
                    importFragment.showToast(importFragment.getString(R.string.tm_import_failed));
                }
                return;
            }
            case 11: { ((TranslationView)target).binding.ivSpeak.setImageResource(DrawableIds4.iv_play_icon); return; }
            case 12: {
                UnifiedCaptureService service = (UnifiedCaptureService) target;
                int value = service.serviceCaptureVO.getFlag();
                // Flags 0 and 11 share the float-ball action, and 2 does nothing. Flag 3 depends
                // on VIP status, and 4 shows an error only when auto translate is inactive. Flags
                // 9 and 10 are handled below, and any other flag does nothing.
                switch (value) {
                    case 0: case 11: service.handleCapture(service.serviceCaptureVO); return;
                    case 1: service.showAreaSelect(); return;
                    case 2: return;
                    case 3: {
                        if (TranslateUtils.isVip(service.getApplicationContext())) {
                            service.showLocationSelect();
                        } else {
                            service.showSubtitleVipTips();
                        }
                        return;
                    }
                    case 4: {
                        if (!service.autoTranslateActive) {
                            service.showErrorDialog(10, service.getString(StringResources.tranlsate_double_auto_tips_str));
                        }
                        return;
                    }
                }
                if (value == 9) {
                    service.showTextInput();
                } else if (value == 10) {
                    service.showConversationResult();
                }
                return;
            }
            case 13:
                // R8 merged a library API-call task here whose class exists in no jar; its only
                // plain reading is to run the task it holds
                ((Runnable) target).run();
                return;
            case 14: {
                // ViewKt.postOnAnimationDelayed's lambda: runs the given action
                ((kotlin.jvm.functions.Function0<?>) target).invoke();
                return;
            }
            // Every kind outside 0 to 14 treats target as a VoiceRecognitionDialog.
            default: { ((VoiceRecognitionDialog)target).dismiss(); return; }
        }
    }
}
