package uni.UNIDF2211E.data.bean;

/**
 * The app configuration the backend serves at start-up. Public fields, named as the JSON keys, so
 * that Kotlin callers read each part as a platform type.
 */
public class ConfigBean {
    public AdProviderRatios adProviderRatios;
    public AdShowControl adShowControl;
    public String backRefreshTime;
    public String insertRefreshTime;
    public int guideLimitCount;
    public boolean isDrainageOpen;
    public boolean isSmsOpen;
    public String sms1;
    public String url;
    public long drainageTimes;
    public long drainageVersion;
    public AdConfig adConfig;
    public AdClick adClick;
    public AdProbability adProbability;
    public OwnProbability ownProbability;

    /** Shares of the ad networks. */
    public static class AdProviderRatios {
        public int adsgdt;
        public int adstaku;
        public int adsks;
    }

    /** How often interstitial and reward ads may show. */
    public static class AdShowControl {
        public int intershowcounts;
        public int intershowgap;
        public int intertodayTimes;
        public int rewardshowcounts;
        public int rewardshowgap;
        public int rewardtodayTimes;
    }

    /** Which ads are on. */
    public static class AdConfig {
        public boolean isOpen;
        public boolean isBookPageOpen;
        public boolean isBookBannerOpen;
        public boolean isGuideOpen;
        public boolean isFirstOpen;
        public boolean isBookInsertOpen;
        public boolean isBookInsertPageOpen;
        public int bookInsertTimes;
    }

    /** Click limits and the click area of the guide ad. */
    public static class AdClick {
        public int guideAllClick;
        public int guideClick;
        public int guideCenter;
        public int guideWith;
        public int guideCenterTop;
        public int guideCenterBottom;
    }

    /** Weights of each ad network per ad place. */
    public static class AdProbability {
        public int SMOGuideProbability;
        public int BDGuideProbability;
        public int KSGuideProbability;
        public int OWNGuideProbability;
        public int CSJGuideProbability;
        public int AD1GuideProbability;
        public int SMOPageProbability;
        public int BDPageProbability;
        public int KSPageProbability;
        public int OWNPageProbability;
        public int CSJPageProbability;
        public int SMOSmallPageProbability;
        public int BDSmallPageProbability;
        public int KSSmallPageProbability;
        public int CSJSmallPageProbability;
        public int SMOBannerProbability;
        public int BDBannerProbability;
        public int KSBannerProbability;
        public int CSJBannerProbability;
        public int SMOInsertProbability;
        public int BDInsertProbability;
        public int KSInsertProbability;
        public int CSJInsertProbability;
        public int Ad1InsertProbability;
    }

    /** The app's own guide and page ad. */
    public static class OwnProbability {
        public String guideImageUrl;
        public String guideJumpUrl;
        public String pageImageUrl;
        public String pageJumpUrl;
        public String pageTitle;
        public String pageDesc;
    }
}
