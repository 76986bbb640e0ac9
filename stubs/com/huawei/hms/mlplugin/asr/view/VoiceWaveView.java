/*
 * Stand-in for the Huawei ASR plugin's voice wave view (com.huawei.hms:ml-computer-voice-asr-plugin
 * is served by no registry here): a row of bars whose height follows the latest voice energy,
 * redrawn while the capture screen is in front.
 */
package com.huawei.hms.mlplugin.asr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VoiceWaveView extends View {
    private static final int BARS = 9;
    private static final long FRAME_MS = 50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0..1, from the engine's energy taken as a 0..100 level. */
    private float level;
    private boolean running;
    private long startTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                invalidate();
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public VoiceWaveView(Context context) {
        this(context, null);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3D7BF7);
    }

    /** Resets the level and starts drawing. */
    public void prepare() {
        level = 0f;
        startTime = System.currentTimeMillis();
        resume();
    }

    public void resume() {
        if (!running) {
            running = true;
            post(frame);
        }
    }

    public void pause() {
        running = false;
        removeCallbacks(frame);
    }

    public void release() {
        pause();
        level = 0f;
        invalidate();
    }

    public void setEnergy(double energy) {
        level = (float) Math.max(0d, Math.min(1d, energy / 100d));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float slot = w / (float) BARS;
        float barWidth = slot * 0.5f;
        float phase = (System.currentTimeMillis() - startTime) / 150f;
        for (int i = 0; i < BARS; i++) {
            // Bars rise with the level and ripple a little so a silent screen still looks alive.
            float ripple = 0.5f + 0.5f * (float) Math.sin(phase + i);
            float barHeight = h * Math.max(0.08f, level * (0.4f + 0.6f * ripple));
            float left = i * slot + (slot - barWidth) / 2f;
            float top = (h - barHeight) / 2f;
            canvas.drawRoundRect(left, top, left + barWidth, top + barHeight, barWidth / 2f, barWidth / 2f, paint);
        }
    }
}
