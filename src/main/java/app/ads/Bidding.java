/*
 * Bidding contract: report an eCPM bid, then receive the win or loss notice parameters.
 */
package app.ads;

import java.util.Map;

/**
 * 竞价：出价与竞胜/竞败通知（键 winPrice、secHighPrice、loseReason、adnId）。
 */
public interface Bidding {
    int getECPM();

    void notifyBidWin(Map<String, String> params);

    void notifyBidLose(Map<String, String> params);
}
