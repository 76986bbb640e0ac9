/*
 * Bottom-sheet dialog that lists two PDF translation modes and marks the saved one as selected.
 * onCreate inflates translate_mode_view, builds a text mode (flag 0) and a picture mode (flag 1),
 * binds them to a PdfModeState in a vertical RecyclerView, and routes item clicks to a
 * MultiModeCallback with mode 6.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.yurao.R;
import com.mg.yurao.vo.PdfModeVO;

import java.util.ArrayList;

public final class PdfTranslateModeDialog extends ScreenDialog
{
    public final Context context;

    public PdfModeState adapter;

    public ListItemBinding binding;

    public PdfTranslateModeDialog(FragmentActivity context, int themeId)
    {
        super(context, themeId);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Context ctx = context;
        // Inflated with a null parent, and its root becomes the dialog's content view.
        ListItemBinding inflated = (ListItemBinding) BindingHelper.inflate(((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)), R.layout.translate_mode_view, null, true, null);
        binding = inflated;
        setContentView(inflated.root);

        ArrayList<PdfModeVO> arrayList = new ArrayList<>();
        PdfModeVO pdfModeVO = new PdfModeVO();
        binding.textView.setText(ctx.getString(R.string.file_pdf_file_mode_str));
        pdfModeVO.setName(ctx.getString(R.string.file_pdf_text_mode_str));
        pdfModeVO.setFlag(0);
        pdfModeVO.setContent(ctx.getString(R.string.file_pdf_text_content_str));
        // The text mode is added first, so it is the top row.
        arrayList.add(pdfModeVO);

        PdfModeVO pdfModeVO2 = new PdfModeVO();
        pdfModeVO2.setName(ctx.getString(R.string.file_pdf_picture_mode_str));
        pdfModeVO2.setFlag(1);
        pdfModeVO2.setContent(ctx.getString(R.string.file_pdf_picture_content_str));
        arrayList.add(pdfModeVO2);

        PdfModeState pdfModeState = new PdfModeState();
        adapter = pdfModeState;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(pdfModeState);
        adapter.setItems(arrayList);
        // The selection is the saved PDF_MODE_KEY flag; with nothing saved it is 0, which selects
        // the text mode.
        adapter.selectedFlag = PreferenceStore2.getInstance(ctx).getInt("PDF_MODE_KEY", 0);
        adapter.itemClickListener = new MultiModeCallback(this, 6);
        // Called last, after the content view and list are in place.
        applyBottomSheetLayout();
    }

    /**
     * Empty nested interface; it declares no callbacks.
     */
    public interface Listener {}
}
