package app.ads;

/**
 * 整型提供者接口
 * 定义了获取整型值的标准方法
 */
public interface IntProvider {
    /**
     * 获取整型值
     * 
     * @return 整型值
     */
    int getType();
}
