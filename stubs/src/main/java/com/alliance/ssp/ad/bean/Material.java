// Stand-in for the Alliance (YouTui) ad SDK: the material (creative) of one engine ad.
package com.alliance.ssp.ad.bean;

public final class Material {
    private final String tempid;
    private final String imgurl;
    private final String videourl;
    private final String desc;

    public Material(String tempid, String imgurl, String videourl, String desc) {
        this.tempid = tempid;
        this.imgurl = imgurl;
        this.videourl = videourl;
        this.desc = desc;
    }

    public String getTempid() {
        return tempid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getDesc() {
        return desc;
    }
}
