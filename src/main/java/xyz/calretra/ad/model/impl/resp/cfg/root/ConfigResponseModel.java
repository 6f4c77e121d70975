/*
 * Parses the whole ad config: update timing, per-space strategy and filters, a key, the ad and
 * config request addresses, the statistics report addresses and the templates. The accessors reach
 * into nested sections and return null when a section is absent instead of failing. mergeWith
 * builds a new model from this config's JSON with the newer config's top-level sections laid over
 * it.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

import xyz.calretra.ad.model.impl.resp.cfg.root.api.ApiModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.api.RequestUrlModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.event.EventConfigModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.SpaceStrategyModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.StrategyModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.StrategyFilterModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.temp.TemplateModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.update.UpdateModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告配置。
 */
public class ConfigResponseModel extends IBaseJsonModel<ConfigResponseModel> {
    @JsonParseNode(key = "update")
    public UpdateModel update;
    @JsonParseNode(key = "strategy")
    public SpaceStrategyModel strategy;
    @JsonParseNode(key = "key")
    public String key;
    @JsonParseNode(key = "requestUrl")
    public RequestUrlModel requestUrl;
    /**
     * The JSON key read here is "statistics", not "eventConfig"; renaming the field does not
     * change the key.
     */
    @JsonParseNode(key = "statistics")
    public EventConfigModel eventConfig;
    @JsonParseNode(key = "templates")
    public List<TemplateModel> templates;

    public ConfigResponseModel() {
    }

    public ConfigResponseModel(String json) {
        super(json);
    }

    public UpdateModel getUpdate() {
        return update;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns null both when requestUrl is absent and when it has no adApi, so callers must check
     * for null before calling getUrl.
     */
    public ApiModel getAdApi() {
        return requestUrl != null ? requestUrl.adApi : null;
    }

    /** Where the config itself is fetched again. */
    public ApiModel getConfigApi() {
        return requestUrl != null ? requestUrl.config : null;
    }

    public EventConfigModel getEventConfig() {
        return eventConfig;
    }

    public List<TemplateModel> getTemplates() {
        return templates;
    }

    /**
     * Returns null, not an empty list, when the strategy section is absent.
     */
    public List<StrategyModel> getStrategies() {
        return strategy != null ? strategy.spaces : null;
    }

    public List<StrategyFilterModel> getStrategyFilters() {
        return strategy != null ? strategy.filters : null;
    }

    /** This config with every section the newer one has taken from the newer one. */
    public ConfigResponseModel mergeWith(ConfigResponseModel newer) {
        // Starts from this config's own JSON, so sections the newer config lacks survive the
        // merge.
        JSONObject merged = toJsonObject();
        JSONObject sections = newer.toJsonObject();
        try {
            for (Iterator<String> keys = sections.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Whole top-level sections are replaced. If newer carries only "templates", the
                // result keeps this config's update, strategy and requestUrl and takes newer's
                // templates. A newer "strategy" that holds only filters drops the older spaces.
                merged.put(key, sections.get(key));
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so callers see a failure as an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        // Reparses the merged text through the String constructor, so the result is a new model
        // whose fields all come from the merged JSON.
        return new ConfigResponseModel(merged.toString());
    }
}
