/*
 * Rebuilds a PendingImportCredentialsHandle from a SafeParcelable-format Parcel. It scans the
 * fields for field 1, a PendingIntent, and skips all others.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;

public final class CredentialsHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        // Reads header-prefixed fields until the object end given by the header. Fields can
        // therefore come in any order, and fields this reader does not know are passed over.
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 occurs more than once, the last value wins. If it never occurs, the
                // handle gets a null PendingIntent.
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the declared object end before the handle is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new PendingImportCredentialsHandle(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingImportCredentialsHandle[i];
    }
}
