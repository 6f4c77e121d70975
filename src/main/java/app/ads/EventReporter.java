/*
 * Reports ad events through an analyser obtained for the app id. start sets up reporting: it
 * registers a config listener, and when a config arrives the listener hands the event settings and
 * config key to the analyser, uploads stored crash records, and schedules history uploads every
 * five minutes. report and reportSessionEvent each build an event model and send it in real time,
 * keyed by the request id or by the serial tag.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.common.v2.analyse.model.IBaseEventReportModel;
import xyz.calretra.common.v2.analyse.publish.CommonAnalyserManager;
import xyz.calretra.common.v2.analyse.publish.IEventAnalyser;
import xyz.calretra.common.v2.analyse.publish.IEventConfigModel;
import xyz.calretra.common.v2.log.SDKLog;

/**
 * 类说明：EventReporter
 * 功能：上报模块的具体实现。
 */
public final class EventReporter implements EventReporterApi {

    public final Context appContext;
    public final IEventAnalyser analyser;
    public final String appId;


    public EventReporter(Context appContext, String appId) {
        // Keeps the application context rather than the one passed in; the analyser lookup below
        // still receives the context as passed.
        this.appContext = appContext.getApplicationContext();
        this.appId = appId;
        this.analyser = CommonAnalyserManager.getInstance().getOrCreateImplement(appContext, appId);

    }

    /**
     * 配置上报事件并开始.
     */
    @Override
    public void start() {
        IBaseConfigApi iBaseConfigApi = ConfigManagerFactory.getInstance().getOrCreateImplement(appContext, appId);
        iBaseConfigApi.addConfigListener(new ConfigCallback() {
            @Override
            public void onConfigResult(ConfigResponseModel responseModel, ConfigManager.ConfigState configState, boolean loadFromCache) {
                // A null config is ignored, so nothing is initialised or scheduled until a
                // non-null one arrives; each later non-null result repeats all three steps.
                if(responseModel != null) {
                    List<IEventConfigModel> eventConfigModels = buildEventConfigs(responseModel);
                    analyser.initializeQueueLinked(eventConfigModels, responseModel.getKey());
                    reportCrashLogs(responseModel.getKey());
                    // Starts history uploads at once and then repeats them every 5 minutes.
                    EventReporter.this.scheduleHistory(0, 5, TimeUnit.MINUTES);
                }

            }
        });
    }

    /**
     * 上报广告事件.
     * @param adEvent 广告事件.
     * @param adRequestContext 广告上下文信息
     */
    @Override
    public void report(AdEvent adEvent, AdRequestContext adRequestContext) {

        if(analyser != null) {
            IBaseEventReportModel eventReportModel = EventReportFactory.reportWithRequest(
                    appContext, appId, adEvent, adRequestContext);
            // adRequestContext must be non-null, because its request id keys the real-time report.
            analyser.reportRealtimeEvent(eventReportModel, adRequestContext.getRequestId());
        }
    }

    /**
     * 上报流水事件.
     * @param adEvent 广告事件.
     * @param serialModel  流水记录模型.
     */
    @Override
    public void reportSessionEvent(AdEvent adEvent, SerialModel serialModel) {
        if(analyser != null) {
            IBaseEventReportModel eventReportModel = EventReportFactory.reportWithAd(
                    appContext, appId, adEvent, serialModel);
            analyser.reportRealtimeEvent(eventReportModel, serialModel.getTag());
        }
    }

    /**
     * Copies the configured event list into a new list; a missing event config, or a null or empty
     * list, gives null, which start passes to the analyser as is.
     */
    public final List<IEventConfigModel> buildEventConfigs(ConfigResponseModel configResponseModel) {
        if(configResponseModel != null && configResponseModel.getEventConfig() != null) {
            List<? extends IEventConfigModel> events = configResponseModel.getEventConfig().getEvents();
            if(events != null && !events.isEmpty()){
                return new ArrayList<>(events);
            }
        }
        return null;
    }

    /**
     * 定时上报历史事件.
     * @param initialDelay 首次延迟
     * @param period 间隔
     * @param unit 时间单位
     */
    public void scheduleHistory(long initialDelay, long period, TimeUnit unit) {
        if (analyser != null) {
            analyser.scheduleHistoryEvent(initialDelay, period, unit);
        }
    }

    public final void reportCrashLogs(String configKey) {
        // Each stored crash record becomes one crash-code event, and all of them are sent together
        // in one call with the config key; nothing is sent when the store holds none.
        List<CrashRecord> crashLogs = CrashLogStore.load(appContext, appId);
        SDKLog.d("ASNPEvertReporter", "上报历史崩溃日志..." + (crashLogs != null ? crashLogs.size() : " null "));
        if(crashLogs == null || crashLogs.isEmpty()) {
            return;
        }
        List<IBaseEventReportModel> crashEvents = new ArrayList<>();
        for (CrashRecord crashLog : crashLogs) {
            crashEvents.add(EventReportFactory.reportWithConfig(appContext, appId, AdEvent.EVENT_REPORT_CRASH_CODE, crashLog));
        }
        sendCrashEvents(crashEvents, configKey);
    }

    public final void sendCrashEvents(List<IBaseEventReportModel> crashEvents, String configKey) {
        if(analyser != null) {
            analyser.reportCrashEvent(crashEvents, configKey);
        }
    }




}
