/*
 * Bottom dialog that lists four comic reading orientations in a RecyclerView, passes the current
 * selection to the adapter and hands item clicks to ComicTypeSelectionHandler with the same list.
 * onCreate reads the public activity and selectedType fields, which the constructor does not set,
 * so callers must assign them before the dialog is shown. The width follows the device
 * orientation, and the window is dimmed, anchored at the bottom and closable by touching outside.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.ComicTypeVo;
import com.mg.yurao.R;

import java.util.ArrayList;

public final class ComicOrientationDialog extends Dialog {
    public ComicTypeAdapter adapter;
    public ImageView closeButton;
    public FragmentActivity activity;
    public int selectedType;
    public RecyclerView recyclerView;

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bottom_new_ocr_layout);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.closeButton = (ImageView) findViewById(R.id.close_btn);
        ((TextView) findViewById(R.id.title_textview)).setText(this.activity.getString(StringResources.setting_comic_orientation_title_str));
        this.closeButton.setOnClickListener(new ClickHandler10(this, 2));
        ArrayList arrayList = new ArrayList();
        // Each entry pairs a label with an orientation code; the codes run 0, 2, 1, 3, so a row's
        // position is not its code, e.g. the second row carries 2.
        arrayList.add(new ComicTypeVo(this.activity.getString(R.string.auto_detect), 0));
        arrayList.add(new ComicTypeVo(this.activity.getString(R.string.right_to_left), 2));
        arrayList.add(new ComicTypeVo(this.activity.getString(R.string.left_to_right), 1));
        arrayList.add(new ComicTypeVo(this.activity.getString(R.string.top_to_bottom), 3));
        this.adapter = new ComicTypeAdapter(this.activity, this.selectedType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter.setItems(arrayList);
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(this.activity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this.activity, R.drawable.divider_line));
        this.recyclerView.addItemDecoration(divider);
        this.recyclerView.setAdapter(this.adapter);
        // Set after the adapter is built; the handler is given the same list instance that was
        // passed to setItems.
        this.adapter.itemClickListener = new ComicTypeSelectionHandler(this, arrayList);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Portrait gets the full screen width. Otherwise the dialog takes half, e.g. 2400 px
        // wide gives 1200.
        attributes.width = this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? WindowInsetsUtils.getScreenWidth(this.activity) : (int) (WindowInsetsUtils.getScreenWidth(this.activity) * 0.5f);
        getWindow().setAttributes(attributes);
        // Anchored at the bottom with a light 0.3 dim behind it; touching outside or pressing back
        // closes it.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(StyleIds.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Clears the window's own background so that only the layout's drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public ComicOrientationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
