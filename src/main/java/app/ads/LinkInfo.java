/*
 * Describes a link record with an id, an update time and an install state, each bound to a JSON
 * key, and can be constructed from a JSON string through the base model.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class LinkInfo extends BaseModel {

    /**
     * 链接Id
     */
    @JsonParseNode(key = "linkId")
    public String linkId;

    /**
     * 更新时间
     */
    @JsonParseNode(key = "updateTime")
    public long updateTime;

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 应用是否安装
     */
    @JsonParseNode(key = "install")
    public boolean installed;

    public LinkInfo() {
    }

    public LinkInfo(String jsonStr) {
        super(jsonStr);
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Encodes the install state as "1" or "0"; the field's JSON key is install, not installed.
     */
    public String getInstalledFlag() {
        return installed ? "1" : "0";
    }
}
