/*
 * Rebuilds a SignResponseData from a safe-parcel encoding. Starting after the object header, it
 * reads tagged fields until the recorded end, keeping ids 2 to 5 and skipping the rest, then
 * passes the four values to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;

public final class SignResponseDataCreator implements Parcelable.Creator<SignResponseData> {
   @Override
   public final SignResponseData createFromParcel(Parcel parcel) {
      byte[] bytesField2 = null;
      // Reads the object header and returns the parcel position at which this object's data ends.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String stringField3 = null;
      byte[] bytesField4 = null;
      byte[] bytesField5 = null;

      // Fields may arrive in any order. A repeated id overwrites the earlier value, and any field
      // that never appears stays null.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 2) {
            if (fieldId != 3) {
               if (fieldId != 4) {
                  if (fieldId != 5) {
                     // Unknown ids are skipped by their encoded size, so newer writers with extra
                     // fields still parse.
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     bytesField5 = SafeParcelReader.createByteArray(parcel, header);
                  }
               } else {
                  bytesField4 = SafeParcelReader.createByteArray(parcel, header);
               }
            } else {
               stringField3 = SafeParcelReader.createString(parcel, header);
            }
         } else {
            bytesField2 = SafeParcelReader.createByteArray(parcel, header);
         }
      }

      // Throws if reading stopped at any position other than end, which catches a field that
      // overran the object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new SignResponseData(bytesField2, stringField3, bytesField4, bytesField5);
   }

   @Override
   public final SignResponseData[] newArray(int size) {
      // Returns an empty array of the requested size, as Parcelable.Creator requires.
      return new SignResponseData[size];
   }
}
