/*
 * Rebuilds a list of user-verification method entries from a safe-parcel buffer, and creates typed
 * arrays of them for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import java.util.ArrayList;

public final class UvmEntriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field 1 is read, as a typed list of entries. Any other field is skipped, and if
            // field 1 repeats, the last list read wins.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // When field 1 is absent, list is still null and UvmEntries receives null.
        return new UvmEntries(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UvmEntries[i];
    }
}
