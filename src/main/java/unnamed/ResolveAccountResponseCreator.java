/*
 * Rebuilds a zaa from a parcel in SafeParcelReader format. It reads fields until the end position
 * given by the object header, taking ints from field ids 1 and 2 and an Intent from id 3, and
 * skipping every other id.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {


    @Override
    public final Object[] newArray(int i) {
        return new com.google.android.gms.signin.internal.zaa[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for both ints and null for the
        // Intent.
        int i = 0;
        int i2 = 0;
        Intent intent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId == 2) {
                i2 = SafeParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, readHeader, Intent.CREATOR);
            }
        }
        // Throws if reading stopped anywhere other than the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new com.google.android.gms.signin.internal.zaa(i, i2, intent);
    }

}
