package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.translate.vo.TranslateTypeVO;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.poi.ss.usermodel.Table;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

public final class ViewWrapperAdapter implements ObjectConstructor, TranslateTypeAdapter2.OnTypeClickListener, IOFunction, OnApplyWindowInsetsListener, XSSFPivotTable.PivotTableReferenceConfigurator {
    public final Object target;

    public ViewWrapperAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onTypeClicked(TranslateTypeVO translateTypeVO) {
        FloatTranslateTypeSelectView selectView = (FloatTranslateTypeSelectView) this.target;
        Context context = selectView.mContext;
        // VIP translation types need a VIP user or remaining AI quota.
        if (translateTypeVO.isVip()) {
            if (!TranslationUtils.isVip(context) && !AiTranslationManager.getInstance().hasRemainingQuota(context)) {
                Toast.makeText(context, TranslationStrings.ai_translate_quota_exhausted, Toast.LENGTH_LONG).show();
                return;
            }
        }
        FloatTranslateTypeSelectView.OnTypeSelectedListener listener = selectView.mListener;
        if (listener != null) {
            listener.onTypeSelected(translateTypeVO);
        }
        selectView.dismiss();
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        return UncheckedBufferedReader.s((UncheckedBufferedReader) this.target, (char[]) obj);
    }

    @Override // org.apache.poi.xssf.usermodel.XSSFPivotTable.PivotTableReferenceConfigurator
    public void configureReference(CTWorksheetSource cTWorksheetSource) {
        XSSFSheet.l((Table) this.target, cTWorksheetSource);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return ConstructorConstructor.d((String) this.target);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Fragment fragment = (UnlockFeaturesFragment) this.target;
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Extra 8dp above the system bar inset.
        int extraTop = (int) (fragment.getResources().getDisplayMetrics().density * 8.0F);
        v.setPadding(v.getPaddingLeft(), systemBarInsets.top + extraTop, v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }
}
