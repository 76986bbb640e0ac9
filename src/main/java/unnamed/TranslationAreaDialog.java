/*
 * Shows three area selection modes in a RecyclerView inside a dialog anchored to the bottom of the
 * screen. The caller must assign activity, and areaType if needed, before the dialog is shown,
 * because onCreate reads them to load strings, build the adapter and size the window. Row clicks
 * go to an AreaTypeClickListener that holds the same list given to the adapter.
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

import com.mg.translation.vo.AreaTypeVo;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

public final class TranslationAreaDialog extends Dialog {
    public RecyclerView recyclerView;
    public AreaTypeAdapter adapter;
    public ImageView closeButton;
    public FragmentActivity activity;
    public int areaType;

    /**
     * activity and areaType are not set here; until the caller assigns them, activity is null and
     * areaType is 0.
     */
    public TranslationAreaDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);

        recyclerView = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.close_btn);
        TextView titleText = findViewById(R.id.title_textview);
        // A null activity throws NullPointerException here, before any view is wired.
        titleText.setText(activity.getString(StringResources.translation_setting_translation_title));

        closeButton.setOnClickListener(new DialogClickListener(this, 3));

        List<AreaTypeVo> areaTypeList = new ArrayList<>();

        // Each label is paired with mode value 0, 1 or 2 in list order; the adapter receives the
        // current areaType to compare against.
        areaTypeList.add(new AreaTypeVo(activity.getString(R.string.area_setting_gesture_str), 0));
        areaTypeList.add(new AreaTypeVo(activity.getString(R.string.area_setting_frame_str), 1));
        areaTypeList.add(new AreaTypeVo(activity.getString(R.string.area_setting_signle_gesture_str), 2));

        adapter = new AreaTypeAdapter(this.activity, areaType);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);

        recyclerView.setLayoutManager(layoutManager);

        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this.activity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_line));
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setAdapter(adapter);

        adapter.setItems(areaTypeList);
        // The listener is set after setItems and gets the same list instance, so a clicked
        // position maps to the same AreaTypeVo the adapter shows.
        adapter.itemClickListener = new AreaTypeClickListener(this, areaTypeList);


        WindowManager.LayoutParams params = getWindow().getAttributes();

        int screenW;

        int ori = activity.getResources().getConfiguration().orientation;

        // Any orientation other than portrait, including undefined, uses half the screen width;
        // for example, 2400 px becomes 1200.
        if (ori != Configuration.ORIENTATION_PORTRAIT) {
            screenW = (int) (WindowInsetsUtils.getScreenWidth(activity) * 0.5f);
        } else {
            screenW = WindowInsetsUtils.getScreenWidth(activity);
        }

        params.width = screenW;
        // Writing the width into params alone does not resize the window; setAttributes applies
        // it.
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(StyleResources.take_photo_anim);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // A transparent window background means only the layout's own drawing appears around its
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }
}
