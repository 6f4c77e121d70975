// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): which units are adapted.
package me.jessyan.autosize.unit;

public class UnitsManager {
    private boolean supportSP = true;

    public boolean isSupportSP() {
        return supportSP;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
