/*
 * Dialog that lists three translation display styles and marks the stored choice. onCreate
 * inflates the layout from the activity context and builds entries with flags 0, 1 and 2. It reads
 * the integer kept under STYLE_KEY (default 0) and hands the list to the adapter in a vertical
 * RecyclerView with dividers. Item clicks go to a MultiCallback bound to this dialog with code 1.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslateStyleVO;

import java.util.ArrayList;

public final class TranslateModeDialog extends ScreenDialog {
    public ListItemBinding binding;
    public TranslateStyleAdapter styleAdapter;
    /**
     * The activity given at construction; onCreate takes the inflater, strings, preferences and
     * layout manager from it.
     */
    public final Context activityContext;

    public TranslateModeDialog(FragmentActivity context, int themeResId) {
        super(context, themeResId);
        this.activityContext = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.activityContext;
        // binding stays null until onCreate runs, so other members must not touch it before then.
        ListItemBinding inflate = (ListItemBinding) BindingHelper.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translate_mode_view, null, true, null);
        this.binding = inflate;
        setContentView(inflate.root);
        this.binding.titleText.setText(R.string.show_result_str);
        ArrayList arrayList = new ArrayList();
        TranslateStyleVO translateStyleVO = new TranslateStyleVO();
        translateStyleVO.setName(context.getString(StringResources.style_simple_str));
        translateStyleVO.setFlag(0);
        translateStyleVO.setContent(context.getString(StringResources.style_simple_content_str));
        arrayList.add(translateStyleVO);
        TranslateStyleVO translateStyleVO2 = new TranslateStyleVO();
        translateStyleVO2.setName(context.getString(StringResources.style_ordinary_str));
        translateStyleVO2.setFlag(1);
        translateStyleVO2.setContent(context.getString(StringResources.style_ordinary_content_str));
        arrayList.add(translateStyleVO2);
        TranslateStyleVO translateStyleVO3 = new TranslateStyleVO();
        translateStyleVO3.setName(context.getString(StringResources.style_speed_str));
        translateStyleVO3.setFlag(2);
        translateStyleVO3.setContent(context.getString(StringResources.style_speed_content_str));
        arrayList.add(translateStyleVO3);
        // The stored integer goes to the adapter as selectedFlag next to entries flagged 0 to 2;
        // with nothing stored it is 0.
        int i = PreferenceStore2.getInstance(context).getInt("STYLE_KEY", 0);
        this.styleAdapter = new TranslateStyleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.setAdapter(this.styleAdapter);
        TranslateStyleAdapter translateStyleAdapter = this.styleAdapter;
        translateStyleAdapter.selectedFlag = i;
        translateStyleAdapter.setItems(arrayList);
        this.binding.recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        this.styleAdapter.itemClickListener = new MultiCallback(this, 1);
        applyCenteredLayout();
    }
}
