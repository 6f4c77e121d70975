// Stand-in for the Alliance (YouTui) ad SDK: one ad of an engine answer.
package com.alliance.ssp.ad.bean;

public final class SAAllianceAdData {
    private final int restype;
    private final Material material;

    public SAAllianceAdData(int restype, Material material) {
        this.restype = restype;
        this.material = material;
    }

    public int getRestype() {
        return restype;
    }

    public Material getMaterial() {
        return material;
    }
}
