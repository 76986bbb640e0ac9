/*
 * Parcelable.Creator that rebuilds a RegisterExportRequest from a SafeParcel-encoded Parcel. It
 * reads tagged fields until it reaches the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.RegisterExportRequest;

public final class RegisterExportRequestCreator implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int arg) {

		return new RegisterExportRequest[arg];
	}

	@Override
	public final Object createFromParcel(Parcel arg) {

		int end = SafeParcelReader.validateObjectHeader(arg);
		byte[] camera = null;
		byte[] audio = null;
		String text = null;

		// Fields may arrive in any order. Ids 1 and 2 are byte arrays and id 3 is a string;
		// unknown ids are skipped, and absent fields stay null.
		while (arg.dataPosition() < end) {

			int s = SafeParcelReader.readHeader(arg);
			switch (SafeParcelReader.getFieldId(s)) {
				case 1:
					camera = SafeParcelReader.createByteArray(arg, s);
					break;
				case 2:
					audio = SafeParcelReader.createByteArray(arg, s);
					break;
				case 3:
					text = SafeParcelReader.createString(arg, s);
					break;
				default:
					SafeParcelReader.skipUnknownField(arg, s);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(arg, end);
		// Constructor argument order is field 1, field 3, field 2, not the id order.
		return new RegisterExportRequest(camera, text, audio);
	}
}
