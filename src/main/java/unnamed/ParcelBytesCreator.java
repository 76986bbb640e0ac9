/*
 * Rebuilds a zzq from a SafeParcel-encoded Parcel. It reads a long at field 1 and three byte
 * arrays at fields 2 to 4, in whatever order they appear, until the end position from the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzq;

public final class ParcelBytesCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
		// Defaults for fields the parcel omits: zero for the long and null for each array.
		long value = 0;
		byte[] firstBytes = null;
		byte[] secondBytes = null;
		byte[] thirdBytes = null;
		while (parcel.dataPosition() < validateObjectHeader) {
			int readHeader = SafeParcelReader.readHeader(parcel);
			int fieldId = SafeParcelReader.getFieldId(readHeader);
			if (fieldId == 1) {
				value = SafeParcelReader.readLong(parcel, readHeader);
			} else if (fieldId == 2) {
				firstBytes = SafeParcelReader.createByteArray(parcel, readHeader);
			} else if (fieldId == 3) {
				secondBytes = SafeParcelReader.createByteArray(parcel, readHeader);
			} else if (fieldId != 4) {
				SafeParcelReader.skipUnknownField(parcel, readHeader);
			} else {
				thirdBytes = SafeParcelReader.createByteArray(parcel, readHeader);
			}
		}
		// Fails if reading did not finish exactly at the recorded end.
		SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
		return new zzq(value, firstBytes, secondBytes, thirdBytes);
	}

	@Override
	public final Object[] newArray(int i) {
		return new zzq[i];
	}
}
