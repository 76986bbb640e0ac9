/*
 * Abstract data-binding base for a crop panel. The constructor hands the root view and binding
 * component to BaseBinding and keeps each already-inflated view in a public final field.
 * Subclasses and callers then reach the panel's text views, seek bars, image, crop view, lists and
 * layout without lookups.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.floatview.CropResultView;

public abstract class CropPanelBinding extends BaseBinding {

      public final TextView titleView;
      public final SeekBar seekBar;
      public final ImageView previewImage;
      public final CropResultView cropView;
      public final RecyclerView resultList;
      public final RelativeLayout contentLayout;
      public final TextView statusText;
      public final RecyclerView historyList;
      public final SeekBar secondarySeekBar;

      /**
       * Views are stored as passed, with no null check, and the fields are assigned only after the
       * super call returns.
       */
      public CropPanelBinding(DataBindingComponent dataBindingComponent, View root, TextView titleView, SeekBar seekBar,
                  ImageView previewImage, CropResultView cropView, RecyclerView resultList, RelativeLayout contentLayout,
                  TextView statusText, RecyclerView historyList, SeekBar secondarySeekBar) {
            super(root, 0, dataBindingComponent);
            this.titleView = titleView;
            this.seekBar = seekBar;
            this.previewImage = previewImage;
            this.cropView = cropView;
            this.resultList = resultList;
            this.contentLayout = contentLayout;
            this.statusText = statusText;
            this.historyList = historyList;
            this.secondarySeekBar = secondarySeekBar;
      }
}
