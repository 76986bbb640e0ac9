/*
 * Client-side Binder proxy that asks a remote service for a RemoteEngine in four ways. Each method
 * takes a parcel from zza, writes the wrapper through zzc.zze and then its own arguments, and
 * passes the parcel to zzB with its own code: 2, 4, 7 or 8. It then turns the strong binder read
 * from the reply into a RemoteEngine through Stub.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class RemoteEngineProxy extends zza {
   public RemoteEngineProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }

   public final RemoteEngine createEngine(ObjectWrapper wrapper, String name, int value) throws RemoteException {
      Parcel data = this.zza();
      zzc.zze(data, wrapper);
      // Values are written in the order the remote side reads them, because a Parcel carries no
      // field names.
      data.writeString(name);
      data.writeInt(value);
      Parcel reply = this.zzB(2, data);
      RemoteEngine engine = RemoteEngine.Stub.asInterface(reply.readStrongBinder());
      // The binder is read before the reply is recycled, because a recycled Parcel must not be
      // read again.
      reply.recycle();
      return engine;
   }

   public final RemoteEngine createEngineV2(ObjectWrapper wrapper, String name, int value) throws RemoteException {
      Parcel data = this.zza();
      zzc.zze(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      Parcel reply = this.zzB(4, data);
      RemoteEngine engine = RemoteEngine.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return engine;
   }

   public final RemoteEngine createEngineWithFlag(ObjectWrapper wrapper, String name, boolean flag, long value) throws RemoteException {
      Parcel data = this.zza();
      zzc.zze(data, wrapper);
      data.writeString(name);
      // The flag is sent as an int, 1 for true and 0 for false.
      data.writeInt(flag ? 1 : 0);
      data.writeLong(value);
      Parcel reply = this.zzB(7, data);
      RemoteEngine engine = RemoteEngine.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return engine;
   }

   public final RemoteEngine createEngineWithOptions(ObjectWrapper wrapper, String name, int value, ObjectWrapper options) throws RemoteException {
      Parcel data = this.zza();
      zzc.zze(data, wrapper);
      data.writeString(name);
      data.writeInt(value);
      // The second wrapper comes after the int, so the remote side must read options last.
      zzc.zze(data, options);
      Parcel reply = this.zzB(8, data);
      RemoteEngine engine = RemoteEngine.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return engine;
   }
}
