/*
 * Shows the feedback form, with six reason buttons and a three-column grid list. Once the view
 * exists, it fetches the view model and then attaches one listener to each button, carrying this
 * fragment and a zero-based index. selectButton keeps a single highlighted button by restyling the
 * newly chosen one and resetting the one remembered in selectedButton.
 */
package com.mg.yurao.module.setting.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import unnamed.FeedbackBinding;

import unnamed.FeedbackOptionListener;

/**
 * 问题反馈Fragment
 */
public class FeedbackFragment extends BaseFragment<FeedbackBinding> {
    /**
     * Set in onViewCreated, so it is null before the view is created.
     */
    public FeedbackViewModel viewModel;
    /**
     * The currently highlighted reason button, or null until selectButton first runs.
     */
    public Button selectedButton;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化ViewModel
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);

        // 设置原因按钮点击监听器
        setupReasonButtons();

        // 设置RecyclerView
        setupRecyclerView();
    }

    /**
     * 设置原因按钮点击监听器
     */
    private void setupReasonButtons() {
        // Indexes run from 0 to 5 in the same order as cb1 to cb6.
        binding.cb1.setOnClickListener(new FeedbackOptionListener(this, 0));
        binding.cb2.setOnClickListener(new FeedbackOptionListener(this, 1));
        binding.cb3.setOnClickListener(new FeedbackOptionListener(this, 2));
        binding.cb4.setOnClickListener(new FeedbackOptionListener(this, 3));
        binding.cb5.setOnClickListener(new FeedbackOptionListener(this, 4));
        binding.cb6.setOnClickListener(new FeedbackOptionListener(this, 5));
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // 设置GridLayoutManager，3列布局
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        binding.rcFeedback.setLayoutManager(layoutManager);
    }

    /**
     * Selecting the already selected button just reapplies the selected style; there is no path
     * that turns a selection off.
     */
    public final void selectButton(MaterialButton button) {
        button.setBackgroundResource(R.drawable.personal_bg_button_feed_back_select);
        button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));

        // Only a different, previously chosen button is reset to the unselected background and
        // light text colour.
        if (selectedButton != null && selectedButton != button) {
            selectedButton.setBackgroundResource(R.drawable.bg_button_feed_back_un_selected);

            //没有选择颜色
            selectedButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_light_text_color));
        }
        selectedButton = button;
    }

    @Override
    public final void releaseResources() {

    }
}
