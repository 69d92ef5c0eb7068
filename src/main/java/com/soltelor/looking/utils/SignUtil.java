/*
 * Builds lowercase hexadecimal MD5 digests of strings for request signing. Each entry point builds
 * its input differently: a fixed prefix and suffix around a value, content joined with "&signKey="
 * and a key, raw content, or the fixed suffix alone. Those methods encode as UTF-8, pass the
 * digest bytes to bytes2HexString, and turn any failure into a SecurityException. md5 instead
 * hex-encodes inline with the platform default charset and never throws.
 */
package com.soltelor.looking.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtil {

    /**
     * Each byte becomes exactly two lowercase hex digits, so a 16-byte MD5 digest yields 32
     * characters; an empty array yields "".
     */
    public static String bytes2HexString(byte[] b) {
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF turns a signed byte such as -1 into 255 ("ff") rather than a
            // negative int whose hex would be "ffffffff".
            String hex = Integer.toHexString(b[i] & 0xFF);
            // Single-digit values are left-padded, e.g. 0x0A gives "a" then "0a", keeping every
            // byte two characters wide.
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex.toLowerCase();
        }


        return ret;
    }

    public static String getSignaData(String signKeyData)   throws SecurityException {
        MessageDigest md5 = null;
        try {
            System.currentTimeMillis();
            // e.g. signKeyData "abc" gives "LType=abc" followed by the fixed suffix; a null value
            // is appended as the text "null".
            String mysign = "LType="+signKeyData + "shopsite.example" ;
            LogUtils.d("总加密--"+ mysign);
            md5 = MessageDigest.getInstance("MD5");
            byte[] digestByte = md5.digest(mysign.getBytes("UTF-8"));

            return bytes2HexString(digestByte);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an unsupported charset or missing algorithm, surfaces as an
            // unchecked SecurityException, with the cause only printed.
            throw new SecurityException("MD5运算失败");
        }
    }
    public static String getSignature(String signContent,String singKeyStr)   throws SecurityException {
        MessageDigest md5 = null;
        try {
            // e.g. content "a=1" and key "k" hash the string "a=1&signKey=k".
            String mysign = signContent+"&signKey="+singKeyStr;
            md5 = MessageDigest.getInstance("MD5");
            byte[] digestByte = md5.digest(mysign.getBytes("UTF-8"));

            return bytes2HexString(digestByte);
        } catch (Exception e) {
            e.printStackTrace();
            throw new SecurityException("MD5运算失败");
        }
    }

    @NonNull
    public static String md5(String content) {
        // Null or empty input short-circuits to "" rather than the MD5 of an empty string.
        if (TextUtils.isEmpty(content)) return "";
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, so non-ASCII input can hash differently from the
            // UTF-8 based methods.
            byte[] bytes = digest.digest(content.getBytes());

            for (byte b : bytes) {
                int temp = b & 0x000000ff;
                String result = Integer.toHexString(temp);
                if (result.length() == 1) {
                    result = "0" + result;
                }
                builder.append(result);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static  String getSignature(String signContent)   throws SecurityException {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // A null signContent throws NullPointerException, which the catch converts into a
            // SecurityException.
            byte[] digestByte = md5.digest(signContent.getBytes("UTF-8"));

            return bytes2HexString(digestByte);
        } catch (Exception e) {
            e.printStackTrace();
            throw new SecurityException("MD5运算失败");
        }
    }

    public static String getSignaData()   throws SecurityException {
        MessageDigest md5 = null;
        try {

            md5 = MessageDigest.getInstance("MD5");
            // Hashes only the fixed suffix, so the result is the same constant on every call.
            byte[] digestByte = md5.digest("shopsite.example".getBytes("UTF-8"));

            return bytes2HexString(digestByte);
        } catch (Exception e) {
            e.printStackTrace();
            throw new SecurityException("MD5运算失败");
        }
    }
}
