/*
 * Reacts to a failed inpaint on the editor fragment by closing the wait dialog, flagging a
 * re-render, showing a failure toast and restoring the preview bitmap.
 */
package unnamed;

import com.mg.yurao.R;

public final class InpaintFailureHandler implements OcrTextRenderer.Marker {
    public final ImageEditorFragment fragment;

    public InpaintFailureHandler(ImageEditorFragment imageEditorFragment) {
        this.fragment=imageEditorFragment;
    }

    public final void onInpaintFailed(){
        ImageEditorFragment imageEditorFragment=fragment;
        // Does nothing once the fragment is detached.
        if(imageEditorFragment.isAdded()){
            imageEditorFragment.hideWaitDialog();
            imageEditorFragment.needsRender=true;
            imageEditorFragment.showToast(R.string.editor_inpaint_failed);
            imageEditorFragment.showPreviewBitmap();
        }
    }
}
