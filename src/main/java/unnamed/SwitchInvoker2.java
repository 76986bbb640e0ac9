/*
 * Runs one of five no-argument actions on a stored target, chosen by kind, and returns its result.
 * The target must match the cast of the branch its kind selects.
 */
package unnamed;

import androidx.camera.camera2.config.UseCaseGraphContext;
import androidx.camera.camera2.pipe.compat.Camera2CameraMetadata;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

/**
 * 按种类调用目标对象上对应方法的调用器。
 */
public final class SwitchInvoker2 implements NoArgFunction {

	public final int kind;
	public final Object target;

	public SwitchInvoker2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: return Camera2CameraMetadata.b((Camera2CameraMetadata) target);
			case 1: {
				RoomDatabaseBase db = ((androidx.room.c) target).a;
				// Returns true when the database is not in compatibility mode or when it is open;
				// only compatibility mode combined with a closed database yields false.
				return !db.isCompatibilityMode() || db.isOpen();
			}
            case 2: return RealWebSocket.a((WebSocketWriter) target);
			case 3: return DeferredValueSource.produceValue((DeferredValueSource) target);
			default: return UseCaseGraphContext.b((UseCaseGraphContext) target);
		}
	}
}
