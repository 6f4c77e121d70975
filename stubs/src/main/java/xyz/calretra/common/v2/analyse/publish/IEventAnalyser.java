// Stand-in for the maker's common library interface xyz.calretra.common.v2.analyse.publish.IEventAnalyser
// (not served by any registry): the analytics uploader.
package xyz.calretra.common.v2.analyse.publish;

import java.util.List;
import java.util.concurrent.TimeUnit;

import xyz.calretra.common.v2.analyse.model.IBaseEventReportModel;

public interface IEventAnalyser {
    void initializeQueueLinked(List<IEventConfigModel> configs, String key);

    void reportRealtimeEvent(IBaseEventReportModel event, String tag);

    void reportCrashEvent(List<IBaseEventReportModel> events, String key);

    void scheduleHistoryEvent(long initialDelay, long period, TimeUnit unit);
}
