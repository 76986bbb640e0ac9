/*
 * Asks for the microphone permission from a screen that sets no layout of its own, and reports
 * success to the rest of the app through LiveEventBus. When RECORD_AUDIO is already granted, it
 * posts a PermissionGrantedEvent and closes at once. Otherwise it launches the system prompt and
 * leaves the outcome to PermissionResultCallback.
 */
package com.mg.translation.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.BasicApp;

import unnamed.App;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.PermissionResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

public class FloatVoicePermissionActivity extends AppCompatActivity {

    public static final class PermissionGrantedEvent {
    }

    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, 4));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BasicApp) App.application).modularizeImpl.setAppOpenAdState(false);

        LanguageVO fromLanguageVO = null;
        LanguageVO toLanguageVO = null;
        if (getIntent() != null) {
            fromLanguageVO = IntentCompat.getParcelableExtra(getIntent(), "extra_source_language", LanguageVO.class);
            toLanguageVO = IntentCompat.getParcelableExtra(getIntent(), "extra_target_language", LanguageVO.class);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // The event key and class must match what subscribers observe; the event carries no
            // data beyond its arrival.
            LiveEventBus.get("event_voice_permission_granted", PermissionGrantedEvent.class).post(new PermissionGrantedEvent());
            finish();
            return;
        }
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero animation resources let the screen close without a visible transition.
        overridePendingTransition(0, 0);
    }
}
