/*
 * Singleton that supplies AdInitializerImpl objects to IAbstractManager, building each one from
 * the given context and api key.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 初始化管理器
 * 继承自IAbstractManager，专门管理AdInitializer的实现
 * 采用单例模式实现
 */
public class InitializerManager extends IAbstractManager<AdInitializer> {

    /**
     * 获取InitializerManager单例对象
     * 通过静态内部类实现线程安全的单例
     * 
     * @return InitializerManager实例
     */
    public static InitializerManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 创建新的AdInitializer实例
     * 
     * @param context 上下文
     * @param apiKey API密钥
     * @return AdInitializer实例
     */
    @Override
    public AdInitializer createNewImpl(Context context, String apiKey) {
        // Each call builds a new instance and passes both arguments straight to it.
        return new AdInitializerImpl(context, apiKey);
    }

    /**
     * 构造函数
     * 如果已存在单例实例，则抛出异常
     */
    public InitializerManager() {
        // 检查是否已存在单例实例
        if (InstanceHolder.getInstance() != null) {
            // While InstanceHolder is first initializing, its field is still null, so the holder's
            // own construction passes this check; any later direct construction throws.
            throw new RuntimeException("Singleton ...");
        }
    }

    /**
     * 静态内部类，用于实现单例模式
     * 利用类加载机制实现线程安全的单例
     */
    public static class InstanceHolder {
        // 单例实例
        public static InitializerManager instance = new InitializerManager();

        /**
         * 获取单例实例
         * 
         * @return InitializerManager实例
         */
        public static InitializerManager getInstance() {
            // The JVM runs the holder's initializer once, on first use.
            return instance;
        }
    }
}
