package uni.UNIDF2211E.data.bean;

/** The update file: the newest version code, where to get it and whether it must be installed. */
public class UpdateBean {
    private int lastVersion;
    private String url;
    private boolean force;
    private int forceDiff;

    public int getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(int lastVersion) {
        this.lastVersion = lastVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public int getForceDiff() {
        return forceDiff;
    }

    public void setForceDiff(int forceDiff) {
        this.forceDiff = forceDiff;
    }
}
