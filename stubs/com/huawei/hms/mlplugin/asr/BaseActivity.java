/*
 * Stand-in for the Huawei ASR plugin's com.huawei.hms.mlplugin.asr.BaseActivity
 * (com.huawei.hms:ml-computer-voice-asr-plugin is served by no registry here): sets the layout the
 * subclass names and finds the voice wave view in it before the subclass's own views.
 */
package com.huawei.hms.mlplugin.asr;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.mlplugin.asr.view.VoiceWaveView;

public abstract class BaseActivity extends Activity {
    protected VoiceWaveView voiceWaveView;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    protected void initViews() {
        voiceWaveView = (VoiceWaveView) findViewById(R.id.voice_wave);
    }
}
