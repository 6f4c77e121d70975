/*
 * Holds the parameters of a bid request on top of the BaseDeviceInfo fields; each public field
 * maps to the JSON key in its annotation, for app, user, device, regs and ext, and the setters
 * only assign.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 类说明：BidRequest，请求 bid 接口的参数。
 */
public final class BidRequest extends  BaseDeviceInfo {

    @JsonParseNode(key = "app")
    public AppModel app;   //应用请求信息

    @JsonParseNode(key = "user")
    public UserModel user;

    @JsonParseNode(key = "device")
    public DeviceModel device;


    @JsonParseNode(key = "regs")
    public RegsModel regs;

    @JsonParseNode(key = "ext")
    public ExtModel ext;




    public void setApp(AppModel app) {
        this.app = app;
    }

    public void setExt(ExtModel ext) {
        this.ext = ext;
    }

    public void setDevice(DeviceModel device) {
        this.device = device;
    }

    public void setRegs(RegsModel regs) {
        this.regs = regs;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
