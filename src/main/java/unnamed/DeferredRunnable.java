package unnamed;

import android.view.View;

import android.net.Uri;
import android.os.Process;

import com.google.android.material.sidesheet.SideSheetBehavior;

import com.mg.yurao.module.file.FileFragmentV4;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;
    public final Uri uri;

    public DeferredRunnable(int arg, Runnable target) {
        kind = 0;
        uri = null;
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
                // Runs the task at the given Android thread priority.
                Process.setThreadPriority(arg);
                ((Runnable) target).run();
                return;
            case 2:
                // A file handed to the app by an intent, handled once the layout is ready.
                ((FileFragmentV4) target).processSelectedFile(uri);
                return;
            default:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) target;
                    // Settles the sheet at the requested state through the public setter.
                    behavior.setState(arg);
                    return;
                }
        }
    }

    public DeferredRunnable(SideSheetBehavior target, int arg) {
        kind = 1;
        uri = null;
        this.target = target;
        this.arg = arg;
    }

    public DeferredRunnable(FileFragmentV4 target, Uri uri, int mode) {
        kind = 2;
        this.target = target;
        this.uri = uri;
        this.arg = mode;
    }
}
