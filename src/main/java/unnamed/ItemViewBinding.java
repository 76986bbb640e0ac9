/*
 * Abstract data-binding class that holds final references to the sixteen views of one item layout.
 * Its constructor sets them once, and subclasses and callers then read them. It adds no behaviour
 * of its own: the view, the 0 and the first argument go straight to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewBinding
extends BaseBinding {
    public final ImageView ivAvatar;
    public final ImageView ivBadge;
    public final ImageView ivCheck;
    public final ImageView ivCover;
    public final ImageView ivFlag;
    public final ImageView ivArrowRight;
    public final FrameLayout flContent;
    public final FrameLayout flEmpty;
    public final FrameLayout iconContainer;
    public final LinearLayout llDetail;
    public final LinearLayout llFooter;
    public final LinearLayout llHeader;
    public final LinearLayout llTags;
    public final RecyclerView rvList;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * Views are taken positionally in an order unlike the field declarations. The first ImageView
     * becomes ivFlag, the fifth and sixth become ivAvatar and ivArrowRight, and the third
     * FrameLayout becomes flEmpty. Swapping two same-typed arguments still compiles but binds the
     * wrong views.
     */
    public ItemViewBinding(Object object, View view, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, FrameLayout frameLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout3, LinearLayout linearLayout4, RecyclerView recyclerView, FrameLayout frameLayout3, TextView textView, TextView textView2) {
        super(view, 0, object);
        this.ivFlag = imageView;
        this.iconContainer = frameLayout;
        this.ivCheck = imageView2;
        this.ivCover = imageView3;
        this.ivBadge = imageView4;
        this.flContent = frameLayout2;
        this.llHeader = linearLayout;
        this.llFooter = linearLayout2;
        this.ivAvatar = imageView5;
        this.ivArrowRight = imageView6;
        this.llDetail = linearLayout3;
        this.llTags = linearLayout4;
        this.rvList = recyclerView;
        this.flEmpty = frameLayout3;
        this.tvTitle = textView;
        this.tvSubtitle = textView2;
    }
}
