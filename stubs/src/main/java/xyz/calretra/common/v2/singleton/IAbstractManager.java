// Stand-in for the maker's common library class xyz.calretra.common.v2.singleton.IAbstractManager
// (not served by any registry): one implementation per key, created on first use and kept.
package xyz.calretra.common.v2.singleton;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public abstract class IAbstractManager<T> {
    private final ConcurrentHashMap<String, T> implementations = new ConcurrentHashMap<>();

    public abstract T createNewImpl(Context context, String key);

    public T getOrCreateImplement(Context context, String key) {
        String mapKey = key == null ? "" : key;
        T impl = implementations.get(mapKey);
        if (impl == null) {
            synchronized (implementations) {
                impl = implementations.get(mapKey);
                if (impl == null) {
                    impl = createNewImpl(context, key);
                    if (impl != null) {
                        implementations.put(mapKey, impl);
                    }
                }
            }
        }
        return impl;
    }
}
