/*
 * A single static instance acts as the manager, and createNewImpl is the hook its IAbstractManager
 * base calls to build an EventReporter, typed as EventReporterApi, for a key.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 统计上报：每个 appId 一个 EventReporter。
 */
public class ReporterFactory extends IAbstractManager<EventReporterApi> {
    private static final ReporterFactory INSTANCE = new ReporterFactory();

    public static ReporterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public EventReporterApi createNewImpl(Context context, String key) {
        return new EventReporter(context, key);
    }
}
