/*
 * Filters the AppSelectorDialog app list as the search text changes. It reads allApps and writes
 * directly to the dialog's public adapter, count text, empty view and clear icon. Only
 * onTextChanged does any work. beforeTextChanged and afterTextChanged are left empty.
 */
package com.mg.yurao.module.pop;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mg.yurao.adapter.AppSelectorAdapter;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher {

    public final AppSelectorDialog dialog;

    public SearchTextWatcher(AppSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String searchText = s.toString();

        // 执行过滤逻辑
        if (dialog.allApps != null && !dialog.allApps.isEmpty()) {
            // Text made only of spaces counts as empty, so "   " shows the full list.
            if (searchText == null || searchText.trim().isEmpty()) {
                // 搜索框为空，显示所有原始数据
                dialog.adapter.submitList(dialog.allApps);
                // 更新应用个数
                dialog.updateAppCount(dialog.allApps.size());
                // 显示RecyclerView，隐藏空状态
                if (dialog.emptyContainer != null && dialog.recyclerView != null) {
                    dialog.emptyContainer.setVisibility(View.GONE);
                    dialog.recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                // 搜索过滤：匹配应用名称或包名
                String lowerCaseQuery = searchText.toLowerCase().trim();
                ArrayList<AppSelectorAdapter.AppItem> filteredList = new ArrayList<>();

                for (AppSelectorAdapter.AppItem app : dialog.allApps) {
                    // 如果匹配应用名称或包名，则添加到过滤结果中
                    if (app.appName.toLowerCase().contains(lowerCaseQuery)
                            || app.packageName.toLowerCase().contains(lowerCaseQuery)) {
                        // Matches keep the order they have in allApps.
                        filteredList.add(app);
                    }
                }

                // 更新适配器数据集
                dialog.adapter.submitList(filteredList);

                // 更新应用个数
                dialog.updateAppCount(filteredList.size());

                // 处理空状态
                handleEmptyState(filteredList.isEmpty());
            }
        }

        // 控制清除图标显示/隐藏
        if (dialog.clearSearchIcon != null) {
            // The icon uses the raw length, so whitespace-only text still shows it even though the
            // full list is displayed.
            dialog.clearSearchIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 处理空状态显示
     */
    private void handleEmptyState(boolean isEmpty) {
        // Both views must exist, or the empty state is left unchanged.
        if (dialog.emptyContainer != null && dialog.recyclerView != null) {
            dialog.emptyContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            dialog.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 不需要处理
    }
}
