/*
 * Defines a Binder interface for reading a device identifier from a service, plus a Stub whose
 * asInterface chooses between a same-process implementation and a Proxy. The Proxy packs each call
 * into a Parcel, sends it with transact, and reads the reply. The caller must already hold the
 * service's IBinder, for example from a bound connection.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

  abstract class Stub extends Binder implements DeviceIdService {

    public static DeviceIdService asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      } else {
        // A binder living in this process that implements this interface is returned directly; any
        // other binder is wrapped in a Proxy that makes the calls over IPC.
        IInterface iInterface = obj.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
        if (iInterface != null && iInterface instanceof DeviceIdService) {
          return (DeviceIdService) iInterface;
        } else {
          return new DeviceIdService.Stub.Proxy(obj);
        }
      }
    }

    public static class Proxy implements DeviceIdService {

      public IBinder remote;

      public Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result;
        try {
          // The token must equal the descriptor the service checks, and transaction code 1 must
          // match the service's numbering for this call.
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(1, data, reply, 0);
          // Rethrows any exception the service wrote into the reply before the string is read.
          reply.readException();
          result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }

      @Override
      public boolean isSupported() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        try {
          data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          // The flag arrives as an int, and any nonzero value reads as true.
          result = reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }
    }
  }

  String getDeviceId() throws RemoteException;

  boolean isSupported() throws RemoteException;
}
