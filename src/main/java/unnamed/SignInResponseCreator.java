/*
 * Rebuilds a zak response from a SafeParcelable-format Parcel by reading numbered fields up to the
 * object's end position, and supplies typed arrays for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the position where this object's bytes end, and the loop must not read past it.
      int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
      ConnectionResult connectionResult = null;
      int versionCode = 0;
      zav resolveAccountResponse = null;

      // Fields may arrive in any order, and an absent field keeps its default of 0 or null.
      while(parcel.dataPosition() < objectEnd) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               versionCode = SafeParcelReader.readInt(parcel, header);
               break;
            case 2:
               connectionResult = (ConnectionResult)SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
               break;
            case 3:
               resolveAccountResponse = (zav)SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
               break;
            default:
               // Unknown field ids are skipped by their length, so extra fields do not break
               // reading.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that the loop stopped exactly at the end position.
      SafeParcelReader.ensureAtEnd(parcel, objectEnd);
      return new zak(versionCode, connectionResult, resolveAccountResponse);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zak[size];
   }
}
