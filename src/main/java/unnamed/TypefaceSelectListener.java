package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.vo.TypeFaceVO;

import java.util.ArrayList;

/**
 * One class serves two roles. What source and payload hold depends on which interface method is
 * called.
 */
public final class TypefaceSelectListener implements BaseRecyclerAdapter.ItemSelectionListener, OnSuccessListener {
    public final Object source;
    public final Object payload;

    public TypefaceSelectListener(Object obj, Object obj2) {
        this.source = obj;
        this.payload = obj2;
    }

    @Override // unnamed.BaseRecyclerAdapter.ItemSelectionListener
    public void onItemSelected(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i) {
        // In this role source is the dialog and payload the font list. i must be a valid index
        // into that list.
        FontSelectDialog fontSelectDialog = (FontSelectDialog) this.source;
        TypeFaceVO typeFaceVO = (TypeFaceVO) ((ArrayList) this.payload).get(i);
        Context context = fontSelectDialog.context;
        int position = typeFaceVO.getPosition();
        PreferenceStore2.getInstance(context).putInt(position, "setting_typeface_fonts_type");
        // Posted after the preference is written so listeners see the new font type; the empty
        // string carries no data.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).post("");
        fontSelectDialog.dismiss();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // In this role source is a String and payload the result callback. The normalized text is
        // reported with 1.0f as the second argument.
        // The on-device TextTranslator whose callback this role serves is in no file, and nothing
        // builds this listener with a String source, so there is no callback to report to.
    }
}
