package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.module.history.TranslationHistoryActivity;
import com.mg.yurao.module.home.HomeFragmentV4;
import com.mg.yurao.module.image.ImageActivity;
import com.mg.yurao.module.pop.BottomSoureDialog;
import com.mg.yurao.module.pop.BottomToDialog;
import com.mg.yurao.module.pop.BottomTranslateDialog;
import com.mg.yurao.module.setting.SettingsActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/** Click holder for HomeFragmentV4: one case per setOnClickListener call in onViewCreated. */
public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public HomeClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        if (!f.isAdded()) return;
        Context ctx = f.requireContext();
        switch (mode) {
            case 0: f.switchMode(3); break;                 // story header -> story tab
            case 1: f.startActivity(new Intent(ctx, TranslationHistoryActivity.class)); break;
            case 2: f.switchMode(4); break;                 // comic tab
            case 3: toggleService(f, ctx); break;           // float ball on/off switch
            case 4: f.startActivity(new Intent(ctx, VipActivity.class)); break;
            case 5:                                          // language bar opens the source picker
            case 15: new BottomSoureDialog(f.requireActivity(), com.mg.translation.R.style.BottomDialogStyle).show(); break;
            case 16: new BottomToDialog(f.requireActivity(), com.mg.translation.R.style.BottomDialogStyle).show(); break;
            case 6: f.showOcrDialog(f.binding.tvOcrEngine.getText().toString()); break;
            case 7: f.playReadingIntroAnimation(); break;   // reading mode demo
            case 8: f.playAreaIntroAnimation(); break;
            case 9: f.stopAreaIntroAnimation(); break;
            case 10:                                         // story panel's translation engine option
            case 29: new BottomTranslateDialog(f.requireActivity(), com.mg.translation.R.style.BottomDialogStyle).show(); break;
            case 11: startService(ctx); break;              // comic mode start
            case 12: f.startActivity(new Intent(ctx, ImageActivity.class)); break;
            case 13: ctx.stopService(new Intent(ctx, UnifiedCaptureService.class)); f.refreshServiceState(); break;
            case 14: f.startActivity(new Intent(ctx, SettingsActivity.class)); break;
            case 17: swapLanguages(f); break;
            case 18: f.switchMode(0); break;
            case 19: f.switchMode(1); break;
            case 20: f.switchMode(2); break;
            case 21: f.switchMode(3); break;
            // Comic orientation buttons, in the order updateComicOrientationButtons highlights them.
            case 22: f.setComicOrientation(0); break;
            case 23: f.setComicOrientation(3); break;
            case 24: f.setComicOrientation(1); break;
            case 25: f.setComicOrientation(2); break;
            case 26: f.setStyle(0); break;
            case 27: f.setStyle(1); break;
            case 28: f.setStyle(2); break;
            default: break;
        }
    }

    private static void toggleService(HomeFragmentV4 f, Context ctx) {
        if (f.serviceRunning) {
            ctx.stopService(new Intent(ctx, UnifiedCaptureService.class));
        } else {
            startService(ctx);
        }
        f.refreshServiceState();
    }

    private static void startService(Context ctx) {
        ctx.startService(new Intent(ctx, UnifiedCaptureService.class));
    }

    // Swaps the stored source and target language, then lets the fragment redraw both labels.
    // "Auto" can't become a target, so then nothing is swapped.
    private static void swapLanguages(HomeFragmentV4 f) {
        MmkvUtils mmkv = MmkvUtils.getInstance(f.requireContext().getApplicationContext());
        String source = mmkv.getString("source_country_language", null);
        String target = mmkv.getString("translate_country_language", null);
        if (source == null || target == null || "Auto".equals(source)) return;
        mmkv.putString("source_country_language", target);
        mmkv.putString("translate_country_language", source);
        f.refreshSourceLanguage();
        f.refreshTranslateLanguage();
    }
}
