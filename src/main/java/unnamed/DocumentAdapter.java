/*
 * Shows a list of document blocks in a RecyclerView as one of three row kinds: text (plain and
 * table-of-contents entries), tables built from nested string lists, and images. getItemViewType
 * maps each block's type to a code, onCreateViewHolder turns that code into a holder, and
 * onBindViewHolder fills the holder by its class. Image bitmaps go through a kilobyte-weighted LRU
 * cache keyed by the identity hash of the block's byte array; on a miss the bytes, a target size
 * and the view are handed to a disk executor for decoding. Binding and recycling reset the view
 * state they set, so a reused view does not carry over an earlier block.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemDocBinding;
import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.module.file.doc.TableModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its diskExecutor runs bitmap decoding away from the thread that binds rows.
     */
    public final ThreadPoolHolder imageLoader = ThreadPoolHolder.getInstance();
    public final List<DocElement> items;
    public final RecyclerView recyclerView;
    /**
     * When true, text rows show a block's translatedText instead of its text if the translation
     * has a non-whitespace character.
     */
    public final boolean showTitles;
    /**
     * Keyed by the identity hash of each image block's byte array, so rebinding a row scrolled
     * back into view can skip decoding.
     */
    public final BitmapCache cache;

    public DocumentAdapter(List<DocElement> list, RecyclerView recyclerView, boolean z) {
        this.items = list;
        this.recyclerView = recyclerView;
        this.showTitles = z;
        // Cache size in KB: an eighth of the heap, capped at 16 MB
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Example: a 256 MB heap is 262144 KB, an eighth is 32768, so the 16384 cap applies; a 64
        // MB heap gives 8192.
        this.cache = new BitmapCache(Math.min(maxMemory / 8, 16384));
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Codes are TOC 1, TABLE 2, IMAGE 3, and 0 for any other type, a null block or type, or an
     * out-of-range position; onCreateViewHolder gives both 0 and 1 a text holder.
     */
    @Override
    public final int getItemViewType(int i) {
        List list = this.items;
        if (list == null || i < 0 || i >= list.size()) {
            return 0;
        }
        DocElement item = (DocElement) list.get(i);
        if (item == null) {
            return 0;
        }
        DocElement.Type item2 = item.type;
        if (item2 == null) {
            return 0;
        }
        if (item2 == DocElement.Type.TOC) {
            return 1;
        }
        if (item2 == DocElement.Type.TABLE) {
            return 2;
        }
        return item2 == DocElement.Type.IMAGE ? 3 : 0;
    }

    /**
     * Dispatches on the holder's class, not on the view type; a position outside the list or a
     * null block leaves the holder as it was.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e0Var, int i) {
        List list = this.items;
        if (list == null || i < 0 || i >= list.size()) {
            return;
        }
        DocElement docBlock = (DocElement) list.get(i);
        if (docBlock == null) {
            return;
        }
        // Typeface style code: 0 normal, 1 bold, 2 italic, 3 bold-italic; starting at 1 means bold
        // without italic keeps 1, while non-bold italic becomes 2.
        int i2 = 1;
        if (e0Var instanceof TextViewHolder) {
            TextView textView = ((TextViewHolder) e0Var).content;
            String obj = docBlock.text;
            if (this.showTitles) {
                String obj2 = docBlock.translatedText;
                if (obj2 != null && !obj2.trim().isEmpty()) {
                    obj = docBlock.translatedText;
                }
            }
            textView.setText(obj);
            DocElement.Style style = docBlock.style;
            if (style != null) {
                textView.setTextSize(style.fontSize);
                boolean z = docBlock.style.bold;
                boolean z2 = docBlock.style.italic;
                if (z && z2) {
                    i2 = 3;
                } else if (!z) {
                    i2 = z2 ? 2 : 0;
                }
                textView.setTypeface(null, i2);
                // Clearing the underline flag stops a reused view keeping an underline from its
                // previous block.
                textView.setPaintFlags(docBlock.style.underline ? textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                textView.setTextColor(docBlock.style.textColor);
            }
            // Runs after the style so the TOC color overrides the style's text color; non-TOC rows
            // clear any listener a reused view kept from a TOC entry.
            if (docBlock.type == DocElement.Type.TOC) {
                textView.setTextColor(ContextCompat.getColor(this.recyclerView.getContext(), R.color.color_1aaafb));
                textView.setOnClickListener(new TocClickListener(this, docBlock));
                return;
            } else {
                textView.setOnClickListener(null);
                return;
            }
        }
        if (e0Var instanceof TableViewHolder) {
            LinearLayout linearLayout = ((TableViewHolder) e0Var).content;
            // Rows are rebuilt on every bind so a reused table keeps nothing from the previous
            // block; data that is not a TableModel leaves the table empty.
            linearLayout.removeAllViews();
            Object obj3 = docBlock.data;
            if (obj3 instanceof TableModel) {
                TableModel tableData = (TableModel) obj3;
                ArrayList arrayList = tableData.items;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Each inner list becomes one horizontal row with one TextView per cell,
                    // padded in pixels by 8 left and right and 4 top and bottom.
                    List arrayList2 = (List) it.next();
                    Context context = linearLayout.getContext();
                    LinearLayout linearLayout2 = new LinearLayout(context);
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        String str2 = (String) it2.next();
                        TextView textView2 = new TextView(linearLayout.getContext());
                        textView2.setText(str2);
                        textView2.setPadding(8, 4, 8, 4);
                        linearLayout2.addView(textView2);
                    }
                    linearLayout.addView(linearLayout2);
                }
                return;
            }
            return;
        }
        if (e0Var instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) e0Var;
            ImageView imageView = imageViewHolder.content;
            // Cleared first so a reused view does not show the previous block's bitmap while the
            // new one loads.
            imageView.setImageDrawable(null);
            Object obj4 = docBlock.data;
            if (!(obj4 instanceof byte[])) {
                imageView.setTag(null);
                return;
            }
            byte[] bArr = (byte[]) obj4;
            // The key follows the array's identity, not its contents: two arrays with equal bytes
            // get separate entries. The same key is set as the view's tag and passed to the decode
            // task with the view.
            int identityHashCode = System.identityHashCode(bArr);
            imageView.setTag(Integer.valueOf(identityHashCode));
            Bitmap bitmap = (Bitmap) this.cache.get(identityHashCode);
            // A recycled bitmap cannot be drawn, so it counts as a miss and is decoded again.
            if (bitmap != null && !bitmap.isRecycled()) {
                imageView.setImageBitmap(bitmap);
                return;
            }
            // Decode size: the view's smaller side, else the screen width capped at 1080
            ImageView imageView2 = imageViewHolder.content;
            int i3 = 1080;
            if (imageView2 != null) {
                i3 = Math.min(imageView2.getWidth(), imageView2.getHeight());
            }
            // Before layout the view measures 0 by 0; then a 1440-pixel-wide screen gives
            // min(1440, 1080) = 1080, and Math.max keeps the size passed on at least 1.
            if (i3 <= 0) {
                if (imageView2 != null) {
                    i3 = Math.min(imageView2.getResources().getDisplayMetrics().widthPixels, 1080);
                }
            }
            this.imageLoader.diskExecutor.execute(new BitmapDecodeTask(this, bArr, Math.max(i3, 1), identityHashCode, imageView2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Code 2 inflates a table row whose root is the LinearLayout itself, 3 an image row, and
        // any other code, 0 and 1 included, the data-bound text row.
        if (i == 2) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table, viewGroup, false);
            TableViewHolder tableViewHolder = new TableViewHolder(linearLayout);
            tableViewHolder.content = linearLayout;
            return tableViewHolder;
        }
        if (i == 3) {
            ImageViewHolder imageViewHolder = new ImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false));
            imageViewHolder.content = (ImageView) imageViewHolder.itemView.findViewById(R.id.image);
            return imageViewHolder;
        }
        ItemDocBinding docItemBinding = (ItemDocBinding) BindingHelper.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_doc, viewGroup, false, null);
        TextViewHolder textViewHolder = new TextViewHolder(docItemBinding.getRoot());
        textViewHolder.content = docItemBinding.docText;
        return textViewHolder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder e0Var) {
        // Drops the drawable and tag when the row is recycled, so the view no longer holds the
        // block's bitmap.
        if (e0Var instanceof ImageViewHolder) {
            ImageView imageView = ((ImageViewHolder) e0Var).content;
            imageView.setImageDrawable(null);
            imageView.setTag(null);
        }
    }

    /**
     * These holders get their content view from onCreateViewHolder, which assigns the field after
     * construction.
     */
    public static final class TableViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout content;

        public TableViewHolder(View view) {
            super(view);
        }
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView content;

        public ImageViewHolder(View view) {
            super(view);
        }
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView content;

        public TextViewHolder(View view) {
            super(view);
        }
    }
}
