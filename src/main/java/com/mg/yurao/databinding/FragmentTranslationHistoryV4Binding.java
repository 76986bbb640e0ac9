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
 * Binding of the history tab: filter chips, search box with sort and export buttons, the history list
 * and the empty state.
 * One field per view id of the layout, in name order.
 */
public abstract class FragmentTranslationHistoryV4Binding extends unnamed.BaseBinding {
    @NonNull
    public final android.widget.TextView chipAll;

    @NonNull
    public final android.widget.TextView chipConversation;

    @NonNull
    public final android.widget.TextView chipFavorite;

    @NonNull
    public final android.widget.TextView chipFile;

    @NonNull
    public final android.widget.TextView chipScreen;

    @NonNull
    public final android.widget.TextView chipStory;

    @NonNull
    public final android.widget.TextView chipSubtitle;

    @NonNull
    public final android.widget.TextView chipTextInput;

    @NonNull
    public final android.widget.ImageView clearSearchBtn;

    @NonNull
    public final android.widget.LinearLayout emptyStateLayout;

    @NonNull
    public final android.widget.ImageView exportBtn;

    @NonNull
    public final androidx.cardview.widget.CardView filterCardContainer;

    @NonNull
    public final android.view.View filterLayout;

    @NonNull
    public final android.widget.FrameLayout flAdContainer;

    @NonNull
    public final com.mg.yurao.view.SlideRecyclerView historyRecyclerView;

    @NonNull
    public final android.widget.LinearLayout searchAndActionsLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchEditText;

    @NonNull
    public final android.widget.ImageView sortBtn;

    protected FragmentTranslationHistoryV4Binding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.TextView chipAll,
            android.widget.TextView chipConversation,
            android.widget.TextView chipFavorite,
            android.widget.TextView chipFile,
            android.widget.TextView chipScreen,
            android.widget.TextView chipStory,
            android.widget.TextView chipSubtitle,
            android.widget.TextView chipTextInput,
            android.widget.ImageView clearSearchBtn,
            android.widget.LinearLayout emptyStateLayout,
            android.widget.ImageView exportBtn,
            androidx.cardview.widget.CardView filterCardContainer,
            android.view.View filterLayout,
            android.widget.FrameLayout flAdContainer,
            com.mg.yurao.view.SlideRecyclerView historyRecyclerView,
            android.widget.LinearLayout searchAndActionsLayout,
            com.google.android.material.textfield.TextInputEditText searchEditText,
            android.widget.ImageView sortBtn) {
        // unnamed.TranslationHistoryFragment is a BaseBindingFragment, whose B is a BaseBinding.
        super(root, 0, bindingComponent);
        this.chipAll = chipAll;
        this.chipConversation = chipConversation;
        this.chipFavorite = chipFavorite;
        this.chipFile = chipFile;
        this.chipScreen = chipScreen;
        this.chipStory = chipStory;
        this.chipSubtitle = chipSubtitle;
        this.chipTextInput = chipTextInput;
        this.clearSearchBtn = clearSearchBtn;
        this.emptyStateLayout = emptyStateLayout;
        this.exportBtn = exportBtn;
        this.filterCardContainer = filterCardContainer;
        this.filterLayout = filterLayout;
        this.flAdContainer = flAdContainer;
        this.historyRecyclerView = historyRecyclerView;
        this.searchAndActionsLayout = searchAndActionsLayout;
        this.searchEditText = searchEditText;
        this.sortBtn = sortBtn;
    }

    @NonNull
    public static FragmentTranslationHistoryV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationHistoryV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentTranslationHistoryV4Binding>inflateInternal(inflater, R.layout.fragment_translation_history_v4, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTranslationHistoryV4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationHistoryV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentTranslationHistoryV4Binding>inflateInternal(inflater, R.layout.fragment_translation_history_v4, null, false, component);
    }

    @NonNull
    public static FragmentTranslationHistoryV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTranslationHistoryV4Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentTranslationHistoryV4Binding) ViewDataBinding.bind(component, view, R.layout.fragment_translation_history_v4);
    }
}
