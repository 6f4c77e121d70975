/*
 * Keeps strategy events, grouped by placement and event code, both in an in-memory map and in a
 * database, and returns the cached lists through getEvents, newest first. Nothing is recorded or
 * loaded until register runs. register subscribes to config updates, which fill the
 * placement-to-filter map and schedule trimming, and starts an async load of the stored events for
 * this api key. recordEvent saves an event only when its placement has a non-empty frequency list.
 * Saving queues a database insert and then caches the event synchronously.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xyz.calretra.ad.model.impl.db.StrategyEventDBModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.StrategyFilterModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.frequency.StrategyFrequencyModel;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;

/**
 * 策略事件缓存管理类
 * 负责广告策略事件的缓存和管理，用于频率控制等策略判断
 * 将事件缓存在内存和数据库中，通过频率过滤器进行策略判断和控制
 */
public class StrategyEventCache {

    // 上下文
    public final Context context;

    // 数据库管理器
    public final AdDbHelper database;

    // API密钥
    public final String apiKey;

    // 策略事件缓存映射表，键为广告位ID
    public Map<String, LinkedList<StrategyEventDBModel>> eventsByKey;

    // 频率过滤器映射表，键为广告位ID
    public final Map<String, StrategyFilterModel> filters = new HashMap<>();

    // 配置监听器
    public final ConfigListener listener;

    /**
     * 构造函数
     * 
     * @param context 上下文
     * @param apiKey API密钥
     */
    public StrategyEventCache(Context context, String apiKey) {
        // Creating the cache only fetches the database helper; no config is read and no events are
        // loaded until register is called.
        this.context = context;
        this.apiKey = apiKey;

        // 获取或创建数据库实例
        this.database = DatabaseManager.getInstance().getOrCreateImplement(context, apiKey);
        
        // 创建配置监听器
        listener = new ConfigListener();
    }

    /**
     * 构建事件缓存键
     * 
     * @param key 广告位ID
     * @param eventCode 事件代码
     * @return 缓存键
     */
    public final String buildKey(String key, String eventCode) {
        // Joins placement id and event code, e.g. key "p1" with eventCode "click" gives
        // "HS_p1_click"; a null argument is formatted as "null".
        return String.format("HS_%s_%s",key, eventCode);
    }

    /**
     * 加载事件数据
     */
    public final void loadEvents() {
        // 在异步任务中加载事件数据
        ScopeThreadPoolManager.getInstance().getOrCreateImplement(context, apiKey).executeLocalAsyncTask(new LoadEventsTask());
    }

    /**
     * 将事件添加到缓存
     * 
     * @param key 广告位ID
     * @param eventCode 事件代码
     * @param event 策略事件数据库模型
     */
    public final synchronized void cacheEvent(String key, String eventCode, StrategyEventDBModel event) {
        // Synchronized with recordEvent and getEvents on this instance, so the lazy map creation
        // and the list updates here do not interleave with them, even when called from the load
        // task's thread.
        String cacheKey = buildKey(key,eventCode);
        // 初始化映射表
        if (eventsByKey == null) {
            // The map is created on the first cached event; until then getEvents returns null.
            eventsByKey = new HashMap<>();
        }
        // 获取或创建链表
        LinkedList<StrategyEventDBModel> arrays = eventsByKey.get(cacheKey);
        if (arrays == null) {
            arrays = new LinkedList<>();
        }
        // 将事件添加到链表头部
        arrays.addFirst(event);
        // 将更新后的链表放回映射表
        eventsByKey.put(cacheKey, arrays);
    }

    /**
     * 记录事件
     * 
     * @param key 广告位ID
     * @param event 广告事件
     */
    public synchronized void recordEvent(String key, AdEvent event) {
        // 基本参数验证
        if (TextUtils.isEmpty(key) || event == null) {
            // Empty or null placement ids and null events are dropped without error.
            return;
        }
        // 检查是否存在频率过滤器
        if (!hasFrequencyFilter(key)) {
            // A placement with no filter, or with a filter that has no frequencies, is not
            // recorded at all, neither in memory nor in the database.
            return;
        }
        // 创建策略事件数据库模型
        StrategyEventDBModel eventDBModel = new StrategyEventDBModel();
        eventDBModel.setApiKey(apiKey);
        eventDBModel.setEventCode(event.getEventCode());
        // The time is stored as a decimal string of the current epoch milliseconds.
        eventDBModel.setEventTime(""+System.currentTimeMillis());
        eventDBModel.setPlacementId(key);
        // 保存事件到数据库并添加到缓存（saveEvent 已缓存，事件只计一次）
        saveEvent(eventDBModel);
    }

    /**
     * 保存事件到数据库和缓存
     * 
     * @param event 策略事件数据库模型
     */
    public final void saveEvent(StrategyEventDBModel event) {
        // 在异步任务中插入数据库
        ScopeThreadPoolManager.getInstance().getOrCreateImplement(context, apiKey).executeLocalAsyncTask(new InsertEventTask(event));
        // 将事件添加到缓存
        cacheEvent(event.getPlacementId(), event.getEventCode(), event);
    }

    /**
     * 插入事件任务
     */
    public class InsertEventTask implements Runnable {
        
        // 要插入的事件数据库模型
        public final StrategyEventDBModel event;

        /**
         * 构造函数
         * 
         * @param event 策略事件数据库模型
         */
        public InsertEventTask(StrategyEventDBModel event) {
            this.event = event;
        }

        /**
         * Runs on the scoped thread pool, so the insert may finish after the event is already
         * visible in the cache.
         */
        @Override
        public void run() {
            // 将事件插入数据库
            getDatabase(StrategyEventCache.this).insert(event);
        }
    }

    /**
     * 检查是否存在频率过滤器
     * 
     * @param key 广告位ID
     * @return 如果存在频率过滤器返回true，否则返回false
     */
    public final boolean hasFrequencyFilter(String key) {
        // 检查过滤器映射表中是否存在该广告位ID
        if (filters.containsKey(key)) {
            // 获取策略过滤器
            StrategyFilterModel filter = filters.get(key);
            // A key mapped to a null filter counts as having no frequency filter.
            if (filter != null) {
                List<StrategyFrequencyModel> frequencys = filter.getFrequencies();
                // 检查频率列表是否为空
                return frequencys != null && !frequencys.isEmpty();
            }
        }
        return false;
    }

    /**
     * 获取事件列表
     * 
     * @param key 广告位ID
     * @param eventCode 事件代码
     * @return 事件列表
     */
    public synchronized LinkedList<StrategyEventDBModel> getEvents(String key, String eventCode) {
        // Returns the live list from the map, not a copy, so the caller's changes show up in later
        // lookups; null means nothing is cached for that pair.
        if (eventsByKey != null) {
            String cacheKey = buildKey(key, eventCode);
            return eventsByKey.get(cacheKey);
        }
        return null;
    }

    /**
     * 加载事件任务
     */
    public class LoadEventsTask implements Runnable {
        
        /**
         * Loads only the rows whose apiKey column equals this cache's api key.
         */
        @Override
        public void run() {
            // 从数据库查询指定API密钥的事件，按事件时间升序排列
            List<StrategyEventDBModel> tempEvents = getDatabase(StrategyEventCache.this).query(StrategyEventDBModel.class, getDatabase(StrategyEventCache.this).whereEquals("apiKey"), new String[]{getApiKey(StrategyEventCache.this)}, getDatabase(StrategyEventCache.this).getOrderByAsc("eventTime"), -1);
            // Rows come oldest first and each is added at the head of its list, so every list ends
            // newest first, the same order live events get; e.g. times 100 then 200 give [200,
            // 100].
            if (tempEvents != null) {
                for (StrategyEventDBModel event : tempEvents) {
                    // 将事件添加到缓存
                    addToCache(StrategyEventCache.this, event.getPlacementId(), event.getEventCode(), event);
                }
            }
        }
    }

    /**
     * 安排清理旧事件的任务
     */
    public final void scheduleTrim() {
        // 在异步任务中执行清理操作
        ScopeThreadPoolManager.getInstance().getOrCreateImplement(context, apiKey).executeLocalAsyncTask(new TrimEventsTask());
    }

    /**
     * 清理旧事件任务
     * 当事件数量超过最大允许数量时，删除部分旧事件
     */
    public class TrimEventsTask implements Runnable {
        
        // 最大允许事件数量
        private static final int MAX_COUNT = 1000;

        /**
         * Counts rows of the whole event table through queryNumEntries, with no api key condition;
         * e.g. 1500 rows exceed 1000, so 750 primary keys are requested and deleted.
         */
        @Override
        public void run() {
            // 获取当前事件总数
            int count = getDatabase(StrategyEventCache.this).queryNumEntries(StrategyEventDBModel.class);
            // 检查是否超过最大允许数量
            if (count > MAX_COUNT) {
                // 计算要删除的事件数量（当前总数的一半）
                int deleteCount = count / 2;
                // 查询要删除事件的主键
                long[] primaryKeys = getDatabase(StrategyEventCache.this).queryPrimerByDeleteCount(StrategyEventDBModel.class, deleteCount);
                // Only the database is trimmed; events already in the in-memory lists stay there.
                if (primaryKeys != null && primaryKeys.length > 0) {
                    // 删除旧事件
                    getDatabase(StrategyEventCache.this).deleteBetweenPrimaryKey(StrategyEventDBModel.class,primaryKeys);
                }
            }
        }
    }

    /**
     * 注册配置监听器
     */
    public void register() {
        // 注册配置监听
        ConfigManagerFactory.getInstance().getOrCreateImplement(context, apiKey).addConfigListener(listener);
        // 加载事件数据
        loadEvents();
    }

    /**
     * 配置监听器
     * 监听广告配置变化，更新频率过滤器并清理旧事件
     */
    public class ConfigListener implements ConfigCallback {

        @Override
        public void onConfigResult(ConfigResponseModel config, ConfigManager.ConfigState state, boolean cacheable) {
            // A non-null config replaces every filter at once; a null config keeps the current
            // filters but still schedules a trim, so every config result triggers one.
            if (config != null) {
                // 清空现有过滤器
                getFilters(StrategyEventCache.this).clear();
                // 添加新的过滤器
                getFilters(StrategyEventCache.this).putAll(buildFilterMap(config.getStrategyFilters()));
            }
            // 安排清理旧事件的任务
            trimOldEvents(StrategyEventCache.this);
        }

        /**
         * 构建过滤器映射表
         * 
         * @param filters 策略过滤器列表
         * @return 广告位ID到策略过滤器的映射表
         */
        public final Map<String, StrategyFilterModel> buildFilterMap(List<StrategyFilterModel> filters) {
            Map<String, StrategyFilterModel> result = new HashMap<>();
            // A null or empty list yields an empty map, which clears every filter and stops
            // recordEvent from saving anything; when placement ids repeat, the last filter in the
            // list wins.
            if (filters != null && !filters.isEmpty()) {
                for (StrategyFilterModel filter : filters) {
                    // 将过滤器添加到映射表，键为广告位ID
                    result.put(filter.getPlacementId(), filter);
                }
            }
            return result;
        }
    }

    /**
     * 将事件添加到缓存（静态方法，供内部类调用）
     * 
     * @param manager StrategyEventCache实例
     * @param key 广告位ID
     * @param eventCode 事件代码
     * @param event 策略事件数据库模型
     */
    public static void addToCache(StrategyEventCache manager, String key, String eventCode, StrategyEventDBModel event) {
        manager.cacheEvent(key, eventCode, event);
    }

    /**
     * 获取数据库实例（静态方法，供内部类调用）
     * 
     * @param cache StrategyEventCache实例
     * @return 数据库实例
     */
    public static AdDbHelper getDatabase(StrategyEventCache cache) {
        return cache.database;
    }

    /**
     * 获取API密钥（静态方法，供内部类调用）
     * 
     * @param cache StrategyEventCache实例
     * @return API密钥
     */
    public static String getApiKey(StrategyEventCache cache) {
        return cache.apiKey;
    }

    /**
     * 获取过滤器映射表（静态方法，供内部类调用）
     * 
     * @param cache StrategyEventCache实例
     * @return 频率过滤器映射表
     */
    public static Map getFilters(StrategyEventCache cache) {
        // Returns the live map as a raw type, so callers such as ConfigListener change the cache's
        // filters in place.
        return cache.filters;
    }

    /**
     * 清理旧事件（静态方法，供内部类调用）
     * 
     * @param cache StrategyEventCache实例
     */
    public static void trimOldEvents(StrategyEventCache cache) {
        // Only queues the trim; it returns before the count check runs.
        cache.scheduleTrim();
    }
}
