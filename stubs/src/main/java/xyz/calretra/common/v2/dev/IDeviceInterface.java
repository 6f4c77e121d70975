// Stand-in for the maker's common library interface xyz.calretra.common.v2.dev.IDeviceInterface (not
// served by any registry): the device facts the SDK's requests and reports carry.
package xyz.calretra.common.v2.dev;

public interface IDeviceInterface {
    String getUserAgent();

    int getDeviceType();

    String getManufacturer();

    String getBrand();

    String getModel();

    int getOs();

    String getAndroidRelease();

    String getCarrier();

    int getConnectType();

    String getLanguage();

    int getScreenWidthPX();

    int getScreenHeightPX();

    int getOrientation();

    float getDensity();

    float getDensityDpi();

    String getDeviceUpdateMark();

    String getPhysicalMemory();

    String getHardDisk();

    String getDeviceName();

    String getCountryCode();

    String getFileMark();

    int getCountryCN();
}
