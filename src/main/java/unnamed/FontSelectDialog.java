/*
 * Dialog that shows five built-in Android typefaces in a list at the bottom of the screen.
 * onCreate inflates the layout, hooks the close button to dismiss, and builds the typeface list.
 * It then binds that list to a TypefaceAdapter created with themeMode and gives the adapter's
 * click listener, a TypefaceSelectListener, the same list instance. Finally it sets the window's
 * width, gravity, dim, animation and cancel behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.vo.TypeFaceVO;

import java.util.ArrayList;

public final class FontSelectDialog extends Dialog {
    public final Context context;
    public RecyclerView recyclerView;
    public ImageView closeButton;
    public TypefaceAdapter adapter;
    public final int themeMode;

    public FontSelectDialog(FragmentActivity activity, int theme, int themeMode) {
        super(activity, theme);
        this.context = activity;
        this.themeMode = themeMode;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_new_ocr_layout);
        recyclerView = findViewById(R.id.recyclerView);
        closeButton = findViewById(R.id.close_btn);

        TextView textView = findViewById(R.id.title_textview);
        textView.setText(context.getString(StringResources.setting_text_fonts_title_str));
        closeButton.setOnClickListener((view) -> {
            dismiss();
        });

        // The ints 0 to 4 match each entry's position in this list; the adapter and
        // TypefaceSelectListener share this one list, so reordering or adding entries changes what
        // each row click refers to.
        ArrayList<TypeFaceVO> typefaceList = new ArrayList<>();
        typefaceList.add(new TypeFaceVO(Typeface.DEFAULT, 0, "Default"));
        typefaceList.add(new TypeFaceVO(Typeface.DEFAULT_BOLD, 1, "Default Bold"));
        typefaceList.add(new TypeFaceVO(Typeface.MONOSPACE, 2, "Monospace"));
        typefaceList.add(new TypeFaceVO(Typeface.SERIF, 3, "Serif"));
        typefaceList.add(new TypeFaceVO(Typeface.SANS_SERIF, 4, "Sans_Serif"));
        adapter = new TypefaceAdapter(context, themeMode);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        androidx.recyclerview.widget.DividerItemDecoration decoration = new androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_line));
        recyclerView.addItemDecoration(decoration);
        // Layout manager and divider are set before the adapter, so the first layout pass already
        // uses them.
        recyclerView.setAdapter(adapter);
        adapter.setItems(typefaceList);
        // The listener is assigned after setItems and gets the same list object the adapter
        // displays.
        adapter.itemClickListener = new TypefaceSelectListener(this, typefaceList);


        // Portrait uses the full screen width and landscape uses half of it, so a landscape width
        // of 2400 gives a dialog width of 1200.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int orientation = context.getResources().getConfiguration().orientation;
        int width;
        if (orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            width = WindowInsetsUtils.getScreenWidth(context);
        } else {
            width = (int) (WindowInsetsUtils.getScreenWidth(context) * 0.5f);
        }
        attributes.width = width;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setDimAmount(0.3f);
        getWindow().setWindowAnimations(StyleRes.take_photo_anim);
        // Touching outside the dialog or pressing back both cancel it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
