/*
 * Rebuilds a UvmEntry from a SafeParcel-encoded Parcel: it reads fields by id until the object's
 * end position, checks that it stopped exactly there, and passes the values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

public final class UvmEntryCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Any field missing from the parcel keeps its default of 0.
      int verificationMethod = 0;
      short firstShort = 0;
      short secondShort = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         // Id 1 is the int verification method, and ids 2 and 3 are the two shorts; unknown ids
         // are skipped, so parcels with extra fields still parse.
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  secondShort = SafeParcelReader.readShort(parcel, header);
               }
            } else {
               firstShort = SafeParcelReader.readShort(parcel, header);
            }
         } else {
            verificationMethod = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Throws if reading did not end exactly at the object's end position, for example when a
      // field overran it.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new UvmEntry(verificationMethod, firstShort, secondShort);
   }

   @Override
   public final Object[] newArray(int size) {
      return new UvmEntry[size];
   }
}
