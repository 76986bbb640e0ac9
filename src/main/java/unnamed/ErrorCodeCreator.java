/*
 * Rebuilds an ErrorCode from a parcel by reading one int and returning the first constant whose
 * field a equals it, falling back to OTHER_ERROR when none matches; newArray supplies typed
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public final class ErrorCodeCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int value = parcel.readInt();
      ErrorCode[] codes = ErrorCode.values();
      int count = codes.length;

      for(int i = 0; i < count; ++i) {
         ErrorCode code = codes[i];
         if (value == code.a) {
            return code;
         }
      }

      return ErrorCode.OTHER_ERROR;
   }

   @Override
   public final Object[] newArray(int size) {
      return new ErrorCode[size];
   }
}
