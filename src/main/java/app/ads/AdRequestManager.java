/*
 * Keeps one shared AdRequestManager whose inherited base creates an AdServiceImpl for a context
 * and position id through createNewImpl.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class AdRequestManager extends IAbstractManager<AdServiceApi> {

    public AdRequestManager() {
        // The holder's static field is still null only while it is building the first instance, so
        // any later construction throws.
        if (SingletonHolder.getInstance() != null){
            throw new RuntimeException("Singleton ...");
        }
    }

    public static AdRequestManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static AdRequestManager instance = new AdRequestManager();

        public static AdRequestManager getInstance() {
            return instance;
        }
    }

    @Override
    public AdServiceApi createNewImpl(Context context, String posId) {
        return new AdServiceImpl(context, posId);
    }
}
