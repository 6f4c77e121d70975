/*
 * Schedules HTTP reports for ad actions, using the event list and report rules from the
 * DisplayModel given to setModel. For an action, report finds every matching EventModel, works out
 * a delay from the matching rule, and queues one ReportTask per event on the scope's thread pool.
 * A click stores its delay in the AdRequestContext slot index. Later actions with higher event
 * codes then wait at least that long, until a click task's ReportCallback sets the slot index back
 * to -1. Each ReportTask expands macros in its URL at run time and sends it with GET or POST.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.event.EventModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.ReportModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.rule.RuleModel;
import xyz.calretra.common.v2.conn.IBaseSimpleRequest;
import xyz.calretra.common.v2.conn.http.RequestMethod;
import xyz.calretra.common.v2.thread.pool.IBaseThreadPool;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;
import xyz.calretra.common.v2.tool.collection.CollectionFetch;
import xyz.calretra.common.v2.tool.collection.ICollectionFetchCompare;
import xyz.calretra.common.v2.tool.str.RegexUtil;
import xyz.calretra.common.v2.tool.str.StringUtil;

import app.ads.ActionSource;
import core.HttpClient;
import core.HttpClientProvider;
import core.MacrosFactory;

public final class EventReporter {
    public List<EventModel> events;
    public ReportModel reportModel;
    public Context context;
    public String scopeId;
    /**
     * Becomes true only when setModel gets a non-null model and is never reset here.
     */
    public boolean loaded = false;

    public final IBaseSimpleRequest requestClient;
    public EventReporter(Context context, String scopeId) {
        this.context = context;
        this.scopeId = scopeId;
        requestClient = new IBaseSimpleRequest(context, scopeId, true);
    }

    /**
     * 根据action生成随机上报等待时长
     * @param action 事件
     * @return 等待时长
     */
    public final int randomDelay(ActionSource action) {
        // Stays 0 when there is no report model, no rules, or no rule for this action.
        int delay = 0;
        if (null != reportModel && null != reportModel.getRules()) {
            // Takes the first rule whose event code equals the action's code; later duplicates are
            // ignored.
            RuleModel rule = CollectionFetch.fetchFirstFromList(reportModel.getRules(), action, new ICollectionFetchCompare<RuleModel, ActionSource>() {
                @Override
                public boolean fetch(RuleModel ruleModel, ActionSource source) {
                    return null != ruleModel && null != source && source.getEventCode() == ruleModel.getEventCode();
                }
            });
            if (null != rule) {
                final String fix = rule.getFixedDelay();
                // 固定时长
                if (!TextUtils.isEmpty(fix)) {
                    delay += StringUtil.parseInt(fix);
                }
                // 自动添加随机时长
                if (rule.getRandomRange() > 0) {
                    // Math.random() * range truncates to 0..range-1, so the +1 gives 1..range;
                    // fixed "200" with range 50 yields 201 to 250 ms.
                    delay += (int) (Math.random() * rule.getRandomRange()) + 1;
                }
            }
        }
        return delay;
    }

    /**
     * A null model is ignored, leaving any earlier events, rules and loaded flag in place.
     */
    public void setModel(DisplayModel model) {
        if (model != null) {
            this.reportModel = model.getReport();
            this.events = model.getEvents();
            this.loaded = true;
        }
    }

    /**
     * Stores the click delay in the context's slot index, where later reports read it as a minimum
     * wait.
     */
    public final void applyDelay(AdRequestContext adRequestContext, int randomDelay) {
        if (adRequestContext != null) {
            adRequestContext.setSlotIndex(randomDelay);
        }
    }

    public void report(ActionSource action, AdRequestContext adRequestContext) {
        List<EventModel> events = eventsFor(action);
        if (null != events && !events.isEmpty()) {
            IBaseThreadPool threadPool = ScopeThreadPoolManager.getInstance().getOrCreateImplement(context, scopeId);
            int delay = randomDelay(action);
            if (action == AdActionListener.AdEventType.AD_CLICK) {
                applyDelay(adRequestContext, delay);
            }

            // Any action whose code is above the click code is delayed at least as long as a
            // pending click; a slot index of 0 or -1 applies no minimum.
            if (action.getEventCode() > AdActionListener.AdEventType.AD_CLICK.getEventCode() && adRequestContext != null) {
                int baseClickDelay = adRequestContext.getSlotIndex();
                if (baseClickDelay > 0 && delay < baseClickDelay) {
                    delay = baseClickDelay;
                }
            }
            for (EventModel event : events) {
                // adRequestContext may be null here. Otherwise each task gets a deep copy, so its
                // macros reflect this moment.
                final ReportTask task = new ReportTask(context, scopeId, event.getUrl(), event.getMethod(), action, adRequestContext == null ? null : adRequestContext.deepCopy());
                if (action == AdActionListener.AdEventType.AD_CLICK) {
                    // The callback holds the live context rather than the copy, so finishing it
                    // clears the shared slot index; with several click events, the first task to
                    // finish clears it.
                    ReportTask.withCallback(task, new ReportCallback(adRequestContext));
                }
                // All events for one action share the same delay in milliseconds.
                threadPool.scheduleAsyncTask(task, delay, TimeUnit.MILLISECONDS);
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 查找固定时机的多项上报
     * @param action 指定时机
     * @return 多项上报链接
     */
    public final List<EventModel> eventsFor(ActionSource action) {
        // Returns null when no events are loaded; report treats null and empty the same.
        if (null != events && !events.isEmpty()) {
            return CollectionFetch.fetchAllFromList(events, action, new ICollectionFetchCompare<EventModel, ActionSource>() {
                @Override
                public boolean fetch(EventModel eventModel, ActionSource source) {
                    return null != eventModel && null != source && eventModel.getEventCode() == source.getEventCode();
                }
            });
        }
        return null;
    }

    /**
     * 上报服务
     */
    public static class ReportTask implements Runnable {
        /**
         * 上报服务器
         */
        public final HttpClient httpClient;
        /**
         * 链接上报宏组
         */
        public final EventMacros eventMacros;
        /**
         * 上报链接
         */
        public final String url;
        /**
         * 上报方式0-GET；其他-POST
         */
        public final RequestMethod requestMethod;
        /**
         * 上报回调
         */
        public ReportCallback callback;

        public static void withCallback (ReportTask reportTask, ReportCallback callback) {
            reportTask.setCallback(callback);
        }

        public final void setCallback(ReportCallback callback) {
            this.callback = callback;
        }

        public ReportTask(Context context, String scopeId, String url, int method, ActionSource event, AdRequestContext adRequestContext) {
            this.eventMacros = MacrosFactory.create(context, event, adRequestContext);
            this.url = url;
            // Example: method 0 gives GET, while 1 or any other value gives POST.
            this.requestMethod = (method == 0) ? RequestMethod.GET : RequestMethod.POST;
            this.httpClient = HttpClientProvider.getInstance().getOrCreateImplement(context, scopeId);
        }

        @Override
        public void run() {
            // Macros are replaced when the task runs, using values the EventMacros captured when
            // the task was built.
            final String requestUrl = RegexUtil.replaceMacros(url, eventMacros.getMacrosReplaceMap());
            if (RequestMethod.POST == requestMethod) {
                // POST splits the expanded URL at the first "?": "host/p?a=1&b=2" posts "a=1&b=2"
                // to "host/p".
                String prxUrl = requestUrl.substring(0, requestUrl.indexOf("?"));
                String prxParam = requestUrl.substring(requestUrl.indexOf("?") + 1);

                httpClient.post(prxUrl, prxParam, null);
            } else {
                httpClient.get(requestUrl, null);
            }
            // Runs after the request call returns; only click tasks carry a callback.
            if (null != callback) {
                ReportCallback.finishWith(callback);
            }
        }
    }
    
    public static class ReportCallback {
        public final AdRequestContext target;
        public static void finishWith(ReportCallback reportCallback) {
            reportCallback.finish();
        }
        
        public ReportCallback(AdRequestContext target) {
            this.target = target;
        }

        public final void finish() {
            if (null != target) {
                // -1 fails the greater-than-zero test in report, so later actions stop waiting for
                // the click delay.
                target.setSlotIndex(-1);
            }
        }
    }
}
