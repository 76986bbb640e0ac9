/*
 * Bottom dialog that lets the user pick which translation function a floating key gesture
 * triggers. Before the dialog is shown, a caller must set context and keyType, because the
 * constructor sets neither and onCreate reads both. keyType picks the gesture, its title and the
 * preference that holds the current choice. onCreate then lists seven functions in a RecyclerView
 * whose KeyAdapter gets the stored value, and hands clicks to a FloatKeyItemClickListener that
 * holds this dialog and the same list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.KeyVo;
import com.mg.yurao.R;

import java.util.ArrayList;

public final class FloatKeyDialog extends Dialog {
    public FragmentActivity context;
    public RecyclerView recyclerView;
    public KeyAdapter adapter;
    public TextView titleView;
    public int keyType;
    public int clickValue;

    public FloatKeyDialog(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bottom_new_ocr_layout);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.titleView = (TextView) findViewById(R.id.title_textview);
        ((ImageView) findViewById(R.id.close_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FloatKeyDialog.this.dismiss();
            }
        });
        // 1 is a single click (default value 0), 2 a double click (default 5) and 3 a long click
        // (default 2). Any other keyType leaves the title as the layout sets it and leaves
        // clickValue at what it already holds, which is 0 for a new dialog.
        int i2 = this.keyType;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    this.titleView.setText(StringResources.float_key_long_click_str);
                    this.clickValue = PreferenceStore2.getInstance(this.context).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2);
                }
            } else {
                this.titleView.setText(StringResources.float_key_double_click_str);
                this.clickValue = PreferenceStore2.getInstance(this.context).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
            }
        } else {
            this.titleView.setText(StringResources.float_key_click_str);
            this.clickValue = PreferenceStore2.getInstance(this.context).getInt("FLOAT_KEY_CLICK_VALUE", 0);
        }
        // Each KeyVo pairs a label with the int value stored for the gesture. The values are not
        // in display order: the fifth row carries 6 and the sixth carries 3, so rows cannot be
        // matched to values by position.
        final ArrayList arrayList = new ArrayList();
        arrayList.add(new KeyVo(this.context.getString(StringResources.function_full_translate_str), 0, MipmapIds.long_area_icon));
        arrayList.add(new KeyVo(this.context.getString(StringResources.function_area_translate_str), 1, MipmapIds.long_area_icon));
        arrayList.add(new KeyVo(this.context.getString(StringResources.function_menu_translate_str), 2, MipmapIds.long_area_icon));
        arrayList.add(new KeyVo(this.context.getString(StringResources.setting_long_subtit_translate_str), 4, MipmapIds.long_area_icon));
        arrayList.add(new KeyVo(this.context.getString(StringResources.dialog_title_name), 6, MipmapIds.long_area_icon));
        arrayList.add(new KeyVo(this.context.getString(StringResources.function_auto_translate_str), 3, MipmapIds.long_area_icon));
        arrayList.add(new KeyVo(this.context.getString(StringResources.setting_long_none_translate_str), 5, MipmapIds.long_area_icon));
        // The stored value is passed to the adapter at construction; the list arrives afterwards
        // through setItems.
        KeyAdapter keyAdapter = new KeyAdapter(this.context, this.clickValue);
        this.adapter = keyAdapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setItems(arrayList);
        androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(this.context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this.context, R.drawable.divider_line));
        this.recyclerView.addItemDecoration(divider);
        this.adapter.itemClickListener = new FloatKeyItemClickListener(this, arrayList);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Portrait uses the full screen width. Otherwise the width is halved, e.g. a 2400 px
        // width gives 1200 px.
        attributes.width = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? WindowInsetsUtils.getScreenWidth(this.context) : (int) (WindowInsetsUtils.getScreenWidth(this.context) * 0.5f);
        getWindow().setAttributes(attributes);
        // Anchored at the bottom with a 0.3 dim and cancelable by back or an outside touch; the
        // transparent window background lets the layout's own background show as drawn.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(StyleRes.take_photo_anim);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
