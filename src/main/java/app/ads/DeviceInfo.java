/*
 * Holds device details as public string fields, each bound by its JsonParseNode annotation to a
 * JSON key of the same name, with plain setters that assign one field each.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class DeviceInfo extends BaseDeviceInfo {

    /**
     * 设备名称
     */
    @JsonParseNode(key = "deviceName")
    public String deviceName;

    /**
     * 硬盘大小
     */
    @JsonParseNode(key = "harddiskSize")
    public String harddiskSize;

    /**
     * 物理内存
     */
    @JsonParseNode(key = "physicalMemory")
    public String physicalMemory;

    /**
     * oaid
     */
    @JsonParseNode(key = "oaid")
    public String oaid;

    /**
     * coaid
     */
    @JsonParseNode(key = "coaid")
    public String coaid;

    /**
     * Bound to the JSON key said; like the other fields it stays null until set.
     */
    @JsonParseNode(key = "said")
    public String said;

    /**
     * 标识
     */
    @JsonParseNode(key = "fileMark")
    public String fileMark;

    /**
     * 更新标记
     */
    @JsonParseNode(key = "updateMark")
    public String updateMark;

    public void setCoaid(String coaid) {
        this.coaid = coaid;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFileMark(String fileMark) {
        this.fileMark = fileMark;
    }

    /**
     * Disk and memory sizes are kept as strings, so the caller must apply any unit or formatting
     * before calling these setters.
     */
    public void setHarddiskSize(String harddiskSize) {
        this.harddiskSize = harddiskSize;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPhysicalMemory(String physicalMemory) {
        this.physicalMemory = physicalMemory;
    }

    public void setSaid(String said) {
        this.said = said;
    }

    public void setUpdateMark(String updateMark) {
        this.updateMark = updateMark;
    }
}
