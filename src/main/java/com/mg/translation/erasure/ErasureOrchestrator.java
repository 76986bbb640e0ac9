package com.mg.translation.erasure;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Erases the text of a set of regions from a picture, choosing how per region.
 */
public interface ErasureOrchestrator {

    ErasureEngine.ErasureResult erase(Bitmap source, List<EraseRegion> regions);
}
