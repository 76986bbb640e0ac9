package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding of the file history layout: search box, filter chips and the record list.
 * The view fields are the union of all layout variants, in name order; a variant that lacks a
 * view leaves its field null.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView clearSearchBtn;

    @Nullable
    public final android.widget.LinearLayout emptyStateLayout;

    @Nullable
    public final android.widget.TextView emptyStateText;

    @Nullable
    public final android.widget.ImageView exportBtn;

    @Nullable
    public final com.google.android.material.chip.Chip filterAll;

    @Nullable
    public final com.google.android.material.chip.Chip filterDoc;

    @Nullable
    public final com.google.android.material.chip.Chip filterFavorites;

    @Nullable
    public final com.google.android.material.chip.Chip filterImage;

    @Nullable
    public final com.google.android.material.chip.Chip filterPdf;

    @Nullable
    public final com.google.android.material.chip.Chip filterText;

    @Nullable
    public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;

    @Nullable
    public final android.widget.ProgressBar loadingProgress;

    @Nullable
    public final android.widget.TextView resultCountText;

    @Nullable
    public final androidx.cardview.widget.CardView searchCard;

    @Nullable
    public final com.google.android.material.textfield.TextInputEditText searchEditText;

    @Nullable
    public final android.widget.ImageView sortBtn;

    public FragmentHistoryBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.ImageView clearSearchBtn,
            android.widget.LinearLayout emptyStateLayout,
            android.widget.TextView emptyStateText,
            android.widget.ImageView exportBtn,
            com.google.android.material.chip.Chip filterAll,
            com.google.android.material.chip.Chip filterDoc,
            com.google.android.material.chip.Chip filterFavorites,
            com.google.android.material.chip.Chip filterImage,
            com.google.android.material.chip.Chip filterPdf,
            com.google.android.material.chip.Chip filterText,
            androidx.recyclerview.widget.RecyclerView historyRecyclerView,
            android.widget.ProgressBar loadingProgress,
            android.widget.TextView resultCountText,
            androidx.cardview.widget.CardView searchCard,
            com.google.android.material.textfield.TextInputEditText searchEditText,
            android.widget.ImageView sortBtn) {
        super(bindingComponent, root, 0);
        this.clearSearchBtn = clearSearchBtn;
        this.emptyStateLayout = emptyStateLayout;
        this.emptyStateText = emptyStateText;
        this.exportBtn = exportBtn;
        this.filterAll = filterAll;
        this.filterDoc = filterDoc;
        this.filterFavorites = filterFavorites;
        this.filterImage = filterImage;
        this.filterPdf = filterPdf;
        this.filterText = filterText;
        this.historyRecyclerView = historyRecyclerView;
        this.loadingProgress = loadingProgress;
        this.resultCountText = resultCountText;
        this.searchCard = searchCard;
        this.searchEditText = searchEditText;
        this.sortBtn = sortBtn;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentHistoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_history);
    }
}
