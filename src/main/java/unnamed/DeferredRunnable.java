package unnamed;

import android.view.View;

import androidx.camera.camera2.pipe.core.AndroidThreads;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;

    public DeferredRunnable(int arg, Runnable target) {
        kind = 0;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                AndroidThreads.a(arg, (Runnable) target);
                return;
            default:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) target;
                    Reference reference = behavior.p;
                    View view;
                    if (reference != null) {
                        view = (View) reference.get();
                    } else {
                        view = null;
                    }
                    if (view != null) {
                        behavior.z(view, arg, false);
                    }
                    return;
                }
        }
    }

    public DeferredRunnable(SideSheetBehavior target, int arg) {
        kind = 1;
        this.target = target;
        this.arg = arg;
    }
}
