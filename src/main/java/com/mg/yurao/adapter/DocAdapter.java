/*
 * Displays DocElement entries in a RecyclerView using three holder kinds: styled text (also used
 * for table-of-contents entries), a table built from TableModel rows, or an image decoded from raw
 * bytes. getItemViewType maps each element to a number; onCreateViewHolder turns that number into
 * a holder, and onBindViewHolder dispatches on it with instanceof checks. Image bytes go with a
 * target size to BitmapDecodeTask on the background executor. Decoded bitmaps are looked up in
 * bitmapCache, keyed by the identity of the byte array. onViewRecycled clears image views when
 * holders are recycled.
 */
package com.mg.yurao.adapter;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppExecutors;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemDocBinding;
import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.module.file.doc.TableModel;

import java.util.List;

import unnamed.BitmapDecodeTask;
import unnamed.TocClickListener;

/**
 * RecyclerView adapter for document elements (text, TOC, table, image). Images are decoded
 * on a background executor and kept in a memory cache.
 */
public class DocAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every count, type and bind call; a null list is treated as empty.
     */
    public final List<DocElement> elements;

    /**
     * Supplies the Context for the TOC link color and is handed to each TocClickListener.
     */
    public final RecyclerView recyclerView;
    /** true: 有译文时显示译文；false: 仅显示原文 */
    public final boolean showTranslation;
    /** 图片解码所用的执行器 */
    public final AppExecutors executors = AppExecutors.getInstance();
    /**
     * 已解码位图缓存（以 KB 计），容量为 maxMemory 的 1/8，最多 16MB。
     */
    public final LruCache<Integer, Bitmap> bitmapCache;

    public DocAdapter(List<DocElement> elements, RecyclerView recyclerView, boolean showTranslation) {
        this.elements = elements;
        this.recyclerView = recyclerView;
        this.showTranslation = showTranslation;
        // Example: a 256 MB heap gives 262144 KB, an eighth is 32768 KB, capped to 16384 KB; a 64
        // MB heap gives 8192 KB, under the cap.
        long maxMemoryKB = Runtime.getRuntime().maxMemory() / 1024;
        int byBudget = (int) maxMemoryKB / 8;
        int maxSizeKB = Math.min(byBudget, 16 * 1024);
        bitmapCache = new LruCache<Integer, Bitmap>(maxSizeKB) {
            @Override
            public final int sizeOf(Integer key, Bitmap value) {
                // Integer division means a bitmap smaller than 1024 bytes counts as zero toward
                // the limit.
                return value == null ? 0 : value.getByteCount() / 1024;
            }
        };
    }

    @Override
    public int getItemCount() {
        return elements == null ? 0 : elements.size();
    }



    @Override
    public int getItemViewType(int position) {
        // Mapping: TOC 1, TABLE 2, IMAGE 3; text, unknown or null elements and out-of-range
        // positions all get 0.
        if (elements == null || position < 0 || position >= elements.size()) return 0;
        DocElement e = elements.get(position);
        if (e == null || e.type == null) return 0;
        if (e.type == DocElement.Type.TOC) return 1;
        if (e.type == DocElement.Type.TABLE) return 2;
        if (e.type == DocElement.Type.IMAGE) return 3;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 inflates a LinearLayout root that table rows are added to at bind time.
        if (viewType == 2) {
            LinearLayout ll = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_table, parent, false);
            TableVH vh = new TableVH(ll);
            vh.tableLayout = ll;
            return vh;
        }
        if (viewType == 3) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            ImageVH vh = new ImageVH(v);
            vh.imageView = v.findViewById(R.id.image);
            return vh;
        }
        // TEXT / TOC
        ItemDocBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doc, parent, false, null);
        // Types 0 and 1 both reach this text holder; TOC differences are applied in
        // onBindViewHolder.
        TextVH vh = new TextVH(binding.getRoot());
        // store reference to TextView for binding
        vh.textView = binding.docText;
        // These defaults are captured before any bind changes the TextView, so an element without
        // a style can restore them on a recycled holder.
        vh.defaultTextSize = vh.textView.getTextSize();
        vh.defaultTypeface = vh.textView.getTypeface();
        vh.defaultPaintFlags = vh.textView.getPaintFlags();
        vh.defaultTextColors = vh.textView.getTextColors();
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and null elements leave the holder untouched.
        if (elements == null || position < 0 || position >= elements.size()) return;
        DocElement element = elements.get(position);
        if (element == null) return;
        if (holder instanceof TextVH) {
            TextView docText = ((TextVH) holder).textView;
            // showTranslation 且有译文时显示译文，否则显示原文
            String textToShow;
            if (showTranslation) {
                String tr = element.translatedText;
                // A translation that is null, empty or only whitespace falls back to the original
                // text.
                textToShow = (tr != null && !tr.trim().isEmpty()) ? tr : element.text;
            } else {
                textToShow = element.text;
            }
            docText.setText(textToShow);
            
            // 应用样式
            if (element.style != null) {
                // The one-argument setTextSize reads fontSize in sp, whereas the restore path
                // below uses the pixel value captured from getTextSize.
                docText.setTextSize(element.style.fontSize);
                
                // 设置字体样式
                int typeface = Typeface.NORMAL;
                if (element.style.bold && element.style.italic) {
                    typeface = Typeface.BOLD_ITALIC;
                } else if (element.style.bold) {
                    typeface = Typeface.BOLD;
                } else if (element.style.italic) {
                    typeface = Typeface.ITALIC;
                }
                // Passing a null family gives the default family with the chosen style, so a font
                // family from the layout is not kept on this path.
                docText.setTypeface(null, typeface);
                
                // 设置下划线
                if (element.style.underline) {
                    // Only the underline bit is changed, so other paint flags survive; clearing it
                    // in the else branch stops a recycled holder from keeping an earlier
                    // underline.
                    docText.setPaintFlags(docText.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    docText.setPaintFlags(docText.getPaintFlags() & (~android.graphics.Paint.UNDERLINE_TEXT_FLAG));
                }
                
                // 设置文字颜色
                docText.setTextColor(element.style.textColor);
            } else {
                // Without a style, restore the layout defaults captured when the holder was created.
                TextVH th = (TextVH) holder;
                docText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, th.defaultTextSize);
                docText.setTypeface(th.defaultTypeface);
                docText.setPaintFlags(th.defaultPaintFlags);
                docText.setTextColor(th.defaultTextColors);
            }
            
            // 目录项特殊处理
            if (element.type == DocElement.Type.TOC) {
                // Set after the style so TOC entries always use the link color regardless of
                // style.textColor.
                int linkColor = ContextCompat.getColor(recyclerView.getContext(),R.color.color_1aaafb);
                docText.setTextColor(linkColor);
                docText.setOnClickListener(new TocClickListener(this, element, 2));
            } else {
                // Cleared for plain text because the holder may have served a TOC entry before.
                docText.setOnClickListener(null);
            }
        } else if (holder instanceof TableVH) {
            TableVH tvh = (TableVH) holder;
            LinearLayout tl = tvh.tableLayout;
            // Rows from a previous binding are removed first; if data is not a TableModel the
            // table stays empty.
            tl.removeAllViews();
            if (element.data instanceof TableModel) {
                TableModel model = (TableModel) element.data;
                for (Object item : model.items) {
                    // Each item is expected to be a list of cell strings; it becomes a horizontal
                    // LinearLayout with one TextView per cell, padded in pixels.
                    List<String> row = (List<String>) item;
                    LinearLayout rowLayout = new LinearLayout(tl.getContext());
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    for (String cell : row) {
                        TextView tv = new TextView(tl.getContext());
                        tv.setText(cell);
                        tv.setPadding(8, 4, 8, 4);
                        rowLayout.addView(tv);
                    }
                    tl.addView(rowLayout);
                }
            }
        } else if (holder instanceof ImageVH) {
            ImageVH ivh = (ImageVH) holder;
            ImageView iv = ivh.imageView;
            // Cleared before the cache check so the previous picture does not linger while a
            // decode is pending.
            iv.setImageDrawable(null);
            if (!(element.data instanceof byte[])) {
                iv.setTag(null);
                return;
            }
            byte[] data = (byte[]) element.data;
            // The key reflects the array object, not its contents, so the same bytes held in a
            // different array get their own cache entry.
            int key = System.identityHashCode(data);
            // The tag marks which array this view currently expects; the same key and view are
            // handed to the decode task.
            iv.setTag(Integer.valueOf(key));

            Bitmap cached = bitmapCache.get(key);
            // A recycled bitmap found in the cache is skipped and the bytes are decoded again.
            if (cached != null && !cached.isRecycled()) {
                iv.setImageBitmap(cached);
                return;
            }

            // 目标尺寸取视图宽高较小者；未测量时取屏幕宽度（最多 1080），然后在后台线程解码
            final int w = iv.getWidth();
            final int h = iv.getHeight();
            // Example: a 600x400 view gives 400; an unmeasured view reports 0, so on a
            // 1440-pixel-wide screen the size becomes 1080 and on a 720-pixel one it becomes 720.
            int sample = Math.min(w, h);
            if (sample <= 0) {
                sample = Math.min(iv.getResources().getDisplayMetrics().widthPixels, 1080);
            }
            sample = Math.max(sample, 1);
            executors.backgroundExecutor.execute(new BitmapDecodeTask(this, data, sample, key, iv));
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        
        // 释放图片资源
        if (holder instanceof ImageVH) {
            ImageVH imageHolder = (ImageVH) holder;
            // 清除图片资源
            imageHolder.imageView.setImageDrawable(null);
            // 清除 tag 中的缓存标识
            imageHolder.imageView.setTag(null);
        }
    }

    /**
     * Holds the text view plus the layout defaults recorded in onCreateViewHolder, which the
     * unstyled bind path restores.
     */
    public static class TextVH extends RecyclerView.ViewHolder {
        public TextView textView;
        public float defaultTextSize;
        public Typeface defaultTypeface;
        public int defaultPaintFlags;
        public android.content.res.ColorStateList defaultTextColors;
        public TextVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class TableVH extends RecyclerView.ViewHolder {
        public LinearLayout tableLayout;
        public TableVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ImageVH extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageVH(@NonNull View itemView) {
            super(itemView);
        }
    }

}
