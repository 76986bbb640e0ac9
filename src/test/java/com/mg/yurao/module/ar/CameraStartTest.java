package com.mg.yurao.module.ar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.awaitTrue;

import android.Manifest;
import com.mg.yurao.module.image.ImageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** AR and photo: the camera screens get CameraX's provider, whose configuration the manifest names. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CameraStartTest {
    @Test
    public void cameraScreensGetCameraXAndTheArScreenStaysOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ArTranslateActivity ar = Robolectric.buildActivity(ArTranslateActivity.class).setup().visible().get();
        awaitTrue(() -> ar.cameraProvider != null);
        assertNotNull(ar.cameraProvider);
        assertFalse(ar.isFinishing());
        // the photo screen asks for it once its preview is laid out
        ImageActivity photo = Robolectric.buildActivity(ImageActivity.class).setup().visible().get();
        awaitTrue(() -> photo.currentFragment.cameraProvider != null);
        assertNotNull(photo.currentFragment.cameraProvider);
        assertFalse(photo.isFinishing());
    }
}
