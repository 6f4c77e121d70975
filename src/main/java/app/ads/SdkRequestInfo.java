/*
 * Adds the SDK name, SDK version, tag id and extension ids to the base device info; each field is
 * written under the JSON key in its annotation and is filled through a plain setter.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * SDK请求信息模型
 */
public final class SdkRequestInfo extends BaseDeviceInfo{
        @JsonParseNode(key = "sdk")
        public String sdk;
        @JsonParseNode(key = "sdkver")
        public String sdkVersion;
        @JsonParseNode(key = "tagid")
        public String tagId;
        @JsonParseNode(key = "ext")
        public SchemeIdsModel ext;

        /**
         * 设置SDK名称
         * @param sdk SDK名称
         */
        public void setSdk(String sdk) {
                this.sdk = sdk;
        }

        /**
         * 设置SDK扩展信息
         * @param ext SDK扩展信息模型
         */
        public void setExt(SchemeIdsModel ext){
                this.ext = ext;
        }

        /**
         * 设置SDK版本
         * @param sdkVersion SDK版本
         */
        public void setSdkVersion(String sdkVersion) {
                this.sdkVersion = sdkVersion;
        }

        /**
         * 设置广告位ID
         * @param adPlatformSlotId 广告位ID
         */
        public void setTagId(String adPlatformSlotId) {
                // The argument is the ad platform slot id; it is stored in tagId and so appears
                // under the tagid key.
                this.tagId = adPlatformSlotId;
        }
}
