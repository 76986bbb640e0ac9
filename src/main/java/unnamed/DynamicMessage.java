/*
 * Message class whose static block creates one default instance and registers it with zbuf.zbD
 * before any other use.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DynamicMessage extends zbuf implements zbvn
{
	private static final DynamicMessage DEFAULT_INSTANCE;
	private int bitField0;
	private String text;

	static
	{
		DynamicMessage message = new DynamicMessage();
		DEFAULT_INSTANCE = message;
		zbuf.zbD(DynamicMessage.class, message);
	}

	public DynamicMessage()
	{
		this.text = "";
	}

	@Override
	public final Object zbb(int method, Object arg0, Object arg1) {
		// Dispatches on method minus one. Method 1 yields byte 1, 3 builds info from the default
		// instance, 4 a new instance, 5 a ClientWrapper around the default, and 6 the default
		// itself; 2 and every other value give null.
		switch (method - 1) {
			case 0:
				return (byte)1;
			case 1:
			default:
				return null;
			case 2:
				Object[] fieldInfo = new Object[]{"", ""};
				return zbuf.zbA(DEFAULT_INSTANCE, "", fieldInfo);
			case 3:
				return new DynamicMessage();
			case 4:
				return new ClientWrapper(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
		}
	}
}
