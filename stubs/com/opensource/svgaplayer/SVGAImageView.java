/*
 * Stand-in for com.opensource.svgaplayer.SVGAImageView (com.github.yyued:SVGAPlayer-Android is
 * served by no registry here): the view the app's own SVGA loader draws its animation into. The
 * callers find it in layouts and hand it a drawable, so it is an ImageView built from a layout.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
