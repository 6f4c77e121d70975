/*
 * Declares statistics reporting: a start call, plus reporting an ad event with either its request
 * context or a session's serial model.
 */
package app.ads;

import xyz.calretra.ad.AdRequestContext;

/**
 * SDK 统计上报。
 */
public interface EventReporterApi {
    void start();

    void report(AdEvent adEvent, AdRequestContext adRequestContext);

    void reportSessionEvent(AdEvent adEvent, SerialModel serialModel);
}
