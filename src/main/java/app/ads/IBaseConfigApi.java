/*
 * Declares the one method through which a ConfigCallback is registered.
 */
package app.ads;

/**
 * 配置变化的订阅。
 */
public interface IBaseConfigApi {
    void addConfigListener(ConfigCallback callback);
}
