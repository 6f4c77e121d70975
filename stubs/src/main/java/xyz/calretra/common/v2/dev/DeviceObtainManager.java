// Stand-in for the maker's common library class xyz.calretra.common.v2.dev.DeviceObtainManager (not
// served by any registry): answers IDeviceInterface with what the platform gives.
// Codes: device type 1 phone, 2 tablet; os 1 Android; connect type is the platform's network type
// (ConnectivityManager.TYPE_*, -1 offline); orientation is Configuration.orientation; country CN 1
// when the locale's country is CN, else 0; update mark is the system build time; file mark is an id
// kept in the app's files.
package xyz.calretra.common.v2.dev;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.UUID;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class DeviceObtainManager extends IAbstractManager<IDeviceInterface> {
    private static final DeviceObtainManager INSTANCE = new DeviceObtainManager();

    public static DeviceObtainManager getInstance() {
        return INSTANCE;
    }

    @Override
    public IDeviceInterface createNewImpl(Context context, String key) {
        return new PlatformDevice(context.getApplicationContext());
    }

    static class PlatformDevice implements IDeviceInterface {
        private final Context context;

        PlatformDevice(Context context) {
            this.context = context;
        }

        private DisplayMetrics metrics() {
            return context.getResources().getDisplayMetrics();
        }

        @Override
        public String getUserAgent() {
            return System.getProperty("http.agent", "");
        }

        @Override
        public int getDeviceType() {
            int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
        }

        @Override
        public String getManufacturer() {
            return Build.MANUFACTURER;
        }

        @Override
        public String getBrand() {
            return Build.BRAND;
        }

        @Override
        public String getModel() {
            return Build.MODEL;
        }

        @Override
        public int getOs() {
            return 1;
        }

        @Override
        public String getAndroidRelease() {
            return Build.VERSION.RELEASE;
        }

        @Override
        public String getCarrier() {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony != null ? telephony.getNetworkOperatorName() : "";
        }

        @Override
        public int getConnectType() {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
            return info != null && info.isConnected() ? info.getType() : -1;
        }

        @Override
        public String getLanguage() {
            return Locale.getDefault().getLanguage();
        }

        @Override
        public int getScreenWidthPX() {
            return metrics().widthPixels;
        }

        @Override
        public int getScreenHeightPX() {
            return metrics().heightPixels;
        }

        @Override
        public int getOrientation() {
            return context.getResources().getConfiguration().orientation;
        }

        @Override
        public float getDensity() {
            return metrics().density;
        }

        @Override
        public float getDensityDpi() {
            return metrics().densityDpi;
        }

        @Override
        public String getDeviceUpdateMark() {
            return String.valueOf(Build.TIME);
        }

        @Override
        public String getPhysicalMemory() {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                activityManager.getMemoryInfo(info);
            }
            return String.valueOf(info.totalMem);
        }

        @Override
        public String getHardDisk() {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return String.valueOf(stat.getTotalBytes());
        }

        @Override
        public String getDeviceName() {
            String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
            return name != null ? name : Build.MODEL;
        }

        @Override
        public String getCountryCode() {
            return Locale.getDefault().getCountry();
        }

        @Override
        public synchronized String getFileMark() {
            File file = new File(context.getFilesDir(), "device.mark");
            try {
                if (file.exists()) {
                    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                }
                String mark = UUID.randomUUID().toString();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(mark.getBytes(StandardCharsets.UTF_8));
                }
                return mark;
            } catch (IOException e) {
                return "";
            }
        }

        @Override
        public int getCountryCN() {
            return "CN".equalsIgnoreCase(getCountryCode()) ? 1 : 0;
        }
    }
}
