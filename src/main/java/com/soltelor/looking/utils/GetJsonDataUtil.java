/*
 * Reads a text asset from the APK as UTF-8 into one string, and the reader is closed on every
 * path.
 */
package com.soltelor.looking.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 里的 json 文件 (the province, city, district and street tree: area.json).
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line breaks, so lines are joined with nothing between them;
                // JSON still parses unless a string value spans lines.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On an open or read error, whatever was read so far is returned, which may be an
            // empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
