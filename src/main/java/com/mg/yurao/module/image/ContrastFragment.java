/*
 * Shows OCR results as a list of source and translated strings, and adds a menu action that opens
 * TextActivity with all of them joined. onCreate takes the result list from the "result" argument
 * and turns on the options menu. onViewCreated binds the same list to a RecyclerView with
 * ContrastAdapter and an inset divider. The menu handler reads that list again to build the two
 * texts passed as extras.
 */
package com.mg.yurao.module.image;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.mg.yurao.datapter.ContrastAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentContrastBinding;
import com.mg.yurao.view.LinearItemDecoration;

import java.util.ArrayList;

public class ContrastFragment extends BaseFragment<FragmentContrastBinding> {


    public ArrayList<OcrResultVO> results;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contrast;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // results stays null when there are no arguments. The menu action then does nothing,
            // and the adapter is handed null.
            results = BundleCompat.getParcelableArrayList(arguments, "result", OcrResultVO.class);
        }
        // Without this call onCreateOptionsMenu is never invoked, so the contrast_setting menu
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.contrast_setting, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int itemId = item.getItemId();
        // Each result adds one line to each text, ending in a newline. For example, source strings
        // "a" and "b" give "a\nb\n". The source and translated texts stay line-aligned because
        // both loops walk the same list in the same order.
        if (itemId == R.id.action_settings) {
            if (results != null) {
                StringBuilder sb1 = new StringBuilder();
                for (OcrResultVO model : results) {
                    sb1.append(model.getSourceStr()).append("\n");
                }
                String sourceStr = sb1.toString();

                StringBuilder sb2 = new StringBuilder();
                for (OcrResultVO model : results) {
                    sb2.append(model.getDestStr()).append("\n");
                }
                String destStr = sb2.toString();

                Intent intent = new Intent(requireContext(), TextActivity.class);
                intent.putExtra("source", sourceStr);
                intent.putExtra("dest", destStr);

                startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts empty and receives the real list after it has been attached to the
        // RecyclerView.
        ContrastAdapter adapter = new ContrastAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(results);


        LinearItemDecoration itemDecoration = new LinearItemDecoration();
        // The decoration starts with an empty whiteList, a fill-style anti-aliased paint, a 0.5 dp
        // height and 16 dp start and end margins.
        itemDecoration.whiteList = new ArrayList<>();
        itemDecoration.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, requireContext().getResources().getDisplayMetrics());
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        itemDecoration.paint = mPaint;
        mPaint.setStyle(Paint.Style.FILL);
        // This later assignment replaces the 1 dp value set above. At a density of 3, 0.5 dp is
        // 1.5 px, which the int cast truncates to 1.
        itemDecoration.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, requireContext().getResources().getDisplayMetrics());
        mPaint.setColor(ContextCompat.getColor(requireContext(), R.color.color_black_5));
        // Both margins are 16 dp converted to pixels. At a density of 2.75 that is 44 px each.
        itemDecoration.marginStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, requireContext().getResources().getDisplayMetrics());
        itemDecoration.marginEnd = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, requireContext().getResources().getDisplayMetrics());

        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void initView() {

    }
}
