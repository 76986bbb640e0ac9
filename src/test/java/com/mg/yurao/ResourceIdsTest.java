package com.mg.yurao;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ColorResources;
import unnamed.DimenIds;
import unnamed.MipmapIds;
import unnamed.StringResources;
import unnamed.ViewIds;

/**
 * The holders in unnamed fix resource ids by number; public.xml pins them. Each id read here must
 * lead to the resource its field is named after.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {

    @Test
    public void holderIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("app_name", res.getResourceEntryName(StringResources.app_name));
        assertEquals(2131886229, StringResources.app_name);
        assertEquals("color_333333", res.getResourceEntryName(ColorResources.color_333333));
        assertEquals("content", res.getResourceEntryName(ViewIds.content));
        assertEquals("clock_face_margin_start", res.getResourceEntryName(DimenIds.clock_face_margin_start));
        assertEquals("select_position_ok", res.getResourceEntryName(MipmapIds.select_position_ok));
        // The generated R gives the same values as the given tables.
        assertEquals(StringResources.app_name, R.string.app_name);
        assertEquals(ColorResources.color_333333, R.color.color_333333);
    }
}
