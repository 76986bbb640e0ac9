/*
 * Rebuilds a RegisterResponseData from a SafeParcelable-format parcel, and creates arrays of that
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;

public final class RegisterResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField4 = null;
        String stringField3 = null;
        byte[] byteArray = null;
        // Reads field headers until the object's end position. Field 2 is a byte array and fields
        // 3 and 4 are strings; any other id is skipped, so an unknown field does not stop
        // decoding. A field that never appears stays null.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            readField: {
                if (fieldId == 2) {
                    byteArray = SafeParcelReader.createByteArray(parcel, header);
                    break readField;
                }
                if (fieldId == 3) {
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break readField;
                }
                if (fieldId != 4) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break readField;
                }
                stringField4 = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor takes field 3, then field 4, then the byte array, which is not the field
        // id order.
        return new RegisterResponseData(stringField3, stringField4, byteArray);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new RegisterResponseData[n];
    }
}
