/*
 * Loads native ads for one ad space by racing a network bid request against a locally cached
 * response, then delivers the outcome to a listener through a handler. loadAd stores the init
 * config and space info and queues a LoadTask on the thread pool. That task starts an HttpLoadTask
 * and a LocalLoadTask, which share a two-count latch and a TaskCanceller, and it blocks until both
 * have counted down. The first task to produce a result cancels the other; a cancelled or retry
 * network task still writes its answer into the memory and database caches. The chosen response is
 * flattened into bids and wrapped as native ad items, posted as message 1; any error is posted as
 * message 0.
 */
package app.ads;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.db.AdvertisingDBModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.AdResponseModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.ext.ResponseExtModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.SeatBidModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.BidModel;
import xyz.calretra.ad.model.impl.resp.basic.ASNPResponse;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.StrategyModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.cache.AdCacheModel;
import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.ad.publish.ad.nativead.INativeAdItem;
import xyz.calretra.common.v2.conn.IBaseHttpResponse;
import xyz.calretra.common.v2.conn.IBaseHttpResponseCallback;
import xyz.calretra.common.v2.conn.IHttpRequestError;
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt;
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager;
import xyz.calretra.common.v2.encrypt.impl.Base64Util;
import xyz.calretra.common.v2.log.SDKLog;
import xyz.calretra.common.v2.singleton.IAbstractManager;
import xyz.calretra.common.v2.thread.pool.IBaseThreadPool;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;
import xyz.calretra.common.v2.thread.timer.task.ICommonTimeoutTask;
import xyz.calretra.common.v2.tool.collection.CollectionFetch;
import xyz.calretra.common.v2.tool.collection.ICollectionFetchCompare;
import xyz.calretra.common.v2.tool.json.JsonUtil;

public final class AdLoaderImpl extends RequestSender implements AdLoader {
    public final AdFormat adFormat;
    public final LoadHandler handler;
    public final IBaseThreadPool threadPool;
    /**
     * The tasks read spaceInfo and config when they run rather than copying them, so a later
     * loadAd call changes the values that any still-running load sees.
     */
    public AdConfig spaceInfo;
    public ASNPInitConfig config;

    public AdLoaderImpl(Context context, String apiKey, AdFormat adFormat) {
        super(context, apiKey);
        this.handler = new LoadHandler(context);
        this.adFormat = adFormat;
        // The pool is keyed by context and posId and may be null; every scheduling call checks for
        // null first.
        this.threadPool = ScopeThreadPoolManager.getInstance().getOrCreateImplement(this.context, this.posId);
    }

    @Override
    public void loadAd(ASNPInitConfig config, ConfigResponseModel configResponseModel, AdConfig spaceInfo, AdRequestContext adRequestContext) {
        // Both fields must be set before LoadTask is built, because its constructor passes config
        // to setCurrency.
        this.config = config;
        this.spaceInfo = spaceInfo;
        LoadTask loadTask = new LoadTask(configResponseModel, spaceInfo, adRequestContext);
        if (this.threadPool != null) {
            this.threadPool.executeBasicAsyncTask(loadTask);
        }
    }

    @Override
    public void setLoadListener(AdLoadListener listener) {
        handler.setListener(listener);
    }

    /**
     * Runs one load on a pool thread: reports the request, starts both child tasks, waits for
     * both, picks a result, then may schedule a cache-refilling retry.
     */
    public class LoadTask implements Runnable {
        public final ConfigResponseModel configModel;
        public final AdConfig spaceInfo;
        public final EventReporterApi reporter;
        public final AdRequestContext adRequestContext;

        public LoadTask(ConfigResponseModel cfg, AdConfig spaceInfo, AdRequestContext adRequestContext) {
            // The context is deep-copied so this load's currency, start time and error do not leak
            // into the caller's object; buildItems copies it again for each bid.
            this.adRequestContext = adRequestContext.deepCopy();
            this.adRequestContext.setCurrency(config);
            this.adRequestContext.setStartTime(System.currentTimeMillis());
            this.configModel = cfg;
            this.spaceInfo = spaceInfo;
            this.reporter = ReporterFactory.getInstance().getOrCreateImplement(context, spaceInfo.getApiKey());
        }

        @Override
        public void run() {
            // The load event is recorded and the request event reported before any child task
            // starts.
            LoadReportManager.getInstance().getOrCreateImplement(context, posId)
                    .recordEvent(spaceInfo.getSpaceID(), AdEvent.EVENT_REPORT_LOAD_CODE);
            reporter.report(AdEvent.EVENT_REPORT_REQUEST_CODE, adRequestContext);

            // Wait for both the network task and the local cache task.
            CountDownLatch latch = new CountDownLatch(2);
            // isRetry is false, so this task's failures and timeouts release its latch count.
            HttpLoadTask httpLoadTask = new HttpLoadTask(context, configModel, adRequestContext, spaceInfo, latch, false);
            LocalLoadTask localLoadTask = new LocalLoadTask(context, configModel, adRequestContext, spaceInfo, latch);

            // These keys must match the strings used in notifyCanceller. Each load gets its own
            // map, so one load never touches another load's entries.
            Map<String, LoadTaskBase> pendingTasks = new ArrayMap<>();
            pendingTasks.put("RunHttp", httpLoadTask);
            pendingTasks.put("RunLocal", localLoadTask);
            // One canceller is shared by both tasks, so whichever calls notifyCanceller first
            // cancels the other and empties the map.
            TaskCanceller taskCanceller = new TaskCanceller(pendingTasks);
            httpLoadTask.setCanceller(taskCanceller);
            localLoadTask.setCanceller(taskCanceller);

            if (threadPool != null) {
                threadPool.executeRequestAsyncTask(httpLoadTask);
                threadPool.executeLocalAsyncTask(localLoadTask);
            }
            try {
                // This blocks until each child has counted down once; countDownLatch drops the
                // latch reference after counting, so no task can take both counts.
                latch.await();
            } catch (InterruptedException throwable) {
                // On interrupt, the results are handled with whatever the tasks have set so far.
                SDKLog.stack(throwable);
            }

            handleResults(httpLoadTask, localLoadTask, adRequestContext);
            retryHttp(httpLoadTask, localLoadTask);
        }

        /**
         * The network response is preferred and the local one is used only as a fallback; a
         * cancelled local task has already had its response cleared. Example: network timed out
         * (ERROR_REQUEST_TIME_OUT) and cache miss gives onError with the time-out code. If neither
         * task set an error, ERROR_REQUEST_FAILED is reported instead.
         */
        public final void handleResults(HttpLoadTask httpLoad, LocalLoadTask localLoad, AdRequestContext adRequestContext) {
            AdResponseModel responseModel = httpLoad.getResponse();
            AdResponseModel localResponse = localLoad.getResponse();

            if (responseModel == null && localResponse == null) {
                AdError errorCode = httpLoad.getErrorCode();
                if (errorCode != null) {
                    notifyFailure(errorCode);
                } else {
                    notifyFailure(AdError.ERROR_REQUEST_FAILED);
                }
            } else {
                if (responseModel == null) {
                    responseModel = localResponse;
                }

                // A response carrying a parse exception is reported as a request failure, not as
                // no fill.
                if (!responseModel.hasParseException()) {
                    List<INativeAdItem> adItems = buildItemsFromResponse(responseModel, spaceInfo, adRequestContext);
                    if (adItems != null && !adItems.isEmpty()) {
                        notifySuccess(adItems);
                        // The cache refresh check runs only after a successful delivery.
                        reportCache(responseModel);
                    } else {
                        notifyFailure(AdError.ERROR_NO_FILL);
                    }
                } else {
                    notifyFailure(AdError.ERROR_REQUEST_FAILED);
                }
            }
        }

        /**
         * Refresh listeners are notified only when the response's ext enables refresh and its
         * cache time is larger than the config manager's. Example: manager 300, ext 600 notifies;
         * equal values do nothing.
         */
        public final void reportCache(AdResponseModel responseModel) {
            if (responseModel == null || responseModel.getExt() == null) {
                return;
            }

            ResponseExtModel extModel = responseModel.getExt();
            if (extModel.isRefreshEnabled()) {
                ConfigManager configManager = ConfigManagerFactory.getInstance().getOrCreateImplement(context, posId);
                if (configManager != null && configManager.getCacheTime() < extModel.getCacheTime()) {
                    configManager.notifyRefreshListeners();
                }
            }
        }

        // The network answered but the cache had nothing: request again so the answer is stored for later loads.
        public final void retryHttp(HttpLoadTask httpLoadTask, LocalLoadTask localLoadTask) {
            // hasTimedOut is set only when the network response was accepted, and loaded only on a
            // cache hit. The retry task gets no latch and isRetry true, so a success goes straight
            // into the caches and a failure is ignored.
            AdCacheModel cacheModel = findCacheStrategy(configModel);
            if (isCacheEnabled(cacheModel)) {
                if (httpLoadTask.hasTimedOut && !localLoadTask.loaded) {
                    HttpLoadTask newTask = new HttpLoadTask(context, configModel, adRequestContext, spaceInfo, null, true);
                    if (threadPool != null) {
                        threadPool.executeRequestAsyncTask(newTask);
                    }
                }
            }
        }

        /**
         * what = 1 carries the item list; LoadHandler.onMessage uses the same codes.
         */
        public final void notifySuccess(List<INativeAdItem> adItems) {
            reporter.report(AdEvent.EVENT_REPORT_REQUEST_SUCCESS_CODE, adRequestContext);
            Message message = Message.obtain();
            message.what = 1;
            message.obj = adItems;
            handler.sendMessage(message);
        }

        public final void notifyFailure(AdError error) {
            // The error is stored on the context first so the failure report carries it.
            adRequestContext.setError(error);
            reporter.report(AdEvent.EVENT_REPORT_REQUEST_FAIL_CODE, adRequestContext);
            Message message = Message.obtain();
            message.what = 0;
            message.obj = error;
            handler.sendMessage(message);
        }

        /**
         * Returns null when there are no bids, which handleResults turns into ERROR_NO_FILL.
         */
        public final List<INativeAdItem> buildItemsFromResponse(AdResponseModel responseModel, AdConfig spaceInfo, AdRequestContext adRequestContext) {
            List<BidModel> bids = extractBids(responseModel);
            return bids != null && !bids.isEmpty() ? buildItems(bids, spaceInfo, adRequestContext) : null;
        }
    }

    /**
     * Delivers load results through WeakHandler's message dispatch. The listener is read at
     * delivery time, so it may be set after loadAd; messages that arrive while it is null are
     * dropped.
     */
    public static class LoadHandler extends WeakHandler {
        public AdLoadListener listener;

        public LoadHandler(Context context) {
            super(context);
        }

        public final void setListener(AdLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMessage(Message message) {
            if (message != null && listener != null) {
                switch (message.what) {
                    case 0:
                        if (message.obj instanceof AdError) {
                            listener.onError((AdError) message.obj);
                        }
                        break;
                    case 1:
                        if (message.obj instanceof List<?>) {
                            // The cast holds for lists from buildItems, which adds only
                            // NativeAdWrapper instances.
                            listener.onAdLoaded((List<NativeAdWrapper>) message.obj);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sends the bid request. hasTimedOut becomes true only when a response is accepted by a
     * non-cancelled, non-retry task; retryHttp reads it after the latch is released.
     */
    public class HttpLoadTask extends LoadTaskBase {
        public final boolean isRetry;
        public boolean hasTimedOut = false;
        public ICommonTimeoutTask timeoutTask;

        public HttpLoadTask(Context context, ConfigResponseModel configModel, AdRequestContext adRequestContext, AdConfig spaceInfo, CountDownLatch latch, boolean isRetry) {
            super(context, configModel, adRequestContext, spaceInfo, latch);
            this.isRetry = isRetry;
            // The timeout is built here but only started in run, so time spent queued in the pool
            // does not count.
            scheduleTimeout(spaceInfo);
        }

        @Override
        public boolean isLocal() {
            return false;
        }

        @Override
        public void run() {
            hasTimedOut = false;
            if (timeoutTask != null) {
                timeoutTask.startCountDown();
            }

            String url = resolveUrl(configModel);
            BidRequestBuilder jsonSource = new BidRequestBuilder(context, posId);
            jsonSource.setup(spaceInfo, config, adFormat, adRequestContext.getSessionId());
            IBaseHttpResponseCallback callback = new IBaseHttpResponseCallback() {

                @Override
                public void successCallback(IBaseHttpResponse result) {
                    // The one-element array lets parseResponse return an error code alongside its
                    // null result.
                    AdError[] errorHolder = new AdError[1];
                    AdResponseModel responseModel = parseResponse(result.getResponseResult(), errorHolder);
                    if (responseModel != null) {
                        // When the local task already won (cancelled) or this is a retry, the
                        // answer is only cached for later loads. Cancel already released this
                        // task's count, so the countDownLatch call that follows does nothing.
                        if (cancelled || isRetry) {
                            IAbstractManager manager = ExpressAdLoader.getInstance();
                            AdControllerFactory cacheDao = (AdControllerFactory) manager.getOrCreateImplement(context, posId);
                            if (cacheDao != null) {
                                cacheDao.putMemoryCache(spaceInfo.getSpaceID(), responseModel);
                                cacheDao.saveDbCache(config.getAppId(), spaceInfo.getSpaceID(), responseModel);
                            }
                        } else {
                            // The response is stored before notifyCanceller, which cancels the
                            // local task; that clears its response and deletes the database row it
                            // read.
                            hasTimedOut = true;
                            setResponse(responseModel);
                            notifyCanceller();
                        }
                        countDownLatch();
                    } else {
                        setErrorCode(errorHolder[0]);
                        countDownLatch();
                    }
                }

                @Override
                public void failCallback(IHttpRequestError error) {
                    // Retry failures are ignored; a first attempt records ERROR_REQUEST_FAILED and
                    // releases its count.
                    if (!isRetry) {
                        setErrorCode(AdError.ERROR_REQUEST_FAILED);
                        countDownLatch();
                    }
                }
            };
            send(url, jsonSource, callback);
        }

        /**
         * Uses the config's ad API URL when it is non-empty, otherwise defaultUrl, which may be
         * null.
         */
        public final String resolveUrl(ConfigResponseModel configModel) {
            String url = null;
            if (configModel != null && configModel.getAdApi() != null) {
                url = configModel.getAdApi().getUrl();
            }
            return !TextUtils.isEmpty(url) ? url : defaultUrl();
        }

        /**
         * Checks the envelope's success flag, decrypts its data using the pattern saved in
         * CacheStore (or the default when none is saved), requires valid JSON, then parses it. A
         * parse exception yields ERROR_RESPONSE_PARSE_FAILED; every other failure yields
         * ERROR_REQUEST_FAILED.
         */
        public final AdResponseModel parseResponse(String raw, AdError[] errorHolder) {
            if (!TextUtils.isEmpty(raw)) {
                ASNPResponse asnpResponse = new ASNPResponse(raw);
                if (asnpResponse.isSuccess()) {
                    String content = asnpResponse.getData();
                    String cachedPattern = CacheStore.getString(context, CacheStore.buildFileName(posId), "asnpAdPattern", "101,1001");
                    String decrypted = LinkedEncryptManager.getInstance()
                            .getOrCreateImplement(context, posId)
                            .decrypt(content, cachedPattern, ILinkedEncrypt.B64Model.STEP_BY_STEP, false);
                    if (!TextUtils.isEmpty(decrypted) && JsonUtil.isValidJson(decrypted)) {
                        AdResponseModel model = new AdResponseModel(decrypted);
                        if (model.hasParseException()) {
                            if (errorHolder != null && errorHolder.length > 0) {
                                errorHolder[0] = AdError.ERROR_RESPONSE_PARSE_FAILED;
                            }
                            return null;
                        }
                        return model;
                    }
                }
            }
            if (errorHolder != null && errorHolder.length > 0) {
                errorHolder[0] = AdError.ERROR_REQUEST_FAILED;
            }
            return null;
        }

        public final String defaultUrl() {
            // Returns null when no config manager exists; otherwise it picks one of two encoded
            // endpoints by the init config's HTTPS flag.
            ConfigManager configManager = ConfigManagerFactory.getInstance().getOrCreateImplement(context, posId);
            if (configManager != null) {
                ASNPInitConfig cfg = configManager.getInitConfig();
                return Base64Util.decodeToString((cfg != null && cfg.isUseHttps()
                        ? "aHR0cHM6Ly9zZGstYXBpLmFkbi1wbHVzLmNvbS5jbi9hcGkvdjIvYWQvZ2V0QWQ="
                        : "aHR0cDovL3Nkay1hcGkuYWRuLXBsdXMuY29tLmNuL2FwaS92Mi9hZC9nZXRBZA==").getBytes());
            }
            return null;
        }

        public final void scheduleTimeout(AdConfig spaceInfo) {
            if (spaceInfo != null) {
                // Uses the space's timeout when it is positive, else 10000 ms. Example: 0 gives 10
                // s, 3000 gives 3 s; a null spaceInfo gets no timer.
                long timeoutMs = spaceInfo.getTimeoutMillis() > 0 ? spaceInfo.getTimeoutMillis() : 10_000L;
                timeoutTask = new ICommonTimeoutTask(timeoutMs) {
                    @Override
                    public void onScheduleTimeout() {
                        setErrorCode(AdError.ERROR_REQUEST_TIME_OUT);
                        // Firing records the time-out, stops the timer and releases this task's
                        // latch count.
                        timeoutTask.cancelCountDown();
                        countDownLatch();
                    }
                };
            }
        }
    }

    /**
     * Looks in the memory cache first, then the database, and sets loaded only on a hit.
     */
    public class LocalLoadTask extends LoadTaskBase {
        public final AdControllerFactory cacheDao;
        public AdCacheModel cacheModel;
        public AdvertisingDBModel advertisingDbModel;
        public ICommonTimeoutTask timeoutTask;
        public boolean loaded = false;

        public LocalLoadTask(Context context, ConfigResponseModel configModel, AdRequestContext adRequestContext, AdConfig spaceInfo, CountDownLatch latch) {
            super(context, configModel, adRequestContext, spaceInfo, latch);
            // scheduleTimeout also fills cacheModel, which run checks, so it must be called here,
            // before the task runs.
            scheduleTimeout(configModel);
            cacheDao = ExpressAdLoader.getInstance().getOrCreateImplement(context, posId);
        }

        @Override
        public boolean isLocal() {
            return true;
        }

        @Override
        public void run() {
            this.loaded = false;
            // With caching off, the count is released at once so the waiting load is not held.
            if (!isCacheEnabled(cacheModel)) {
                countDownLatch();
                return;
            }

            if (cacheDao != null) {
                AdResponseModel cached = cacheDao.getMemoryCache(this.spaceInfo.getSpaceID());
                if (cached == null) {
                    // The database is queried only after a memory miss; the row is kept so cancel
                    // can delete it.
                    advertisingDbModel = cacheDao.queryDbCache(config.getAppId(), this.spaceInfo.getSpaceID());
                    if (advertisingDbModel != null && !TextUtils.isEmpty(advertisingDbModel.getContent())) {
                        AdResponseModel model = new AdResponseModel(advertisingDbModel.getContent());
                        // Database content that fails to parse is treated as a miss.
                        if (!model.hasParseException()) {
                            cached = model;
                        }
                    }
                }

                if (cached != null) {
                    setResponse(cached);
                    this.loaded = true;
                    // With a cache timeout, a hit leaves the network task running until the
                    // timeout fires, which then cancels it. If the network answers first, it
                    // cancels this task and the cached response is discarded. Without a timeout,
                    // a hit cancels the network task at once.
                    if (timeoutTask != null) {
                        timeoutTask.startCountDown();
                    } else {
                        notifyCanceller();
                        countDownLatch();
                    }
                    return;
                }
            }

            countDownLatch();
        }

        @Override
        public void cancel() {
            // The response is cleared before super.cancel because setResponse ignores writes once
            // cancelled is true.
            setResponse(null);
            if (advertisingDbModel != null && cacheDao != null) {
                cacheDao.deleteDbCache(advertisingDbModel);
            }
            super.cancel();
        }

        /**
         * The timer length comes from this space's cache strategy; zero or a negative value means
         * no timer, so a hit cancels the network task at once.
         */
        public final void scheduleTimeout(ConfigResponseModel configModel) {
            if (configModel != null) {
                cacheModel = findCacheStrategy(configModel);
                if (cacheModel != null) {
                    long timeout = cacheModel.getTimeout();
                    if (timeout > 0) {
                        timeoutTask = new ICommonTimeoutTask(timeout) {
                            @Override
                            public void onScheduleTimeout() {
                                // The cache wins: the network task is cancelled, so its late
                                // answer is stored for later loads. Once the network has won, the
                                // canceller is empty and only the latch is released.
                                notifyCanceller();
                                countDownLatch();
                            }
                        };
                    }
                }
            }
        }
    }

    /**
     * The lock serialises cancellation. The first cancelTask that finds its key cancels that task
     * and clears the map, so later calls from either task do nothing.
     */
    public static class TaskCanceller {
        public final Object lock = new Object();
        public final Map<String, LoadTaskBase> pendingTasks;

        public TaskCanceller(Map<String, LoadTaskBase> pendingTasks) {
            this.pendingTasks = pendingTasks;
        }

        public final void cancelTask(String key) {
            synchronized (lock) {
                if (pendingTasks != null) {
                    LoadTaskBase task = pendingTasks.get(key);
                    if (task != null) {
                        task.cancel();
                        pendingTasks.clear();
                    }
                }
            }
        }
    }

    public abstract static class LoadTaskBase implements Runnable {
        public Context context;
        public ConfigResponseModel configModel;
        public AdConfig spaceInfo;
        public TaskCanceller taskCanceller;
        public AdResponseModel responseModel;
        public AdError errorCode;
        public CountDownLatch latch;
        /**
         * Volatile because the canceller and the HTTP callback may run on different threads from
         * the task.
         */
        public volatile boolean cancelled = false;
        public AdRequestContext adRequestContext;

        public LoadTaskBase(Context context, ConfigResponseModel configModel, AdRequestContext adRequestContext, AdConfig spaceInfo, CountDownLatch latch) {
            this.context = context;
            // Each task works on its own copy of the config.
            this.configModel = configModel.deepCopy();
            this.adRequestContext = adRequestContext;
            this.spaceInfo = spaceInfo;
            this.latch = latch;
        }

        public AdError getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(AdError error) {
            this.errorCode = error;
        }

        /**
         * Writes after cancellation are ignored, so a cancelled task's response stays as cancel
         * left it.
         */
        public void setResponse(AdResponseModel responseModel) {
            if (!cancelled) {
                this.responseModel = responseModel;
            }
        }

        public AdResponseModel getResponse() {
            return responseModel;
        }

        public void setCanceller(TaskCanceller canceller) {
            this.taskCanceller = canceller;
        }

        // Cancels the other task once this one has produced a result.
        public void notifyCanceller() {
            if (taskCanceller != null) {
                // A local task cancels "RunHttp" and a network task cancels "RunLocal"; these are
                // the keys LoadTask registers.
                taskCanceller.cancelTask(isLocal() ? "RunHttp" : "RunLocal");
            }
        }

        public abstract boolean isLocal();

        /**
         * Marks the task cancelled and releases its count if it has not already done so.
         */
        public synchronized void cancel() {
            cancelled = true;
            countDownLatch();
        }

        /**
         * Clearing the reference makes this idempotent per task; retry tasks have no latch, so it
         * does nothing for them.
         */
        public void countDownLatch() {
            if (latch != null) {
                latch.countDown();
                latch = null;
            }
        }
    }

    /**
     * Each bid gets its own context copy, so applyBid on one item does not change another.
     */
    public final List<INativeAdItem> buildItems(List<BidModel> bids, AdConfig spaceInfo, AdRequestContext adRequestContext) {
        List<INativeAdItem> nativeAdItems = new ArrayList<>();
        for (BidModel bid : bids) {
            AdRequestContext ctx = adRequestContext.deepCopy();
            ctx.applyBid(bid);
            INativeAdItem nativeAdItem = new NativeAdWrapper(context, bid, spaceInfo, ctx);
            nativeAdItems.add(nativeAdItem);
        }
        return nativeAdItems;
    }

    /**
     * Flattens every seat's bids into one list, stamping each bid with the seat's id and name, or
     * empty strings when the seat has no ext. It returns null when there are no seats, and an
     * empty list when the seats hold no bids.
     */
    public final List<BidModel> extractBids(AdResponseModel responseModel) {
        List<SeatBidModel> seatBidModels = responseModel.getSeatBids();
        if (seatBidModels == null || seatBidModels.isEmpty()) return null;

        List<BidModel> bidModels = new ArrayList<>();
        for (SeatBidModel seatBidModel : seatBidModels) {
            List<BidModel> bids = seatBidModel.getBids();
            if (bids != null && !bids.isEmpty()) {
                for (BidModel bid : bids) {
                    bid.setSeatId(seatBidModel.getExt() != null ? seatBidModel.getExt().getSeatId() : "");
                    bid.setSeatName(seatBidModel.getExt() != null ? seatBidModel.getExt().getSeatName() : "");
                    bidModels.add(bid);
                }
            }
        }
        return bidModels;
    }

    /**
     * Returns the cache settings of the first strategy whose space id equals the current
     * spaceInfo's, or null when none matches.
     */
    public final AdCacheModel findCacheStrategy(ConfigResponseModel configModel) {
        if (configModel != null) {
            StrategyModel strategy = CollectionFetch.fetchFirstFromList(configModel.getStrategies(), spaceInfo.getSpaceID(),
                    new ICollectionFetchCompare<StrategyModel, String>() {
                        @Override
                        public boolean fetch(StrategyModel strategyModel, String spaceId) {
                            return strategyModel != null && spaceId.equals(strategyModel.getSpaceId());
                        }
                    });
            if (strategy != null) {
                return strategy.getAdCache();
            }
        }
        return null;
    }

    public final boolean isCacheEnabled(AdCacheModel cacheModel) {
        // Caching counts as enabled only when the switch equals 1.
        return cacheModel != null && cacheModel.getCacheSwitch() == 1;
    }
}
