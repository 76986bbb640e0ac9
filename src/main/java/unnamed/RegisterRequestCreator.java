/*
 * Rebuilds a U2F RegisterRequest from a SafeParcelable Parcel. It reads tagged fields up to the
 * end offset given by the object header: id 1 is an int, ids 2 and 4 are strings, id 3 is a byte
 * array, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;

public final class RegisterRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        byte[] bytes = null;
        String secondString = null;
        // The int defaults to 0 and the other values to null when their ids are absent.
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                firstString = SafeParcelReader.createString(parcel, readHeader);
            } else if (fieldId == 3) {
                bytes = SafeParcelReader.createByteArray(parcel, readHeader);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                secondString = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Values are passed in field-id order 1 to 4.
        return new RegisterRequest(i, firstString, bytes, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RegisterRequest[i];
    }
}
