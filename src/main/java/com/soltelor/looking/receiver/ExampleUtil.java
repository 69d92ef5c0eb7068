/*
 * A string counts as empty after trimming, so "  " gives true.
 */
package com.soltelor.looking.receiver;

/**
 * MyReceiver 用的小工具：推送附带的字符串是否为空。
 */
public class ExampleUtil {
    /** null、空串或只有空白都算空。 */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
