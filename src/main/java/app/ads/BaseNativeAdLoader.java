/*
 * Runs one native ad load for a space. loadAd reads the config of the space's apiKey and fails at
 * once if there is none or a frequency rule is already reached; otherwise it hands the load to an
 * AdLoaderImpl with this loader as its listener. Ads that load go to the subclass through
 * notifyAdLoaded, and failures go to the listener's onAdFailed as a type and a name. isCapped
 * counts the stored strategy events for each rule inside that rule's time window.
 */
package app.ads;

import android.content.Context;

import java.util.List;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.db.StrategyEventDBModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.StrategyFilterModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.frequency.StrategyFrequencyModel;
import xyz.calretra.ad.publish.ad.nativead.INativeAdListener;
import xyz.calretra.common.v2.tool.collection.CollectionFetch;

/**
 * Public loader of one ad space: a load needs the SDK's config (init first) and stays within the
 * space's frequency rules, then runs a AdLoaderImpl and hands its result to the listener.
 */
public abstract class BaseNativeAdLoader<C extends AdConfig, L extends INativeAdListener> implements AdLoadListener {
    public final Context context;
    public final C adConfig;
    public final AdFormat adFormat;
    protected boolean loaded;
    private L listener;

    public BaseNativeAdLoader(Context context, C adConfig, AdFormat adFormat) {
        this.context = context;
        this.adConfig = adConfig;
        this.adFormat = adFormat;
    }

    public L getListener() {
        return listener;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ConfigManager configManager = ConfigManagerFactory.getInstance().getOrCreateImplement(context, adConfig.getApiKey());
        ConfigResponseModel config = configManager.getConfig(true);
        // A null config ends the load with ERROR_REQUEST_FAILED before any loader or request
        // context is built.
        if (config == null) {
            onError(AdError.ERROR_REQUEST_FAILED);
            return;
        }
        if (isCapped(config)) {
            onError(AdError.ERROR_FREQUENCY_LIMIT);
            return;
        }
        // Each call creates a new AdLoaderImpl, whose onAdLoaded or onError comes back to this
        // object.
        AdLoader loader = new AdLoaderImpl(context, adConfig.getApiKey(), adFormat);
        loader.setLoadListener(this);
        loader.loadAd(configManager.getInitConfig(), config, adConfig, new AdRequestContext(adConfig));
    }

    public abstract void notifyAdLoaded(List<NativeAdWrapper> adWrappers);

    @Override
    public void onAdLoaded(List<NativeAdWrapper> ads) {
        notifyAdLoaded(ads);
    }

    @Override
    public void onError(AdError error) {
        // With no listener set, errors are dropped.
        if (listener != null) {
            listener.onAdFailed(error.getType(), error.getName());
        }
    }

    /** True when the space's recorded events reach a rule's count within its period (seconds). */
    public final boolean isCapped(ConfigResponseModel config) {
        // Uses the first filter whose placementId equals this space's ID; a space with no filter
        // or no frequency rules is never capped.
        StrategyFilterModel filter = CollectionFetch.fetchFirstFromList(config.getStrategyFilters(), adConfig.getSpaceID(),
                (model, spaceId) -> model != null && spaceId.equals(model.getPlacementId()));
        if (filter == null || filter.getFrequencies() == null) {
            return false;
        }
        StrategyEventCache events = LoadReportManager.getInstance().getOrCreateImplement(context, adConfig.getApiKey());
        long now = System.currentTimeMillis();
        // Holds the lock of the shared per-apiKey event cache for the whole count.
        synchronized (events) {
            for (StrategyFrequencyModel rule : filter.getFrequencies()) {
                List<StrategyEventDBModel> recorded = events.getEvents(adConfig.getSpaceID(), rule.eventCode);
                int count = 0;
                if (recorded != null) {
                    for (StrategyEventDBModel event : recorded) {
                        // eventTime is read as epoch milliseconds; with period 60 and count 3,
                        // events 10 s and 50 s old count but one 70 s old does not, so two matches
                        // leave the space uncapped. A non-numeric eventTime throws
                        // NumberFormatException out of isCapped.
                        if (now - Long.parseLong(event.eventTime) < rule.period * 1000L) {
                            count++;
                        }
                    }
                }
                // The first rule that is reached caps the load and the later rules are skipped; a
                // rule with count 0 or less caps every load.
                if (count >= rule.count) {
                    return true;
                }
            }
        }
        return false;
    }
}
