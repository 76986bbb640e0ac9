/*
 * Rebuilds a credential creation request from a parcel in the safe-parcel format and supplies
 * typed arrays for the Parcelable contract.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;

public final class CreateCredentialRequestCreator implements Parcelable.Creator {
  public CreateCredentialRequestCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the position where this object's data ends, which bounds
    // the field loop below.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String firstString = null;
    Bundle firstBundle = null;
    Bundle secondBundle = null;
    String secondString = null;
    String thirdString = null;
    ResultReceiver resultReceiver = null;

    // Fields may arrive in any order; ids 1 to 6 each fill one constructor argument, and a field
    // that never appears stays null.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          firstString = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          firstBundle = SafeParcelReader.createBundle(parcel, header);
          break;
        case 3:
          secondBundle = SafeParcelReader.createBundle(parcel, header);
          break;
        case 4:
          secondString = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          thirdString = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          resultReceiver = SafeParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
          break;
        default:
          // Unknown ids are skipped over, so a parcel carrying extra fields still parses.
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Throws if the read position does not match end, so leftover or overrun data is rejected.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new CreateCredentialRequest(
        firstString, firstBundle, secondBundle, secondString, thirdString, resultReceiver);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CreateCredentialRequest[size];
  }
}
