/*
 * Rebuilds a zzh from a SafeParcel-encoded parcel and makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.internal.fido.zzgx;

public final class ParcelableResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns this object's end position, which bounds the field loop
        // below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        zzgx absentData = null;

        byte[] bytes = null;
        boolean flag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // Field 1 is the boolean and field 2 the byte array, while any other field id is
            // skipped rather than failing; a field that never appears keeps false or null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, readHeader);
            }
        }
        // Fails if the loop did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Absent bytes stay null; present bytes are passed whole, offset 0 to length, to zzgx.zzl.
        return new zzh(flag, bytes == null ? absentData : zzgx.zzl(bytes, 0, bytes.length));
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzh[i];
    }
}
