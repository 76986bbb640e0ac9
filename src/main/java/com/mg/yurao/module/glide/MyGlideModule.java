package com.mg.yurao.module.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; GeneratedAppGlideModuleImpl hands Glide's set-up to it.
 */
@GlideModule
public final class MyGlideModule extends AppGlideModule {
    /** Every module is registered in code, so Glide need not scan the manifest for old ones. */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
