package app.ads;

/**
 * 字符串回调接口
 * 用于接收字符串类型的回调结果
 */
public interface StringCallback {
    /**
     * 字符串值回调方法
     * 
     * @param value 回调返回的字符串值
     */
    void onValue(String value);
}
