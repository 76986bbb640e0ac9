/*
 * Declares six views of the offline model manager layout as final fields and offers a static
 * inflate that returns the generated binding for that layout. A subclass resolves the views and
 * passes them in once through the constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class FragmentOfflineModelManagerBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the count of observed local fields, so this binding watches no
     * observables.
     */
    public static final int NONE = 0;

    public final TextView btnDownloadAll;
    public final TextView btnRefresh;
    public final ProgressBar progressLoading;
    public final ProgressBar progressStorage;
    public final RecyclerView rvDownloadedModels;
    public final TextView tvDownloadedCount;

    /**
     * A subclass must pass the views in this parameter order, and each is assigned once for the
     * binding's lifetime.
     */
    public FragmentOfflineModelManagerBinding(DataBindingComponent bindingComponent, View root, TextView btnDownloadAll, TextView btnRefresh, ProgressBar progressLoading, ProgressBar progressStorage, RecyclerView rvDownloadedModels, TextView tvDownloadedCount) {
        super(bindingComponent, root, NONE);
        this.btnDownloadAll = btnDownloadAll;
        this.btnRefresh = btnRefresh;
        this.progressLoading = progressLoading;
        this.progressStorage = progressStorage;
        this.rvDownloadedModels = rvDownloadedModels;
        this.tvDownloadedCount = tvDownloadedCount;
    }

    /** Inflates fragment_offline_model_manager through the mapper, as OfflineModelManagerFragment does. */
    public static FragmentOfflineModelManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding created for it by the
        // default component. With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<FragmentOfflineModelManagerBinding>inflateInternal(inflater,
                R.layout.fragment_offline_model_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
