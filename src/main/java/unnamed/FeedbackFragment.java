/*
 * Sets up a fragment with a three-column grid list and six button click handlers, backed by a view
 * model from the fragment's own view model store. onViewCreated obtains the view model, wires the
 * handlers, then calls initData, which sets the layout manager and initializes the view model. The
 * order matters because initData dereferences viewModel. selectButton tracks one selected button
 * and restyles the previous one when a different button is chosen.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.mg.yurao.R;
import com.mg.yurao.module.setting.feedback.FeedbackViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class FeedbackFragment extends BaseBindingFragment<TranslationEditBinding> {
    /**
     * Null until onViewCreated resolves it, and initData uses it, so initData must not run
     * earlier.
     */
    public FeedbackViewModel viewModel;
    /**
     * The last button passed to selectButton, or null before the first selection. It is used to
     * reset that button's style.
     */
    public Button selectedButton;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_feedback;
    }


    @Override
    public final void initData() {
        // A span count of 3 lays the result list out three items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        mViewDataBinding.resultList.setLayoutManager(layoutManager);
        viewModel.init();
    }

    /**
     * The body is empty, so there is nothing for removeObserveForever to undo.
     */
    @Override
    public final void initObserveForever() {
    }


    @Override
    public final void removeObserveForever() {
    }


    /**
     * Applies the selected background and white text first. The previous selection is reset only
     * if it is a different button, so reselecting the current button leaves it highlighted.
     */
    public final void selectButton(MaterialButton button) {
        button.setBackgroundResource(
                R.drawable.personal_bg_button_feed_back_select);
        button.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.white));

        // 恢复之前选中按钮的样式
        if (selectedButton != null && selectedButton != button) {
            selectedButton.setBackgroundResource(
                    R.drawable.bg_button_feed_back_un_selected);
            selectedButton.setTextColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.main_light_text_color));
        }

        // 更新当前选中的按钮
        selectedButton = button;
    }

    @Override
    public void onViewCreated(@NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,
                savedInstanceState);
        // The provider is built from this fragment's store, default factory and default creation
        // extras. Later lookups with the same key in this store therefore return the same
        // instance.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider1 = new ViewModelProvider(
                viewModelStore,
                factory,
                extras);
        KClass<FeedbackViewModel> modelClass = JvmClassMappingKt.getKotlinClass(FeedbackViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name; for them the method throws below
        // instead of creating the model.
        if (qualifiedName != null) {
            // The key is the default-key prefix followed by the qualified class name, the same
            // form ViewModelProvider uses for get(Class).
            viewModel = provider1.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                    modelClass);
            // Each listener receives this fragment and a mode number, and what it does is decided
            // inside the listener class.
            mViewDataBinding.clearButton.setOnClickListener(
                    new ClickHandler10(this, 5));
            mViewDataBinding.copyButton.setOnClickListener(
                    new ViewClickListener(this, 3));
            mViewDataBinding.speakButton.setOnClickListener(
                    new FeedbackClickListener2(this, 4));
            mViewDataBinding.favoriteButton.setOnClickListener(
                    new FeedbackClickListener3(this, 2));
            mViewDataBinding.swapButton.setOnClickListener(
                    new ClickDispatcher3(this, 3));
            mViewDataBinding.translateButton.setOnClickListener(
                    new FeedbackClickListener5(this, 3));
            // initData runs only after viewModel is assigned and all listeners are attached.
            initData();
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
