/*
 * Loads an image path into an ImageView as a circular avatar through GlideApp, showing
 * mg_head_icon while loading and on failure; the listener interface only declares a callback that
 * takes an AnimationDrawable.
 */
package com.mg.yurao.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.mg.yurao.R;
import com.mg.yurao.module.glide.GlideApp;

public class GlideUtil {

    public  static  void paddingAvatar(Context context, String path, ImageView view){
        GlideApp.with(context)
                .load(path)
                .placeholder(R.mipmap.mg_head_icon)
                .error(R.mipmap.mg_head_icon)
                .centerCrop()
                .circleCrop()
                .into(view);
    }


    public interface OnAnimStartListener {

        void onAnimStart(AnimationDrawable start);

    }


}
