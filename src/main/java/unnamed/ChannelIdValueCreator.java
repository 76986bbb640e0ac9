/*
 * Rebuilds a ChannelIdValue from a SafeParcel-encoded Parcel by reading field headers up to the
 * end position given by the object header, then passing the collected values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 and null, when the object is built.
        int kind = 0;
        String secondString = null;
        String firstString = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            // Field 2 holds the int and fields 3 and 4 hold strings; any other id is skipped, so
            // unknown fields do not stop reading.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        secondString = SafeParcelReader.createString(parcel, header);
                    }
                }
                else {
                    firstString = SafeParcelReader.createString(parcel, header);
                }
            }
            else {
                kind = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Field 3 becomes the second constructor argument and field 4 the third.
        return new ChannelIdValue(kind, firstString, secondString);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new ChannelIdValue[size];
    }
}
