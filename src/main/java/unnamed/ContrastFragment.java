/*
 * Fragment that shows OCR results, each with a source and a destination string, in a RecyclerView,
 * and offers a menu action that opens TextActivity with all results joined. onCreate reads the
 * results from the arguments. onViewCreated calls initData to fill the list and add a thin inset
 * divider. The menu handler builds the two combined texts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.mg.yurao.datapter.ContrastAdapter;
import com.mg.yurao.module.image.TextActivity;
import com.mg.yurao.view.LinearItemDecoration;

import java.util.ArrayList;

public class ContrastFragment extends BaseFragment<com.mg.yurao.databinding.FragmentContrastBinding> {

    /**
     * Filled from the "result" argument in onCreate; stays null when no arguments were passed.
     */
    public ArrayList<OcrResultVO> results;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_contrast;
    }


    @Override
    public final void initData() {
        super.initData();

        requireContext();
        ContrastAdapter adapter = new ContrastAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        mViewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setList(results);

        Context context = requireContext();
        // Divider setup uses an anti-aliased filled paint, with height and insets converted from
        // dp to pixels and truncated to int.
        LinearItemDecoration divider = new LinearItemDecoration();
        divider.whiteList = new ArrayList<>();
        divider.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, context.getResources().getDisplayMetrics());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        divider.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Height of 0.5dp: at density 3.0 this is 1.5, truncated to 1 pixel.
        divider.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, context.getResources().getDisplayMetrics());
        paint.setColor(ContextCompat.getColor(requireContext(), R.color.color_black_5));
        // Start and end insets of 16dp each, which is 48 pixels at density 3.0.
        divider.marginStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, context.getResources().getDisplayMetrics());
        divider.marginEnd = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, context.getResources().getDisplayMetrics());
        mViewDataBinding.recyclerView.addItemDecoration(divider);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            results = BundleCompat.getParcelableArrayList(arguments, "result", OcrResultVO.class);
        }
        // Needed so the system calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(R.menu.contrast_setting,menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // When results is null, the settings item does nothing beyond the superclass call.
        if (menuItem.getItemId() == R.id.action_settings) {
            if (results != null) {
                // Each result contributes one line ending in a newline, so results "a" and "b"
                // give "a\nb\n"; the destination strings are joined the same way.
                StringBuilder sb = new StringBuilder();
                for (OcrResultVO rs : results) {
                    sb.append(rs.getSourceStr()).append("\n");
                }
                String source = sb.toString();
                sb = new StringBuilder();
                for (OcrResultVO rs : results) {
                    sb.append(rs.getDestStr()).append("\n");
                }
                String dest = sb.toString();
                Intent intent = new Intent(requireContext(), TextActivity.class);
                intent.putExtra("source", source);
                intent.putExtra("dest", dest);
                startActivity(intent);
            }
        }
        // The superclass result is returned even when the action was handled here.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Nothing is registered or removed here; both observer hooks are left empty.
     */
    @Override
    public final void initObserveForever() {

    }

    @Override
    public final void removeObserveForever() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here, after onCreate, so results has already been read from the arguments
        // when the adapter's list is set.
        initData();
    }
}
