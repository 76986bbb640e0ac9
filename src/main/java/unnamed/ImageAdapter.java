/*
 * ImageAdapter is a RecyclerView adapter that shows one Bitmap per row, each in an image_view
 * layout. Rows are created through AreaViewHolder, and binding sets the row's bitmap on its image
 * view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class ImageAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new AreaViewHolder(viewGroup, R.layout.image_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A recycled bitmap cannot be drawn, so null and recycled items are skipped. A reused
        // holder then keeps the image it showed before.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        ((ImageView) ((AreaViewHolder) holder).findView(R.id.imageview)).setImageBitmap(bitmap);
    }
}
