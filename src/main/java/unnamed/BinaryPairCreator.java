/*
 * Rebuilds a zzf from a SafeParcel-encoded Parcel. The header gives the object's end offset,
 * fields 1 and 2 are read as byte arrays, and any other field id is skipped. Each array that is
 * present is passed whole, from offset 0 to its length, through zzgx.zzl before both results go to
 * the zzf constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.internal.fido.zzgx;

public final class BinaryPairCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        // Fields may arrive in any order. A field missing from the parcel leaves its array null,
        // and that null is passed on as is rather than wrapped.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    secondBytes = SafeParcelReader.createByteArray(parcel, readHeader);
                }
            } else {
                firstBytes = SafeParcelReader.createByteArray(parcel, readHeader);
            }
        }
        // Throws a parse error when the read position does not end exactly at the object's
        // declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzf(firstBytes == null ? null : zzgx.zzl(firstBytes, 0, firstBytes.length), secondBytes != null ? zzgx.zzl(secondBytes, 0, secondBytes.length) : null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Used when reading arrays of this type; every slot starts out null.
        return new zzf[i];
    }
}
