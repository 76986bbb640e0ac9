/*
 * Stand-in for the cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper is
 * served by no registry here), started by CropImage. It shows the picture with a crop frame that
 * is dragged by its corners or moved from inside; "OK" writes the framed part as a JPEG into the
 * cache directory and returns its file Uri, "Cancel" or Back returns RESULT_CANCELED. A picture
 * that can't be read or written returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error.
 * It must be named in the app's manifest.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    /** Pictures are read at most this wide or high, which is enough to crop a photo for OCR. */
    private static final int MAX_SIDE = 2048;

    private Bitmap bitmap;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            bitmap = decode((Uri) getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE));
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        cropView = new CropView(this, bitmap);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> crop());
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        bar.addView(cancel);
        bar.addView(ok);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private Bitmap decode(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No picture to crop");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Can't read the picture " + uri);
        }
        return decoded;
    }

    private void crop() {
        Rect area = cropView.cropArea();
        try {
            Bitmap cropped = Bitmap.createBitmap(bitmap, area.left, area.top, area.width(), area.height());
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception e) {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, e));
        finish();
    }

    /** The picture fitted into the view, with the crop frame in picture pixels. */
    static final class CropView extends View {
        private static final float MIN_SIDE = 32f;
        private final Bitmap bitmap;
        private final RectF frame;
        private final Matrix toView = new Matrix();
        private final Matrix toBitmap = new Matrix();
        private final Paint dim = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        /** Which frame edges follow the finger; all four when the frame is moved. */
        private boolean left, top, right, bottom;
        private float lastX, lastY;

        CropView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            frame = new RectF(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
            dim.setColor(0x99000000);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(3f);
        }

        Rect cropArea() {
            Rect area = new Rect();
            frame.round(area);
            area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return area;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, w, h),
                    Matrix.ScaleToFit.CENTER);
            toView.invert(toBitmap);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, toView, null);
            RectF shown = new RectF();
            toView.mapRect(shown, frame);
            RectF picture = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            toView.mapRect(picture);
            canvas.drawRect(picture.left, picture.top, picture.right, shown.top, dim);
            canvas.drawRect(picture.left, shown.bottom, picture.right, picture.bottom, dim);
            canvas.drawRect(picture.left, shown.top, shown.left, shown.bottom, dim);
            canvas.drawRect(shown.right, shown.top, picture.right, shown.bottom, dim);
            canvas.drawRect(shown, border);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] p = {event.getX(), event.getY()};
            toBitmap.mapPoints(p);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // 手指在边框附近就拖那条边，在框内就整体移动
                    float slop = 48f * Math.max(bitmap.getWidth() / (float) Math.max(1, getWidth()),
                            bitmap.getHeight() / (float) Math.max(1, getHeight()));
                    left = Math.abs(p[0] - frame.left) < slop;
                    right = !left && Math.abs(p[0] - frame.right) < slop;
                    top = Math.abs(p[1] - frame.top) < slop;
                    bottom = !top && Math.abs(p[1] - frame.bottom) < slop;
                    if (!left && !right && !top && !bottom && frame.contains(p[0], p[1])) {
                        left = right = top = bottom = true;
                    }
                    lastX = p[0];
                    lastY = p[1];
                    return left || right || top || bottom;
                case MotionEvent.ACTION_MOVE:
                    float dx = p[0] - lastX, dy = p[1] - lastY;
                    lastX = p[0];
                    lastY = p[1];
                    if (left && right && top && bottom) {
                        dx = Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right));
                        dy = Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom));
                        frame.offset(dx, dy);
                    } else {
                        if (left) frame.left = Math.max(0, Math.min(frame.left + dx, frame.right - MIN_SIDE));
                        if (right) frame.right = Math.min(bitmap.getWidth(), Math.max(frame.right + dx, frame.left + MIN_SIDE));
                        if (top) frame.top = Math.max(0, Math.min(frame.top + dy, frame.bottom - MIN_SIDE));
                        if (bottom) frame.bottom = Math.min(bitmap.getHeight(), Math.max(frame.bottom + dy, frame.top + MIN_SIDE));
                    }
                    invalidate();
                    return true;
                default:
                    return true;
            }
        }
    }
}
