/*
 * Tests whether a string is null or empty; whitespace-only strings count as non-empty.
 */
package com.soltelor.looking.utils;

public class TextUtil {
    public static boolean isNull(String param){
        if(param==null||"".equals(param))
            return true;
        else
            return false;

    }




}
