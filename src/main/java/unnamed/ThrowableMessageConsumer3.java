package unnamed;

import io.reactivex.functions.Consumer;

public final class ThrowableMessageConsumer3 implements Consumer {
	@Override // io.reactivex.functions.Consumer
	public final void accept(Object obj) {
		// The error is consumed; its message is read and discarded
		((Throwable) obj).getMessage();
	}
}
