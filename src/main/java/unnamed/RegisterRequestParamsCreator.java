/*
 * Rebuilds RegisterRequestParams from a Parcel in the SafeParcel format. createFromParcel reads an
 * object header, then loops over tagged fields until the object's end, storing each known field id
 * into a local that becomes one constructor argument; fields absent from the parcel stay null.
 * newArray supplies the typed array the Parcelable framework asks for.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import java.util.ArrayList;

public final class RegisterRequestParamsCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int size) {
        return new RegisterRequestParams[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Despite its name, this is the data position where the object ends, since the loop and
        // ensureAtEnd compare dataPosition against it.
        int parcelableSize = SafeParcelReader.validateObjectHeader(parcel);
        Integer requestId = null;
        Double timeoutSeconds = null;
        Uri appId = null;
        ArrayList registerRequests = null;
        ArrayList registeredKeys = null;
        ChannelIdValue channelIdValue = null;
        String requestId2 = null;
        // Fields may arrive in any order; if an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < parcelableSize) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    requestId = SafeParcelReader.readIntegerObject(parcel, readHeader);
                    break;
                case 3:
                    timeoutSeconds = SafeParcelReader.readDoubleObject(parcel, readHeader);
                    break;
                case 4:
                    appId = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 5:
                    registerRequests = SafeParcelReader.createTypedList(parcel, readHeader, RegisterRequest.CREATOR);
                    break;
                case 6:
                    registeredKeys = SafeParcelReader.createTypedList(parcel, readHeader, RegisteredKey.CREATOR);
                    break;
                case 7:
                    channelIdValue = SafeParcelReader.createParcelable(parcel, readHeader, ChannelIdValue.CREATOR);
                    break;
                case 8:
                    requestId2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Ids other than 2 through 8 are skipped by their encoded size, so extra
                    // fields do not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws when reading stopped anywhere but the declared end.
        SafeParcelReader.ensureAtEnd(parcel, parcelableSize);
        return new RegisterRequestParams(requestId, timeoutSeconds, appId, registerRequests, registeredKeys, channelIdValue, requestId2);
    }
}
