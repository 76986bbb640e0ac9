package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.module.file.pdf.PdfTextUtils;
import com.mg.yurao.module.file.text.TextParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Reads a picked file on the disk executor and posts its content: mode 0 the text of a PDF,
 * 1 a plain text file, 2 a Word document as a list of DocElement. Failures post null.
 */
public final class FileContentLoader implements Runnable {
    public final int mode;
    public final Context context;
    public final Uri uri;
    public final MutableLiveData result;

    public FileContentLoader(Context context, Uri uri, MutableLiveData result, int mode) {
        this.context = context;
        this.uri = uri;
        this.result = result;
        this.mode = mode;
    }

    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0:
                    result.postValue(PdfTextUtils.cleanExtractedText(PdfTextUtils.extractPdfText(context, uri)));
                    return;
                case 1:
                    result.postValue(readText());
                    return;
                default:
                    result.postValue(readWord());
                    return;
            }
        } catch (Throwable e) {
            e.getMessage();
            result.postValue(null);
        }
    }

    private String readText() throws Exception {
        byte[] sample = TextParser.readBytes(context, uri);
        String charset = sample != null ? TextParser.detectCharset(sample) : null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            Charset cs = charset != null && Charset.isSupported(charset) ? Charset.forName(charset) : Charset.forName("UTF-8");
            return new String(out.toByteArray(), cs);
        }
    }

    private ArrayList<DocElement> readWord() throws Exception {
        String mime = context.getContentResolver().getType(uri);
        ArrayList<DocumentItem> items;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // .doc is the old binary format; everything else is read as .docx.
            items = "application/msword".equals(mime) ? DocumentConverter.parseDocSafe(in) : DocumentConverter.parseDocx(in);
        }
        ArrayList<DocElement> elements = new ArrayList<>();
        if (items == null) {
            return elements;
        }
        for (DocumentItem item : items) {
            if (item == null || TextUtils.isEmpty(item.text)) {
                continue;
            }
            DocElement element = new DocElement();
            element.type = item.type == DocumentItem.ItemType.TOC ? DocElement.Type.TOC : DocElement.Type.PARAGRAPH;
            element.text = item.text;
            // DocPreviewFragment sends sourceText to translation.
            element.sourceText = item.text;
            elements.add(element);
        }
        return elements;
    }
}
