package xyz.calretra.ad.publish;

import java.util.List;

/**
 * SDK 初始化配置。
 */
public class ASNPInitConfig {
    public boolean useHttps;
    public boolean personalRecommend;
    public List<String> currency;

    public boolean isUseHttps() {
        return useHttps;
    }

    public boolean getPersonalRecommend() {
        return personalRecommend;
    }

    public List<String> getCurrency() {
        return currency;
    }
}
