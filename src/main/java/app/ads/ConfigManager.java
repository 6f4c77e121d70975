/*
 * Holds one app's ad configuration and judges how fresh it is. loadConfig decrypts a config string
 * kept in CacheStore through LinkedEncryptManager, or a built-in encrypted fallback when that
 * fails, parses it into a ConfigResponseModel and passes it to applyConfig, which stores it or
 * merges it into the current one. Freshness compares the seconds elapsed since the stored
 * "asnpConfigLast" value with the prefer and expire limits of the config's UpdateModel, giving
 * EXPIRED, PREFER_UPDATE or VALID to config listeners. initConfig is read at load time to pick the
 * fallback variant, so a value set after loadConfig does not change a load already done.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.update.UpdateModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt;
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager;

public final class ConfigManager implements IConfigManager, IBaseConfigApi
{
    /**
     * Application context from the constructor, used for CacheStore reads, for looking up the
     * encryption implementation and for lifecycle registration.
     */
    public final Context appContext;
    /**
     * Keys both the CacheStore store name and the encryption implementation, and is the value
     * passed to every refresh listener.
     */
    public final String  appId;

    /**
     * Null until applyConfig stores a model; each later apply replaces it with the result of
     * mergeWith.
     */
    public ConfigResponseModel                         config;
    public ASNPInitConfig                              initConfig;
    /**
     * Set only through setCachedConfig and read by getCachedConfig and getCacheTime; loadConfig
     * does not use it and reads the raw string from CacheStore instead.
     */
    public SerialModel                                 cachedConfig;
    /**
     * Copy-on-write, so the notify loops walk a snapshot: a callback that adds a listener while
     * being notified causes no ConcurrentModificationException, and the new listener is not called
     * in that same pass.
     */
    public final CopyOnWriteArrayList<ConfigCallback>  configListeners;
    public final CopyOnWriteArrayList<ConfigRefreshListener> refreshListeners;
    public final LifecycleStub                         lifecycleCallbacks;

    public ConfigManager(Context context, String appId)
    {
        // The caller's context is swapped for its application context, so holding it does not keep
        // an Activity alive; registerLifecycle therefore usually takes its Application branch.
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        this.configListeners = new CopyOnWriteArrayList<>();
        this.refreshListeners = new CopyOnWriteArrayList<>();
        // Must be assigned before registerLifecycle runs on the next line, or a null callback
        // object would be registered.
        this.lifecycleCallbacks = new LifecycleStub();
        registerLifecycle();
    }

    public enum ConfigState
    {
        EXPIRED,
        PREFER_UPDATE,
        VALID;

        /**
         * Builds a new array on each call, so a caller that changes it affects no other caller;
         * the order matches the declaration order.
         */
        public static ConfigState[] allStates()
        {
            return new ConfigState[]{EXPIRED, PREFER_UPDATE, VALID};
        }
    }

    /**
     * All seven callbacks have empty bodies, so the registered instance reacts to no activity
     * event.
     */
    public static class LifecycleStub implements Application.ActivityLifecycleCallbacks
    {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {}
        @Override
        public void onActivityStarted(@NonNull Activity activity) {}
        @Override
        public void onActivityResumed(@NonNull Activity activity) {}
        @Override
        public void onActivityPaused(@NonNull Activity activity) {}
        @Override
        public void onActivityStopped(@NonNull Activity activity) {}
        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}
        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {}
    }

    /**
     * Returns null for a null or empty string and for input that parses with an exception, so a
     * non-null result has always parsed cleanly.
     */
    public final ConfigResponseModel parseConfig(String jsonStr)
    {
        if(!TextUtils.isEmpty(jsonStr))
        {
            ConfigResponseModel model = new ConfigResponseModel(jsonStr);
            if(!model.hasParseException())
            {
                return model;
            }
        }
        return null;
    }

    public ConfigResponseModel getConfig(boolean copy)
    {
        // With copy true and a config present, the result of deepCopy is returned; with copy
        // false, or with no config, the field itself comes back, which may be null.
        return copy && config != null ? config.deepCopy() : config;
    }

    public ASNPInitConfig getInitConfig()
    {
        return initConfig;
    }

    /**
     * The first config always notifies listeners, with the given origin. After that, config
     * becomes config.mergeWith(newConfig) and only network results notify, so cache or embedded reloads
     * stay silent once a config exists.
     */
    public void applyConfig(ConfigResponseModel newConfig, boolean isFromNetwork)
    {
        // config is assigned before notifyListeners runs, so the freshness checks and the
        // listeners see the new model. If the first call passes null, config stays null and
        // listeners get a null config with state VALID, because both freshness checks return false
        // without a config.
        if(config == null)
        {
            config = newConfig;
            notifyListeners(isFromNetwork);
        }
        else
        {
            config = config.mergeWith(newConfig);
            if(isFromNetwork)
            {
                notifyListeners(true);
            }
        }
    }

    public void setInitConfig(ASNPInitConfig initConfig)
    {
        this.initConfig = initConfig;
    }

    public void addRefreshListener(ConfigRefreshListener listener)
    {
        // Duplicates, as judged by equals, are dropped here, while addConfigListener keeps them,
        // so a callback added twice there is called twice per notification.
        if(refreshListeners != null && !refreshListeners.contains(listener))
            refreshListeners.add(listener);
    }

    public void addConfigListener(ConfigCallback callback)
    {
        configListeners.add(callback);
    }

    public void setCachedConfig(SerialModel model)
    {
        this.cachedConfig = model;
    }

    /**
     * Returns false when there is no config or no update model, so both cases count as not
     * expired. The stored "asnpConfigLast" value (seconds, as isPreferUpdate reads it) defaults to 0
     * when it was never written.
     */
    public boolean isExpired(long nowMs)
    {
        if(config != null)
        {
            // Example: nowMs 10,000,000 gives 10,000 s; with lastUpdateSec 6,000 and getExpireSec
            // 3,600 the elapsed 4,000 exceeds the limit, so the result is true. With the default
            // of 0, elapsed equals the whole epoch time in seconds, so any smaller expire limit
            // reads as expired.
            long lastUpdateSec = CacheStore.getLong(
                    appContext,
                    CacheStore.getStoreName(appId),
                    "asnpConfigLast",
                    0L);

            // A config without an UpdateModel falls through to false.
            UpdateModel updateModel = config.getUpdate();
            if(updateModel != null)
            {
                // Expired means the difference is strictly greater than getExpireSec(); equal still
                // counts as not expired.
                return (nowMs / 1000L - lastUpdateSec) > updateModel.getExpireSec();
            }
        }
        return false;
    }

    public SerialModel getCachedConfig()
    {
        // Null when nothing was set; otherwise whatever deepCopy returns for the stored model.
        return cachedConfig != null ? cachedConfig.deepCopy() : null;
    }

    public final void notifyListeners(boolean isFromNetwork)
    {
        // One timestamp is read and shared by both checks, so they judge the same instant. The
        // state is computed once before the loop, so every listener gets the same value.
        long nowMs = System.currentTimeMillis();
        // Expired gives EXPIRED. Not expired gives PREFER_UPDATE inside the prefer window and
        // VALID otherwise.
        ConfigState state = isExpired(nowMs)
                ? ConfigState.EXPIRED
                : (isPreferUpdate(nowMs) ? ConfigState.PREFER_UPDATE : ConfigState.VALID);

        if(configListeners != null && !configListeners.isEmpty())
        {
            for(ConfigCallback callback : configListeners)
            {
                // Listeners receive the config field itself rather than a copy, along with the
                // origin flag passed in.
                callback.onConfigResult(config, state, isFromNetwork);
            }
        }
    }

    public boolean isPreferUpdate(long nowMs)
    {
        if(config != null)
        {
            // Integer division truncates, so 1,999 ms counts as 1 s; the same happens in
            // isExpired, so both methods compare equal second values.
            long nowSec = nowMs / 1000L;
            long lastUpdateSec = CacheStore.getLong(
                    appContext,
                    CacheStore.getStoreName(appId),
                    "asnpConfigLast",
                    0L);
            UpdateModel updateModel = config.getUpdate();
            if(updateModel != null)
            {
                // When getPreferSec is at least getExpireSec, no elapsed value meets both
                // conditions, so this method always returns false and notifyListeners can only
                // report EXPIRED or VALID.
                long elapsed = nowSec - lastUpdateSec;
                // The window is open at both ends. For example, with a prefer of 300 and an expiry of 3600, an
                // elapsed value of 1000 gives true, while 300 or 3600 give false.
                return elapsed > updateModel.getPreferSec() && elapsed < updateModel.getExpireSec();
            }
        }
        return false;
    }

    public long getCacheTime()
    {
        // 0 when nothing is cached; otherwise the cached model's getEndTime value as it stands.
        return cachedConfig != null ? cachedConfig.getEndTime() : 0L;
    }

    public boolean hasConfig()
    {
        return config != null;
    }

    // Encrypted built-in fallback configuration; the variant depends on the HTTPS setting.
    public final ConfigResponseModel loadEmbeddedConfig()
    {
        String base64;
        // A null initConfig selects the second variant, as does a setting where isUseHttps is
        // false.
        if(initConfig != null && initConfig.isUseHttps())
        {
            base64 = "cV8mFaa6hw7xhVrrqLQRLvrLIMETMZuaezTNiYZ5UhCjQgij8K35Twc+KR3J1F9xzl/oSXSaClJM7KNQbwsY8WSmj0ZI+mwTK4PeQfK5DaBmsm/d/YPgfLxGiY0912nQoFGGiYQCdPBh463AwcxTtSxew41OJcXbaWq4WQXpk8JvbvOHtsoR/EPauBBY5QCljnlY0jub2VUTVYwuW16cDh6t6lh+cmdQvlGEY+/1l/r3ojYpu/Y4u6IW+gEuk3W2eVeycu9Z26b5SHEqbwAmnxyRQfzydGB+85U0YqDqPtNHbjLqRf+qxh5342yQ6ULIztqAgYh9D7ClbI70dLlZoI8xHeXfui47m6WRVNgrfogtyVc13JfK33sqm9a3I7c6MoKlqm4qY94pUU9bWazzWWqgN9n2261j/1Fl7533KW/6d1s4BD9gwepNtt3i4YixdvmZg4d5k1xzW5rrSW6CD5ZLtPjKt9CvUfwfdKaoXC28i4v5Lyo+y3N8BlNgJi9ytrDGxyJMO0QUHg7O6+gZjQM9SN4p4T9SgBf5/R1I8nccaOJykUmKlnPkL2S0VpeuZUhv+QEY66f5maZSM5X6ZrYZBbLRD6aEy3BKKG9kbcHxY/U6jCBfVOHXMt0IRNiBOBKskNr86W6V3g7IqD0gU5OZfOxONGRRCgSCc2h9u4b3h2himUm7r7VripRXZqkxMndo1xYnb4WUa7ajiB/xt0iYUrVejUUZgAGW2G0+elPf7lkDRxgGy8y5g5x2k0eHEc2WNuNBm6sx/le4YXUjDmnjlA+pdZAbNDORrVOdzA8Pp468g2PSGMHazrQoHILq29SzUhNmq2y+0ZAhkW5KF8CHkelXH1iZoNShlF6U4e/3EY0C9Jh2CQgO1B99SKVquABilyIiLf0tWdd7TQHmFO5yMdG1KjqTkEujs7UJBO8HDuhY9oFLtY4F+YyRu1pFIl2/rvzk3VsBwD4Y8b/GDzFj912R0XRYqolbFiftTCNtuqelgmVVTI55En5GXI0cGSrlCAnUOlcmfti5+rRu5eajgNhxXl7aYqBExfLUQ/88dJCA2HOCVH+6sWnFGEJUjUHYNyCiSLE5t7pFOW7Y93RgPNjwCsPu7YLSeR0HJ6+17sA+Z0E6d7QlQ0uMTTvug7ldW+XjkxOc9eHEcf4PvvBOBZhtcsXmh2+1zrxveS6+v9F2pl20RzDtRh3mEnZiLTjv7yfOAR/wJHDhu4/tDx5R/wL/jRBNwYSUuaNgmgDyhdkLF6DInXqR92u7Of6IMbLrh4s1D5OiKrwXYRNk2+Bwb9ly3f0/OOvqGRuR3nKFhsCbbuns2lP0IyQg7sIzZ7GNVRtisTznRY4v2RlxhU3y03hFBDw9pgAUgkUSdJCmxn5TQ8bdWMHQlb7pi1OLSki67N7mRk8HnmGvAtNY2wXbZ8WADD9JC2MzzrNGX3DeloJiJHTGeo9RUK2P5JNRvO7JF+hTP22AMy0YgmWO70BeAHDiNfQVkk6cbeUFVmV1Qtq2sPnt7KsclnWf2nIRnxVl+zDozNj+UX8bl4oGlYTNr3aMcwMD10iyzef3BMmKdC1d4ElfX8e1XkBEYh1Nq+jrTlLjunt39nsPcAJfUuIduqczXOgRIzO4upqzAYYHIXCJFrBxkK9y7S3H21tMDGxEqkJSoL1uBHJb8BdSQLuQzFOT6IKugM8QDilHcdR5rVSFafY0jnVCEkQMnakxJ1tR4OOWxoU14X+AHs2PHT3CJsOHiRd5GG37j7XgVpJBsOCRX0e+BJ/0yQdCvEXKHpoKf/E1q59xoooUvSUytdwmfgqGF3OlVbs5fg+4+wtR42KvrtyvjuefFSdw2Xb/hGUsvoHhQQTmWTED6Ew6E5Zj3IWGZ0iW+7jgevYakhRQ1QruX1Nd0KVnj9ayjYVRT9SKTRme25I5NB8rUwTHXGbV1wdTQxCB/NHDFX9iFTslw3cfq6ovFGVEgMpfLHuWJj9QI3t1DmLh3u2tSn91E79obiEdUW9btPOC7urB9ZqbV0lpbNvJYWYOXHcEspfMsiGubG7IqWH02mQQZrzC8gW9pral49u3y+TWpCmxGJ1p1bf72eGDPBDt07uJEA5XTkP85pqSFBX4nwJG+rH5EB2hx6UUeLcByvpZfq3q8Ya53Z4LGsShTFGkp0Vt+hC1tO/KGcndesmCm+37dy7cx0tXcZ9iLxpeDyqdmNbRdtm7wtFJ9yfvuuEq5RiUFKO1fdZG4jHrUTRsKy1Lc6SgXdWeCIMvq3foh67zkM7Qhup59x4qS6dfksNBWRFeVBsEOwo8/SlOBq5Ewm0BG9I4a3tU3G+uiWlLuFFuIGNwUCHvGYSNmCv7x0BL1bHdPnJmhcye/rdnkhm/95/NCJA60gfqN9m1z3o6nYev1NfHdngTmbittiQWtHe8shBnFdRuLBFDGae9xJsJ3JqNQpnodhoffD+kTnsO06Y3IsqZwYrkokdT5OZPcMXo7uyxIk/i9wSz75ksXODDc6BmrTcd6a0uBi975/DqmJ/y8we5JPrsB06FqjMsslAKO8PQRBcvRq4mHuVNfe2BTQmvq0NGMR8QKdMyYteN6kEAaAYp3iI59gOJyhCSDJLVLuSHZ+fqfLox1FX9NJUF4rPzKdXJQ93bM96fTxPV9OyZhMDbaowIdqUo2jFGzX4IB+eOoek1GjzZruMwH156ibujVnx99zDJA3DHwQYiWqB+9mvZfQiRQ7rk4h0zgO3EaQlv6MQvV3ebYyBE35otJQ4taImvb5gX1qeR06097bY/yE4/o+YbHV3CIHNiCuY59nUVMxm+83jq0i5OA9ao6Sx23iI3sFzhNNIOIVJz/vDeb2TSv3vzmhECUmSdCYfShnlVgftU7ewYPkw0Z0Dkj0aHcQ9Ri9B73HbpODPy8C/c7pZTWum2MeHYfkABV0gxKmDJvXWvisNko2BtUbqt+0VE32ykkZMYSikmMdi7B3mkRdtdPKdMFNcF//+nQF7Xtod0MRGyGkdyLOtVubXC4vN+hh+MLRVWlqis2QtygopOi/aJ/y/hCJRVtfLwpUriJRqgKCxa9CXwE6x78X3ADXE5wO6zjeyQ6dPbUi76LSW+Ip+WxIXsptaba+MM15Egs7lKYJxHAZ/XUTDbNJ1JbdL8zHPwmGtIxvCob8wqkUjvm6JTwdqLC7RHySWtCEcd0Qb58HEmi5uZMrk62Z6yjk9UEIFshieTkozAo+PksakTeCkcahtyr1uDyfEG6/qKZEY5Qdz/58RCPY/mp22XQJ8hFNywgdfVcKOt88bHn7HpZlZ6YtSkWzbLq8kyZkYeOVvWTSnjw3lQpwGmb3uw1Xy7xRJ0y4fesHawFFOeNfPF4SVlbB0p9aygGSLYlmo4mbxVFvKOvamCYg9DjR2U7kM2lXZAGf7t00tS6MY1J1MrvWRBunWEvTS8KB93gZks5AWcOhelKtNwWQokeu03hqPXbDZsMLWeD4FDrKF7InQ3qZtBz5hpbI9sEfofvfEGCSXX7edw6fmpUVxFEU6oKYgA4djod36+4Ou5kJWKRjNSBBr0HbY68QkjVNkqXFu82am2Zoj2918mBaavRMChW6lsMromvcyfLt3fSM3RytCf/NbG76OgjYpi5dQEs0XWcqf/kiRTK+feCqoWeV2nRY1s7PXGK4pKujAXuXqYnbd9OigF71xsgaWHdETtS7k0MDqnQJdHrV7RX1shpQ4QEfMXE1AAJSiXaFUa0TgiC7BTN5yA8O7bHDDD27SLF+0FDgF+0aQtYW2CGWqTkVcv1I94jM2x5zTz+FgJmcZWMoDNiLso8n3GhmAoGGeV8vzQgkQyjVbD0DX2jEPGbhnnBhBejP61pu5Cyc4ZFdKzEw6f3bq8NvxL687/hp5riGC47cH7AUgcEBSZI/fe22mhLz8uUqLgb7eXmSZlFhGJ8HlXKjZoYq13Epl6jXk5eT9oQ0LZVo44+ay88pxBxeQFJ2yNbd0fGSuwioCJAMPOq1iCBO3c/hmRvE0Ezqy7ihjWjc42KNGXpQH79xM5up+V/a32zkwIpcvojPB+xujJU+0R/old42iT5kab1/rs7/Cbe0ihiX6rBaUnGlngMFr8wmvBe7D75l/JboArqBTzlfA1fn/4adPdOTKFPNjS6pDFTOpy8Q94Ojjiea2uSDI2mcKcIzuR63Yr68ZkjOwZSj5PsaP8puzPndUqNV+bSpVsjXbHSJGQQwaV+FMcYV+NpqHgNKqEb6a0ahtph2SBodUOIms4K/yD+ntthEaYZfjgsHtP64LTgNBIKovcWvRONljB1Oya56pFC2+Py5fSPC/OVQlbDH4tVlw8KwOuqw+VPO/hd4IjCp/tfyloIeiDig2tMTY2RagG6Bh6luUsCMiWazPKSKUkKNzu53YcIgQMqm1amYaRqp1WR2JQRyUuaEvtp0+HN4srZ030fz6w/XwKM02LzWahFZeI2Fb0AW+ThiSFhHLQV407d7etF+0X0BaqhJ8N73aF2mno0sBBeI6/YzwkG9BoxcosZmwRF3UHKmQAO9k23YhEPj6T9MeaF6WbcMi6HyYFaasUK+r8R/1EZ7ea6PA2t1opXRtVBn1I9CXmT5axwfLbsaS9MqhAKQh9MapS+z/lUMSAQVT144+XX7O7b22HKqXsPgg6ENjeofPk6/6XCMe9+FL9eLjZo5pKAZ+fQxkGnp9CKUUL9Nk0rKuaq23N306UZjd6GYnQK/dMZGpgeBqaNsLdSNrfbweKi1nPVglLrpNicdQrJJg0/Mkop6n2AMufnpKk0MMwGYSmO2Jl8YwoD2X5oeuM8nMFHAoVJOHCr0SbqFg0ieAsVApC7VMGuyAPrps3d5OFwyySJj8lLDMdpKlGOpHOyv2/T2lMqEJBirx1l01S1gdKR6jA8r0s3fUkFwf0dx2vrM30gMs9nI+mzqx7Xk4mX+ixcGnmB8q24PqjGt4kb41WkKalH5ZkdkyNpnRZjEXcRU26g1yFE93Tl+yOEBIP2RG6q+KAUizjXVTryFkT0kESniZXHkxQ6UHb5UuBzY5BU2LFoBpIfAZLnxGCeJDDUxzv2oPxhLfzsE7Fi3u9Jve4IS0YbHyOzBbEkrzWgrpf6Vd4mrqJcnrv87catw62UJJZTB2X0fIu/8MJYqDXWCJ2iXB4j95ZpubymmWG84ypXTaG2/Z2";
        }
        else
        {
            base64 = "cV8mFaa6hw7xhVrrqLQRLvrLIMETMZuaezTNiYZ5UhCjQgij8K35Twc+KR3J1F9xzl/oSXSaClJM7KNQbwsY8WSmj0ZI+mwTK4PeQfK5DaBmsm/d/YPgfLxGiY0912nQoFGGiYQCdPBh463AwcxTtSxew41OJcXbaWq4WQXpk8JvbvOHtsoR/EPauBBY5QCljnlY0jub2VUTVYwuW16cDh6t6lh+cmdQvlGEY+/1l/r3ojYpu/Y4u6IW+gEuk3W2eVeycu9Z26b5SHEqbwAmnxyRQfzydGB+85U0YqDqPtNHbjLqRf+qxh5342yQ6ULIztqAgYh9D7ClbI70dLlZoI8xHeXfui47m6WRVNgrfogtyVc13JfK33sqm9a3I7c6MoKlqm4qY94pUU9bWazzWWqgN9n2261j/1Fl7533KW/6d1s4BD9gwepNtt3i4YixdvmZg4d5k1xzW5rrSW6CD5ZLtPjKt9CvUfwfdKaoXC28i4v5Lyo+y3N8BlNgJi9ytrDGxyJMO0QUHg7O6+gZjQM9SN4p4T9SgBf5/R1I8nccaOJykUmKlnPkL2S0VpeuZUhv+QEY66f5maZSM5X6ZrYZBbLRD6aEy3BKKG9kbcESdEkvMVxoubBmGmsR1NL+j3SoE0w5g358RqXVBVy5LbhNlXkGgkbWO0qpe4fos7B/BUDrmWe6Iufok4WkYadl1eGHBNjabw+K8GY3J0QbyA5Bd/V+QKuJ4RortBIt+rL2M1huyrsm8VGmN/idU8StDVwoOr3iCfLsiIAot9wr9JfotglDwv5+F5FoK+xxbQ/dJMcc3RQHlG2slYRrGshktzbE+YdHF2JJyICBKolOSD0bOz8TJWdzT4tmhMDXHoMLHhbiDsSwZ4EnDr8Iw4HFDhioJhlpsO4jUGCerq6OD19lbwKNZYfXXfKM9Cq2GjJMgrLGHVD6LBmrtenY2w0l99/FsCeV+biFRU0lmnTQ+txCdz42QT1UdkUzKmumSkUwZxHV6X9SubdHRLpf2qM9XnbM6owhhMh1rUyLUSUe5e5+7GZ4unECXLvj4/kTJ+9JzGfE270Qk/C/j6+Ohd8+sQfffXUOvCnehTaTNASQv9BG3c9NQuQeMPy45Ji9PToaF2UDIM2rgtXSLFMhws1DsM+HSJvaEnIDKYXKyToPAKEHy2NJ9kJIzr9VwBuslqdyyrQMWCkQaXjecdNoaNtGtAq+JKORyhnS2qTxwTbHspzCetiDOsZ/9fVJgpvX3PPz4vMjZqqJCV8mlp64maRyw2CwslWQe/MBxuOdApaeW0TBjWpnI2m/RxQETm85FRQEgyEZdzuGYmKjt8Idnf08xgvYXdTZKvV6AKVbU+oWigOcY1TUMWWmWwcme0dELXV1WRHdegEPFL2f9QMgVYinr5K1GDb0cIUVpJGDEYmd7JzNAjVwSQG+Az+E3IKSziJ9aUhoxcPW40DS5FvmDans6eBT3PSjaoq5p8VQtnvolqdwYffhO6Cc2u92tM+BN5VPgXjGDD2xBfjvXeMpfVw2VnBJaOqxW9F/ErNqIIINhqjuOq6Eh6A3ipMnc0eE9tm7+5AFSaQG8hib4KyIXKc/9Kij0J3qt0PHGECoU9TYmNqE3JqUbmKbyWBTLS94Z9LPrgtktGjxE7kHyDvC/q12jhQ8lhXzsNYjrmbF9PqzTPvAyr5yyY86vsy0avDPOPF9BAKZDNkQYifLhJXzT3ieRRBC3Xc4C2nVI4jEp/LStlY1091LO6rI+reVotZwvnzHUMBhI1UIbopTvyVUqKTw4n4tJGCFtWNSiYyQkIm2SF3VPYJ969RTA1C5uOjfr5M3byfDxVAns5pGOR7LqkR/AcdCxpZHs2j/OjQXm+rR5JDyCS0uRwgXuS8UKOzLNKSOpvFfG07BQzxIW7di8AboIGTh7h0Z4hWt8YaJAz5/RqZYesHmSFFRgl5jPu6A9xjSshyrB25M8z+U+Bvw2M+A3ldHYYBp9XU3bMMqieMht9gpaz7XnVXKeRe4tQcSY5yQVcrNx6DeZpzbssiLyhKLgvdcVedaRYeSDOXnDVN69kCTvNiVVmGtI14zXjECjHgyo8DhLhxaqTbkLz86rhKqluddquKz/EBCeGkalr5PsVIcZc59e8tGUknaT2VB+CQNvrJ79kFh6QT/AvJwo1Ben1PcY6wHl/4hSfqGVonZBp5kID+fa1r6TMwZ2dzdP9HehNE7MvK7ou8O2sgL/rottFTFO+btf81M+YMe/85B0wh5SMDMhZAs3DKKqSHSgFasF/P6vJv8epMmJcIOU2otZ5kvjHSniXIeVVRpSd+2omM8Kjk2JxIXoNMSeF8mHE4Eaw+TRWjABdbTKNR3vmvhmtM61FJ6NKdXzus0W0/T8Ik9q0PWsGi2A59mqmOVgYNdwel/RBniEIer3OPlwn9JtAtC4z0tb/qWutjNK7EKyMGIzSKGxArwR6lNKTlfmITaEepegR7GVYVdwhA4DKTI4DkglmdZk08Bx0WLeAhSSvoKNBm9dmT65LZtVaxTaQXROzqiY8lK0gq1xcbMo6Lwij8vKL9MKbnUR/ku16e5Pl4I3XynN0qyRUanRT0NdA9Ny1REY4jc2MIZj3UgHqs+YnFBUOGqoR9pUn6Ee3TmmVv+xp5+aeYhraFgSjQxplCOmXHlOfYOmgXZImIqOuE5/7CLoCuszCZDewt1HWEUhFVG6b0a+8LfUu8l93CSNd1bwwEh/0qDU+/QkTcq/XyGJ8hzK6AMjGrqZwjiN+Yj2ToMxZfdp7a2OlenIDmpAXX3xmNK8yNRaFckoa9wLWJ0waun7K6QhozZlA7yx2QwcPWZA2eHx9sLVh4yH2cGWJAzitFOO+tHpxdxMerpKnSOnWDN58LyNk4hBMa0qigMiIeaIFREC6ksuvNqhDMxxabEXrmuOWCj5ajZUOHdfY8aJfaL87QaCmBRXz1e5h3J5MtWMtRyr6jq9e7No/k/lnIVJ1/7FpGXnRG0EQZf586s+X7hvJwYosOXQnsi5HH/i8VAKa8njlu4+f6ExkdBUsg4z0iRwNtyTXeIcipJS+viCt4+6i01EVOhFv/4zZOTbRotv6VaZJ3ydAoScH2fjUmzIvEqMh4aVZ6/7ZYwjIvPpyhxSzb15+yaXEwPPPrbWeiC78t1B48Madbvexmr5JumBAyRzW9Tezho3zxllq8563/lhdiSqB1q2SACZLiBq6az4/WiwqHjti2VjOakiaUuv5IinDhsuZN3U49BWSH3iV38ERmgu5gkcjEPOrj0p6+OxV6wRLrwoOMAjHqltaDedrZPH9QIn6s2gGAs6uvcRyI/VxwYzWIdDQUZPK8ude72wOspjC66mTuuAonDPmJshzJRGkUew49P4Wni9yrdaFvrPNTybTq+AYLioSy890db00ndEG9EOo987XVIMSC0xdR+ZONN/Qave3J5rPJWWqr2vdR8M3Nt5XBW68wgeT5JFyhwSmnqSSRmXtTYwLkoNUVwpWH4NEjGTNTkK5nnlfQDI3wbtyLaWUhyG8fjAxRnTNpsyD+VwvN0g/64sExYuszg8uEPeCANE82xgtR2mLCxbHW29Dk4pzC9monrVOM4uwOHNKazc0h4JaKIBddL0o25ScfA12Qd+N6UFKpiQYlQIvaUAP9tP4lVYNiPVURAekdPCy5ocbYCmbFHKdma4F2/ISi0+pjryByTg72BAB1a4qQ7DBIvZjU920z3aBJneIWuBJV1ZxdADh3yEorUAZUI4ugYumEx2L6yf8IRDT2QbjoXmrzTqea6wdK2zBKBPLTz+x7Yq0it3kSlSfvq6VgbFGNKTQyrkDaNzdtBd+Y1QLOxnbJfnJUy4DJT4o43gY39m+jIB2zcs6GApf4sWEbSac+FBvL2480WVsHzB8biieKaXJL6MEBR7sjA7ijdl5s9YihLuSVGQxro8y9c5v4QqOLNSD5wDZ49SH1uA3XTlJBLLw1NZ6TdjHvM8SPqKmszbtAy7N8iYhAeeqXaiTbXHmakk6VRN9kHSgnsihPEdpPmTG6T8+2uBT0dRgZ2/BUUtHzPVzS2oUJ7TC6hS47fifteGZaqc7hl0WtRb9BQkgd216pBDZ0jwwU5/PujJO5uNW2LhtfkJKaCyUm7WTHVDZnGiUpHMzAm+Pad4XhpGx0bhsCAtyG11yxBv0jeb0jj5bDkHAY7nmiSxWTrEmc8C/4PRiAj0bqSc2RuwoyUWe5Ndc45kxl5HQNTucF4UAg8Y4wk2tQ96ErP3v/256gkmpyk/TBQVEqpvs0h6QYjggdQQp4+3kWscI0EgOLQjSM1/HtVzd/t/b+9KAYc4lHnSBuYP9kZoPeZa49gVkGU3bzR2b+z7XQ39pfH3Ma7vaMc/KX6XHYlnpL7VfXAS4K1dq16aEsJMeeWCamBPfE49wZ3nZnA5xM2/WZnoIlsuGlWHnnlMVFUPiPv7/o7LQ1Ve+otiUjn7l/QPUqk1nspbJcoEJJJGbO/itxkPZGIJnnDRlOuu97W82LDx2TlUF0wk/QEbLNmqPlKlrSFlO2xcCPUuI4HpWLFpabgZbgXGBbapIsGV7FdRHRIJTK8Hr9pSIrwVt/ZSjryUyjc14unlSzi6P5RBudtRyhxtyS+e8gyyYlozoVTy8Q4s5G1p1MmfCNP4tIyfCIv+wHSBcsmrgNnnhT9q2PJ+FFQERlTSNmXcCmj1mpcASvMXl7snnSIT4rj4DwQomvSmMlXBmSdxBEw4HptI8tCtIZvrayRG4/Nq9SVddCQWZgQVpCYb+04G8inx7PMQu8cXVGz5Jk3qc70zC9MR8bTREZfWhVPAzp4BK12L2zEZHIWoPHdIHQHLzYhQYI1YSFI/oShrGJMsY9+MLENfHPfZ6fdbyPA5p+5xC+VgnfWjo52cCg9vk/VF9niZh8AAeUJcmPCWlXy7iCMjI3j2NMp2rkWCQRg8TCVLFF8mY78vb5Ifokj7pSsHTxla5XHwtkARQjzIS0FmpuafcCwjseTj5TyOs7qrouZXN2boWDyPi1lfTbwBoQxCqInXkjvYOZXVa8yhDt4RpDPV+huYa39TmysDbe6B4Jp8z4YIb5PpVbmlncU4D+LtGparApGYxRm/lyvqz11lOq3wrXw8flT79NYqfe6Bb4roB9FW78bRf7PXOMp/WHDLZ/6iqHLNruhQFhm";
        }
        // The fallback is decrypted with a fixed pattern argument, while loadConfig passes the
        // pattern read from CacheStore for the cached string.
        String decrypted = LinkedEncryptManager.getInstance().getOrCreateImplement(appContext, appId).decrypt(base64, "1001", ILinkedEncrypt.B64Model.STEP_BY_STEP, false);
        // Applies the same checks as parseConfig: an empty decryption result or a parse exception
        // gives null.
        if(!TextUtils.isEmpty(decrypted))
        {
            ConfigResponseModel model = new ConfigResponseModel(decrypted);
            if(!model.hasParseException())
            {
                return model;
            }
        }
        return null;
    }

    public void loadConfig()
    {
        // A missing "asnpConfig" value reads as an empty string, which sends the load straight to
        // the fallback; a missing "asnpCfgPattern" value falls back to the default given here.
        String cached = CacheStore.getString(appContext, CacheStore.getStoreName(appId), "asnpConfig", "");
        String pattern = CacheStore.getString(appContext, CacheStore.getStoreName(appId), "asnpCfgPattern", "101,1001");

        // An empty pattern also forces the fallback, since decryption needs both the stored string
        // and its pattern.
        if(TextUtils.isEmpty(cached) || TextUtils.isEmpty(pattern))
        {
            ConfigResponseModel embedded = loadEmbeddedConfig();
            if(embedded != null)
            {
                // Every load applies with isFromNetwork false, so once a config exists a reload
                // merges silently and notifies no one.
                applyConfig(embedded, false);
            }
            return;
        }

        // The stored pattern string is passed straight through to decrypt; this class neither
        // splits nor checks it.
        String decrypted = LinkedEncryptManager.getInstance().getOrCreateImplement(appContext, appId).decrypt(cached, pattern, ILinkedEncrypt.B64Model.STEP_BY_STEP, false);
        if(!TextUtils.isEmpty(decrypted))
        {
            // parseConfig is applied even though the emptiness check above already ran, so the
            // same parse-failure rule holds for cached input as for other input.
            ConfigResponseModel model = parseConfig(decrypted);
            if(model != null)
            {
                applyConfig(model, false);
                return;
            }
        }

        // Reached when decryption gives an empty result or the cached text fails to parse; if the
        // fallback also fails, nothing is applied, config is unchanged and no listener is called.
        ConfigResponseModel embedded = loadEmbeddedConfig();
        if(embedded != null)
        {
            applyConfig(embedded, false);
        }
    }

    public final void registerLifecycle()
    {
        // Returns without registering when there is no context, leaving lifecycleCallbacks
        // unregistered.
        if(appContext == null)
            return;

        // The Activity and Service branches cover a context that is not itself an Application,
        // reaching the Application through getApplication; any other context type registers
        // nothing.
        if(appContext instanceof Application)
        {
            ((Application)appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        else if(appContext instanceof Activity)
        {
            ((Activity)appContext).getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        else if(appContext instanceof Service)
        {
            ((Service)appContext).getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void notifyRefreshListeners()
    {
        if(refreshListeners != null)
        {
            for(ConfigRefreshListener listener : refreshListeners)
            {
                // Each listener gets only appId, not the config; a listener that needs the model
                // must ask for it, for example through getConfig.
                listener.onConfigRefresh(appId);
            }
        }
    }
}
