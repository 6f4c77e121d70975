// Stand-in for the maker's common library class xyz.calretra.common.v2.dev.oaid.OAIDHelper (not
// served by any registry). The OAID comes from the vendor id service whose interface is
// app.deviceid.DeviceIdService: the first call binds to it and later calls answer what it gave ("" until
// then, or where no such service is installed). The advertising id needs a store service this
// platform does not give, so it is "".
package xyz.calretra.common.v2.dev.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.deviceid.DeviceIdService;

public class OAIDHelper {
    private static final OAIDHelper INSTANCE = new OAIDHelper();
    private volatile String oaid = "";
    private boolean bound;

    public static OAIDHelper getInstance() {
        return INSTANCE;
    }

    public String getOAID(Context context) {
        synchronized (this) {
            if (!bound) {
                bound = true;
                bind(context.getApplicationContext());
            }
        }
        return oaid;
    }

    public String getGAID(Context context) {
        return "";
    }

    private void bind(final Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        try {
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    DeviceIdService service = DeviceIdService.Stub.asInterface(binder);
                    try {
                        if (service != null && service.isSupported()) {
                            String id = service.getDeviceId();
                            oaid = id != null ? id : "";
                        }
                    } catch (RemoteException ignored) {
                        // The service went away; the OAID stays as it was.
                    }
                    context.unbindService(this);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (SecurityException ignored) {
            // Not allowed to bind: no OAID.
        }
    }
}
