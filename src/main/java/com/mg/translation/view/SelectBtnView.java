/*
 * Draws two bitmap buttons, OK and cancel, next to a selection rectangle held in the public
 * selection fields, and turns ACTION_DOWN hits on them into listener calls. onDraw computes the
 * button positions, and onTouchEvent tests against those positions, so hits use the layout from
 * the last draw. The bitmaps are decoded at construction and on attach, recycled and nulled on
 * detach, and decoded again lazily in onDraw.
 */
package com.mg.translation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.MipmapIds;

public class SelectBtnView  extends View {

    public Paint fillPaint = null;
    /** @noinspection FieldCanBeLocal*/
    public Bitmap cancelBitmap ;
    public Bitmap okBitmap;
    public int cancelWidth;
    public int cancelHeight;
    public int okWidth;
    public int okHeight;

    /**
     * Gap between the buttons and the selection, and between the two buttons.
     */
    public final int buttonMargin = 30;

    /**
     * Written by onDraw and read by onTouchEvent. They stay 0 until the first successful draw.
     */
    public int cancelX;
    public int cancelY;
    public int okX;
    public int okY;

    public SelectBtnView.ButtonClickListener buttonClickListener;

    /**
     * The selection rectangle, in this view's coordinates. It is set from outside and only read in
     * onDraw.
     */
    public int selectionLeft;
    public int selectionTop;
    public int selectionWidth;
    public int selectionHeight;
    public SelectBtnView(Context context) {
        super(context);
        initView();
    }

    public SelectBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SelectBtnView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Decodes again only when a bitmap is missing or recycled, which is the state
     * onDetachedFromWindow leaves. If a decode returns null, the sizes keep their previous values.
     */
    public final void loadBitmaps() {
        // 避免在onDraw中频繁创建bitmap，优化性能
        if (cancelBitmap == null || cancelBitmap.isRecycled()) {
            cancelBitmap = BitmapFactory.decodeResource(getResources(), MipmapIds.select_position_cancel);
        }
        if (okBitmap == null || okBitmap.isRecycled()) {
            okBitmap = BitmapFactory.decodeResource(getResources(),MipmapIds.select_position_ok);
        }
        // 更新宽高
        if (cancelBitmap != null) {
            cancelWidth = cancelBitmap.getWidth();
            cancelHeight = cancelBitmap.getHeight();
        }
        if (okBitmap != null) {
            okWidth = okBitmap.getWidth();
            okHeight = okBitmap.getHeight();
        }
    }

    public void setButtonClickListen(SelectBtnView.ButtonClickListener listen){
        buttonClickListener = listen;
    }

    public final void initView(){
        fillPaint = new Paint();
        fillPaint.setColor(Color.GREEN);
        // 预加载资源
        loadBitmaps();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadBitmaps();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Recycles and nulls both bitmaps. onAttachedToWindow or the next onDraw decodes them
        // again.
        super.onDetachedFromWindow();
        // 清理资源，避免内存泄漏
        if (cancelBitmap != null && !cancelBitmap.isRecycled()) {
            cancelBitmap.recycle();
        }
        if (okBitmap != null && !okBitmap.isRecycled()) {
            okBitmap.recycle();
        }
        cancelBitmap = null;
        okBitmap = null;
    }

    @Override
    public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        super.onDraw(canvas);
        // 确保Bitmap资源已加载
        loadBitmaps();
        // 检查Bitmap是否可用
        if (cancelBitmap == null || okBitmap == null) {
            return;
        }
        // Places the buttons above the selection when there is room, otherwise below it. With top
        // 100, margin 30 and height 80, 70 < 80, so the buttons go below. With top 300, cancelY is
        // 190.
        if (selectionTop-buttonMargin<cancelHeight){
            cancelY = selectionTop+selectionHeight+buttonMargin;
        }else{
            cancelY = selectionTop-cancelHeight-buttonMargin;
        }
        // Cancel is right-aligned with the selection. OK sits to its left, separated by the
        // margin, and shares its row.
        cancelX = selectionLeft + selectionWidth-cancelWidth;
        canvas.drawBitmap(cancelBitmap, cancelX, cancelY, fillPaint);
        okX = cancelX-buttonMargin-okWidth;
        okY = cancelY;
        canvas.drawBitmap(okBitmap, okX, okY, fillPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float selectionX = event.getX();
        float selectionY = event.getY();
        // OK is tested before cancel. The strict comparisons exclude the border pixels. A hit
        // consumes the event, and anything else falls through to the default View handling.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            if (selectionX>okX&&selectionX<okX+okWidth){
                if (selectionY>okY&&selectionY<okY+okHeight){
                    if (buttonClickListener!=null){
                        buttonClickListener.onOkClicked();
                    }
                    return true;
                }
            }
        }

        if(event.getAction() == MotionEvent.ACTION_DOWN){
            if (selectionX>cancelX&&selectionX<cancelX+cancelWidth){
                if (selectionY>cancelY&&selectionY<cancelY+cancelHeight){
                    if (buttonClickListener!=null){
                        buttonClickListener.onCancelClicked();
                    }
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }

    public interface ButtonClickListener{
         void onOkClicked();
         void onCancelClicked();
    }
}
