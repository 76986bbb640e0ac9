/*
 * Runs a deferred call on the stored target as a Kotlin Function0: mode 0 passes it to
 * HighSpeedResolver.d and any other mode to UseCaseCameraImpl.c, returning the result.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseCameraImpl;
import androidx.camera.camera2.internal.HighSpeedResolver;

public final class CameraSupplier implements kotlin.jvm.functions.Function0
{
	public final int mode;
	public final Object target;

	public CameraSupplier(Object target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final Object invoke()
	{
		Object self = this.target;
		switch (this.mode) {
			case 0:
				return HighSpeedResolver.d((HighSpeedResolver) self);
			default:
				return UseCaseCameraImpl.c((UseCaseCameraImpl) self);
		}
	}
}
