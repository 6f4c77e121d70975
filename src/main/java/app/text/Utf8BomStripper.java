/*
 * Removes one leading UTF-8 byte order mark from a byte array, returning either a shortened copy
 * or the same array.
 */
package app.text;

/**
 * 类说明：Utf8BomStripper
 *
 */
public class Utf8BomStripper {
    public static final byte[] bom = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};

    /**
     * 去掉byte[]数据头的 utf8-bom 字符(默认只去一个)
     * @param data 原始数据
     */
    public static byte[] stripBom(byte[] data) {

        byte[] dstBytes;

        // Requires more than 3 bytes, so an array made of exactly the three mark bytes is returned
        // unchanged.
        boolean hasBom = (data.length > 3)
                && data[0] == bom[0]
                && data[1] == bom[1]
                && data[2] == bom[2];
        if (hasBom) {
            dstBytes = new byte[data.length - 3];
            System.arraycopy(data, 3, dstBytes, 0, data.length - 3);
        } else {
            dstBytes = data;
        }

        return dstBytes;
    }

}
