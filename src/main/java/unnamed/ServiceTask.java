package unnamed;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;

/**
 * Work the capture service runs later. Mode 12 (UnifiedCaptureService.handleFloatClick, comic
 * mode) starts a comic capture (flag 11) once the comic model is ready.
 */
public final class ServiceTask implements Runnable {
    public final int mode;
    public final Object target;

    public ServiceTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 12: {
                UnifiedCaptureService service = (UnifiedCaptureService) target;
                service.dispatchCapture(new CaptureVO(11));
                return;
            }
            default:
                return;
        }
    }
}
