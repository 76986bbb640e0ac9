/*
 * Shows a list of bitmaps in a RecyclerView, with one full-size ImageView per item. setBitmaps
 * replaces the list contents and refreshes every row. onCreateViewHolder builds the image view,
 * onBindViewHolder puts the bitmap at the row's position into it, and onViewRecycled clears it
 * again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表适配器
 */
public final class BitmapListAdapter extends RecyclerView.Adapter {
  /**
   * Backing list read by getItemCount and onBindViewHolder; it is public, so edits made to it
   * directly skip the filtering and the notifyDataSetChanged call done by setBitmaps.
   */
  public final ArrayList<Bitmap> bitmaps = new ArrayList<>();

  public BitmapListAdapter() {
  }

  @Override
  public int getItemCount() {
    return bitmaps.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BitmapViewHolder vh = (BitmapViewHolder) holder;
    Bitmap bitmap = bitmaps.get(position);
    ((ImageView) vh.itemView).setImageBitmap(bitmap);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ImageView imageView = new ImageView(parent.getContext());
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    imageView.setLayoutParams(layoutParams);
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    // With FIT_CENTER and unadjusted bounds, the bitmap is scaled to fit inside the match-parent
    // area and keeps its aspect ratio.
    imageView.setAdjustViewBounds(false);
    return new BitmapViewHolder(imageView);
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    // Setting a null bitmap drops the recycled view's reference to its image, so a reused holder
    // does not keep showing the old one.
    BitmapViewHolder vh = (BitmapViewHolder) holder;
    ((ImageView) vh.itemView).setImageBitmap(null);
  }

  /**
   * Replaces the whole list, and a null list leaves it empty. Null or already recycled bitmaps are
   * skipped, so [b1, null, recycledB2, b3] yields two rows.
   */
  public void setBitmaps(List<Bitmap> bitmaps) {
    this.bitmaps.clear();
    if (bitmaps != null) {
      for (Bitmap bitmap : bitmaps) {
        if (bitmap != null && !bitmap.isRecycled()) {
          this.bitmaps.add(bitmap);
        }
      }
    }
    // A full refresh is used because any number of items may have changed or been dropped.
    notifyDataSetChanged();
  }

  /**
   * 图片 ViewHolder
   */
  public static final class BitmapViewHolder extends RecyclerView.ViewHolder {
    public BitmapViewHolder(View itemView) {
      super(itemView);
    }
  }
}
