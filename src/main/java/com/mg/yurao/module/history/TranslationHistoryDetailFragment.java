/*
 * Shows the original text and the translated text of one history item. onCreate reads the item
 * from the arguments, onCreateView inflates the binding, and onViewCreated copies the two strings
 * into it. The item and binding fields are public because FileGenerateCallback reads and updates
 * the item directly.
 */
package com.mg.yurao.module.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mg.yurao.databinding.FragmentTranslationHistoryDetailBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

public class TranslationHistoryDetailFragment extends Fragment {

    public FragmentTranslationHistoryDetailBinding binding;
    public TranslationHistoryItem item;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key "arg_item" must match the one the caller used, or item stays null and the
            // text views stay blank.
            item = getArguments().getParcelable("arg_item");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTranslationHistoryDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is destroyed before the fragment itself, so the binding is cleared here and
        // does not hold views that are no longer shown.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (item != null && binding != null) {
            binding.originalText.setText(item.getOriginalText());
            binding.translatedText.setText(item.getTranslatedText());
        }
    }

}
