/*
 * Runs a speech-recognition capture screen: onCreate builds a wave painter and an AsrEngine from
 * the launching intent's extras, then the engine's callbacks drive the UI and end the activity.
 * State codes from onState and mapped error codes from onError pick a random phrase from a string
 * array for the details line. A final result or a delayed error report is returned with RESULT_OK.
 * Back presses, any pause followed by a resume, and the first touch outside the window return
 * RESULT_CANCELED with the engine's current result. Every finishing path goes through finish,
 * which releases the engine and the wave view only once.
 */
package com.huawei.hms.mlplugin.asr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.huawei.hms.mlplugin.asr.view.EllipsizeTextView;
import com.huawei.hms.mlsdk.asr.engine.AsrEngine;
import com.huawei.hms.mlsdk.asr.engine.AsrEngineConfig;
import com.huawei.hms.mlsdk.asr.engine.AsrError;
import com.huawei.hms.mlsdk.asr.engine.AsrResult;
import com.huawei.hms.mlsdk.asr.engine.utils.SmartLogger;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class MLAsrCaptureActivity extends BaseActivity {

    private static final String TAG = "AsrProcessor";

    private AsrEngine asrEngine = null;

    /**
     * Chosen once in onCreate and never null afterwards, because the finally block falls back to a
     * DefaultWavePainter.
     */
    private WavePainter wavePainter;

    private EllipsizeTextView detailsView;

    /**
     * Guards finish so that releasing resources and the exit animation happen once, even when both
     * a result callback and a lifecycle path call finish.
     */
    private boolean isFinished = false;

    /**
     * Set by onPause and never cleared, so any later onResume ends the session instead of
     * continuing it.
     */
    private boolean isAlreadyPaused = false;

    /**
     * Makes the cancelled result from an outside touch get set only on the first touch past the
     * window's slop margin.
     */
    private boolean isTouchedOutside = false;

    @Override
    protected void initViews() {
        super.initViews();
        detailsView = (EllipsizeTextView) findViewById(R.id.details);
        // voiceWaveView comes from the base class, so this must run after super.initViews has
        // prepared the layout.
        voiceWaveView.prepare();
    }
    private void setDetailsText(String text) {
        if (detailsView != null) {
            detailsView.setEllipsizeText(text);
        }
    }

    /**
     * Codes 1, 2, 6, 7 and 9 each have their own phrase array, and every other code, including 40,
     * uses the service-unavailable array, so callers get a random phrase for that state or null if
     * the array is empty.
     */
    private String getStateText(int code) {
        String[] phrases;
        switch (code) {
            case 1:
                phrases = getResources().getStringArray(R.array.state_listening);
                break;
            case 2:
                phrases = getResources().getStringArray(R.array.state_nosound);
                break;
            case 6:
                phrases = getResources().getStringArray(R.array.state_nounderstand);
                break;
            case 7:
                phrases = getResources().getStringArray(R.array.state_nonetwork);
                break;
            case 9:
                phrases = getResources().getStringArray(R.array.state_waiting);
                break;
            default:
                phrases = getResources().getStringArray(R.array.state_service_unavailable);
                break;
        }
        if (phrases == null || phrases.length == 0) {
            return null;
        }
        // If no strong SecureRandom is available, the exception is only logged and idx stays 0, so
        // the first phrase is used.
        int idx = 0;
        try {
            idx = SecureRandom.getInstanceStrong().nextInt(phrases.length);
        } catch (NoSuchAlgorithmException e) {
            Log.i(TAG, "e : " + e.getMessage());
        }
        String text = phrases[idx];
        return text;
    }

    /**
     * The showable states are exactly the codes that getStateText maps, plus 40, which uses its
     * default phrase.
     */
    private boolean isShowableState(int state) {
        return (state == 7 ||
                state == 40 ||
                state == 6 ||
                state == 2 ||
                state == 9 ||
                state == 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mlkit_asr_layout_capture_activity;
    }

    /**
     * Also runs from onDestroy, so the engine and wave view can be released here after finish has
     * already released them.
     */
    private void releaseResources() {
        if(asrEngine!=null){
            asrEngine.destroy();
        }
        if(voiceWaveView!= null){
            voiceWaveView.release();
        }
    }

    @Override
    public void finish() {
        Log.i(TAG, "plugin ui finish() ");
        // Once isFinished is set, later calls from the delayed error runnable, onResult or
        // onResume do nothing.
        if(!isFinished) {
            isFinished = true;
            releaseResources();
            super.finish();
            overridePendingTransition(R.anim.mlkit_asr_popup_slide_show, R.anim.mlkit_asr_popup_slide_dismiss);
        }
    }

    @Override
    public void onBackPressed() {
        SmartLogger.d(TAG, "onBackPressed");
        Intent intent = new Intent();
        // The engine's current result text goes back with RESULT_CANCELED, so the caller still
        // receives any partial recognition.
        intent.putExtra("result",asrEngine.getAsrResult());
        setResult(Activity.RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SmartLogger.d(TAG," onCreate()  -- mIsAlreadyPause:--- " + isAlreadyPaused);
        Bundle data = null;
        try {
            data = getIntent().getExtras();
        } catch (RuntimeException e) {
            SmartLogger.e("MLAsrCaptureActivity", "RuntimeException e = " + e.getMessage());
        }

        // create wave painter
        WavePainter tmpPainter = null;
        // Loads a painter class named by the WAVE_PAINTER_CLASS extra through its no-argument
        // constructor. A missing class, a failed constructor or a ClassCastException is logged,
        // and the finally block then substitutes the default painter.
        try {
            if (data != null && data.containsKey("WAVE_PAINTER_CLASS")) {
                tmpPainter = (WavePainter) (Class.forName(
                        data.getString("WAVE_PAINTER_CLASS")).newInstance());
            }
        } catch (RuntimeException e) {
            SmartLogger.e("MLAsrCaptureActivity",  "RuntimeException e = " + e.getMessage());
        } catch (Exception e) {
            SmartLogger.e("MLAsrCaptureActivity", "Exception e = " + e.getMessage());
        }finally {
            if (tmpPainter == null) {
                tmpPainter = new DefaultWavePainter(voiceWaveView);
            }
        }
        wavePainter = tmpPainter;

        // The config is loaded from the same extras bundle, which is null if reading the extras
        // threw.
        AsrEngineConfig config = new AsrEngineConfig().load(data);
        overridePendingTransition(R.anim.mlkit_asr_popup_slide_show, R.anim.mlkit_asr_popup_slide_dismiss);
        asrEngine = new AsrEngine(config, new AsrEngine.Callback() {
            @Override
            public void onError(AsrError error, String message) {
                // The converted code, not the raw one, picks the phrase below and is put in the
                // result. For example, a raw 44 becomes 11219 and falls to the default phrase.
                int errorCode = convertErrorCode(error.getErrorCode());
                SmartLogger.e(TAG, "onError code : " + errorCode + ", message : "
                        + error.getSubErrorCode()  + ", " + error.getMessage());
                String text = null;
                // A raw 7 turns into 11202 and shows the no-network phrase, a raw 6 turns into
                // 11204 and shows the no-understand phrase; other codes show the
                // service-unavailable phrase.
                switch (errorCode) {
                    case 11202:
                        text = getStateText(7);
                        break;
                    case 11204:
                        text = getStateText(6);
                        break;
                    default:
                        text = getStateText(40);
                        break;
                }
                setDetailsText(text);
                // The error phrase stays on screen for 1000 ms before the result is set and the
                // activity finishes. If the activity has already finished by then, the isFinished
                // guard makes the final finish call do nothing.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        // A null message or error message is replaced by an empty string, and
                        // subErrorCode is added only when it is present.
                        String messageErrorCode = message == null ? "" : message;
                        intent.putExtra("result", messageErrorCode);
                        SmartLogger.i(TAG, "onError in capture activity====>" + message);
                        intent.putExtra("errorCode", errorCode);
                        String errorMessage = error.getMessage() == null ? "" : error.getMessage();
                        intent.putExtra("errorMessage", errorMessage);
                        Integer subCode = error.getSubErrorCode();
                        if (subCode != null) {
                            intent.putExtra("subErrorCode", subCode);
                        }
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onState(int callBackid) {
                // Codes outside isShowableState are ignored, so the details line keeps its last
                // text.
                if (isShowableState(callBackid)) {
                    String text = getStateText(callBackid);
                    setDetailsText(text);
                }
            }

            @Override
            public void onResult(AsrResult asrResult) {
                // With retCode 5 the activity keeps running, and the text is shown only when the
                // configured feature is 11. Any other retCode is treated as final: the text, or an
                // empty string when it is null, is returned with RESULT_OK and the activity
                // finishes.
                if (asrResult.getRetCode() == 5) {
                    if (config.getFeature() == 11) {
                        setDetailsText(asrResult.getText());
                    }
                } else {
                    setDetailsText(asrResult.getText());
                    Intent intent = new Intent();
                    SmartLogger.d(TAG, "onResult in capture activity====>" + asrResult.getText());
                    String asrText = asrResult.getText() == null ? "" : asrResult.getText();
                    intent.putExtra("result", asrText);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onEnergy(double energy, byte[] wave, Bundle extraInfo) {
                // Only a DefaultWavePainter or a subclass is drawn here; other painters are skipped.
                if (!(wavePainter instanceof DefaultWavePainter)) {
                    return;
                }
                DefaultWavePainter painter = (DefaultWavePainter) wavePainter;
                painter.onEnergy(energy,wave,extraInfo);
            }
        });
        // create is called only after the callback is in place, so every engine event reaches
        // these handlers.
        asrEngine.create();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "plugin ui onDestroy");
        super.onDestroy();
        releaseResources();
    }

    @Override
    protected void onPause() {
        // Any pause destroys the engine, so recognition cannot continue on return, and onResume
        // then cancels.
        isAlreadyPaused = true;
        SmartLogger.i(TAG, "plugin ui onPause()");
        if (asrEngine != null) {
            asrEngine.destroy();
        }
        super.onPause();
        voiceWaveView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SmartLogger.d(TAG," onResume()  -- mIsAlreadyPause:--- " + isAlreadyPaused);
        // On the first resume after onCreate the flag is still false, so only a resume after a
        // pause takes the cancel path.
        if (isAlreadyPaused) {
            Intent intent = new Intent();
            intent.putExtra("result", asrEngine.getAsrResult());
            setResult(Activity.RESULT_CANCELED, intent);
            SmartLogger.d(TAG, " onResume()");
            finish();
        } else {
            Log.i(TAG, "plugin ui resume");
            voiceWaveView.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "plugin ui start");
    }

    @Override
    protected  void onStop(){
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SmartLogger.d(TAG, "event type is" + event.getAction());
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        int touchSlop = ViewConfiguration.get(this).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        // The touch slop widens the window on every side. For example, with slop 16 and a width of
        // 1080, x = -20 counts as outside, while x = 1090 is still inside because it is not above
        // 1096.
        boolean isOutOfBounds = x < -touchSlop || y < -touchSlop
                || x > (decorView.getWidth() + touchSlop) || y > (decorView.getHeight() + touchSlop);

        // Only the first outside event sets a cancelled result. This method does not finish the
        // activity, and every event, inside or outside, is still passed to super.onTouchEvent.
        if (isOutOfBounds && !isTouchedOutside) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    SmartLogger.d(TAG, "按住");
                    break;
                case MotionEvent.ACTION_MOVE:
                    SmartLogger.d(TAG, "移动");
                    break;
                case MotionEvent.ACTION_UP:
                    SmartLogger.d(TAG, "抬起");
                    break;
                default:
                    break;
            }
            isTouchedOutside = true;
            SmartLogger.i("MLAsrCaptureActivity", "===================================================================isOutOfBounds");
            SmartLogger.d(TAG, "onTouchOutside,result===" + asrEngine.getAsrResult());
            Intent intent = new Intent();
            intent.putExtra("result", asrEngine.getAsrResult());
            setResult(Activity.RESULT_CANCELED, intent);
        }
        SmartLogger.i("MLAsrCaptureActivity", "==================================================================isInsideBounds");
        return super.onTouchEvent(event);
    }

    /**
     * Maps raw engine codes to the codes put in the result: 6 becomes 11204, 7 becomes 11202, 40
     * becomes 11203, 44 becomes 11219, and any other code passes through unchanged.
     */
    private int convertErrorCode(int code) {
        switch (code) {
            case 6:
                return 11204;
            case 7:
                return 11202;
            case 40:
                return 11203;
            case 44:
                return 11219;
        }
        return code;
    }
}
