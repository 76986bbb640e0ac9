package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mg.translation.floatview.AppPickerDialogView;
import com.mg.yurao.adapter.AppSelectorAdapter;
import com.mg.yurao.module.conversation.ConversationFragmentV4;
import com.mg.yurao.module.pop.AppSelectorDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Kind 6: the floating app picker loads the installed apps (on the loader thread). Kind 7: the
 * app selector dialog does the same and shows them on the main thread, sorted by name. Kind 26:
 * the conversation list scrolls to the entry just inserted at the top.
 */
public final class DelayedRefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                AppPickerDialogView.postInstalledApps((AppPickerDialogView) target);
                return;
            case 7:
                loadApps((AppSelectorDialog) target);
                return;
            case 26: {
                ConversationFragmentV4 fragment = (ConversationFragmentV4) target;
                if (fragment.binding != null) fragment.binding.rvList.scrollToPosition(0);
                return;
            }
            default:
                return;
        }
    }

    /** The launchable apps other than this one, one entry per package. */
    public static void loadApps(AppSelectorDialog dialog) {
        Context context = dialog.context;
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = pm.queryIntentActivities(launcher, 0);
        ArrayList<AppSelectorAdapter.AppItem> apps = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (ResolveInfo info : infos) {
            String packageName = info.activityInfo.packageName;
            if (packageName.equals(context.getPackageName()) || !seen.add(packageName)) continue;
            apps.add(new AppSelectorAdapter.AppItem(packageName, info.loadLabel(pm).toString(), info.loadIcon(pm)));
        }
        apps.sort((a, b) -> a.appName.compareToIgnoreCase(b.appName));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!dialog.isShowing()) return;
            dialog.allApps = apps;
            dialog.loadingContainer.setVisibility(View.GONE);
            boolean empty = apps.isEmpty();
            dialog.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (dialog.emptyContainer != null) dialog.emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
            dialog.adapter.submitList(apps);
            dialog.updateAppCount(apps.size());
        });
    }
}
