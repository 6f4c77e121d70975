package app.ads;

import android.content.Context;

import xyz.calretra.ad.ReportRuleChecker;
import xyz.calretra.ad.TouchHandler;
import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 广告实现管理器
 * 继承自IAbstractManager，专门管理TouchHandler（上报规则）的实现
 * 采用单例模式实现
 */
public class AdImplManager extends IAbstractManager<TouchHandler> {

    /**
     * 获取AdImplManager单例对象
     * 通过静态内部类实现线程安全的单例
     * 
     * @return AdImplManager实例
     */
    public static AdImplManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 创建新的TouchHandler实现实例
     * 
     * @param context 上下文
     * @param apiKey API密钥
     * @return TouchHandler实例
     */
    @Override
    public TouchHandler createNewImpl(Context context, String apiKey) {
        // Context and apiKey are ignored. Every call yields a new ReportRuleChecker.
        return new ReportRuleChecker();
    }

    /**
     * 构造函数
     * 如果已存在单例实例，则抛出异常
     */
    public AdImplManager() {
        // 检查是否已存在单例实例
        if (InstanceHolder.getInstance() != null) {
            // The holder's own initializer gets past this check because its instance field is
            // still null while this constructor runs. Any later construction throws.
            throw new RuntimeException("Singleton ...");
        }
    }

    /**
     * 静态内部类，用于实现单例模式
     * 利用类加载机制实现线程安全的单例
     */
    public static class InstanceHolder {
        // 单例实例
        public static AdImplManager instance = new AdImplManager();

        /**
         * 获取单例实例
         * 
         * @return AdImplManager实例
         */
        public static AdImplManager getInstance() {
            return instance;
        }
    }
}
