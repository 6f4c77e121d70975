package app.text;

import java.util.BitSet;

/**
 * UrlSafeChars 工具类，使用 BitSet 检查URL是否包含非法字符。
 */
public class UrlSafeChars {

    /**
     * Only indexes 0 to 255 are ever set, and BitSet.get returns false for unset indexes, so any
     * non-ASCII char is rejected.
     */
    public static BitSet allowedChars;

    static {
        allowedChars = new BitSet(256);

        // 初始化允许的字符
        for (int i = 'a'; i <= 'z'; i++) {
            allowedChars.set(i); // 小写字母
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            allowedChars.set(i); // 大写字母
        }
        for (int i = '0'; i <= '9'; i++) {
            allowedChars.set(i); // 数字
        }
        allowedChars.set('+'); // 加号
        allowedChars.set('-'); // 减号
        allowedChars.set('_'); // 下划线
        allowedChars.set('.'); // 点
        allowedChars.set('$'); // 美元符号
        allowedChars.set(':'); // 冒号
        allowedChars.set('('); // 左圆括号
        allowedChars.set(')'); // 右圆括号
        allowedChars.set('!'); // 感叹号
        allowedChars.set('*'); // 星号
        allowedChars.set('@'); // @ 符号
        allowedChars.set('&'); // 和号
        allowedChars.set('#'); // 井号
        allowedChars.set(','); // 逗号
        allowedChars.set('['); // 左方括号
        allowedChars.set(']'); // 右方括号
    }

    /**
     * 检查URL是否有效（即不包含非法字符）。
     *
     * @param url 要检查的URL
     * @return 如果URL有效，返回 true；否则返回 false
     */
    public static boolean isValidEncodedUrl(String url) {
        boolean invalid = false;
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);

            if (!allowedChars.get(c)) {
                // 如果当前字符不在允许的字符集中，检查它是否是编码后的字符（% 后面跟着两个十六进制字符）
                if (c == '%') {
                    // 检查编码部分是否符合规则
                    if (i + 2 < url.length() && isHexDigit(url.charAt(++i)) && isHexDigit(url.charAt(++i))) {
                        continue;
                    }
                }
                invalid = true;
                break;
            }
        }
        return !invalid;
    }

    /**
     * 辅助方法：检查字符是否为十六进制数字。
     *
     * @param c 要检查的字符
     * @return 如果字符是十六进制数字，则返回 true；否则返回 false
     */
    public static boolean isHexDigit(char c) {
        // Either case: "%2F" and "%2f" both pass.
        return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'F') || (c >= 'a' && c <= 'f');
    }



}
