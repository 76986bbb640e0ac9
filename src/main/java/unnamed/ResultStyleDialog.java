/*
 * A bottom dialog that lists two result-display choices: the show_result_screen_str entry with
 * value 0 and the show_result_dialog_str entry with value 1. They appear in a RecyclerView with
 * dividers, and the adapter is built from activity and mode. onCreate reads activity and mode, but
 * the constructor does not set them, so both must be assigned before the dialog is shown. Item
 * clicks go to a StyleItemListener that holds this dialog and the same list.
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

import com.mg.translation.vo.AreaShowVo;
import com.mg.yurao.R;

import java.util.ArrayList;

public final class ResultStyleDialog extends Dialog {
    public int mode;
    public FragmentActivity activity;
    public AreaListAdapter adapter;
    public ImageView closeButton;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bottom_new_ocr_layout);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.closeButton = (ImageView) findViewById(R.id.close_btn);
        ((TextView) findViewById(R.id.title_textview)).setText(
                this.activity.getString(StringResources.setting_result_style_str));
        this.closeButton.setOnClickListener(new ClickHandler3(this, 1));
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AreaShowVo(this.activity.getString(R.string.show_result_screen_str), 0));
        arrayList.add(new AreaShowVo(this.activity.getString(R.string.show_result_dialog_str), 1));
        // mode is read once here, so changing it after creation does not update the list.
        this.adapter = new AreaListAdapter(this.activity, this.mode);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this.activity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(this.activity, R.drawable.divider_line));
        this.recyclerView.addItemDecoration(dividerItemDecoration);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setItems(arrayList);
        // The listener receives the very list given to the adapter, so a clicked position maps to
        // the same AreaShowVo entry.
        this.adapter.itemClickListener = new StyleItemListener(this, arrayList, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Portrait gets the full screen width. Any other orientation gets half, for example 1080
        // becomes 540.
        if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            attributes.width = WindowInsetsUtils.getScreenWidth(this.activity);
        } else {
            attributes.width =
                    (int) (((float) WindowInsetsUtils.getScreenWidth(this.activity)) * 0.5f);
        }
        // The width only takes effect once the changed attributes are written back to the window.
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(StyleRes.take_photo_anim);
        // Touching outside the dialog or pressing back dismisses it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A transparent window background leaves only the layout's own drawing visible behind the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * themeResId is passed straight to Dialog, and no fields are set here.
     */
    public ResultStyleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
