/*
 * Uses the Baidu map SDK's DistanceUtil to give the distance between two coordinates in meters,
 * either as a number or as a text label that switches unit at 1000 meters.
 */
package com.soltelor.looking.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class BDDistenceUtils {

    /**
     * 获取任意2个百度坐标点间的距离
     *
     * @param l1 ：第一个百度坐标点
     * @param l2 ：第二个百度坐标点
     * @return 距离（米）
     */
    public static Double getDistance(LatLng l1, LatLng l2) {

        return DistanceUtil.getDistance(l1, l2);

    }

    /**
     * 求2点间是距离（string），
     */
    public static String getDistanceS(LatLng l1, LatLng l2) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        Double distance = DistanceUtil.getDistance(l1, l2);
        //小于1000米，米为单位，否则KM为单位
        if (distance < 1000) {

            // String.format uses the default locale, so 523.456 becomes "523.46M", and a comma
            // separator may appear in some locales.
            return String.format("%.2f", distance) + "M";

        }
        // Converts meters to kilometers, so 2500 gives "2.50KM".
        return String.format("%.2f", (double) distance / 1000) + "KM";

    }

    /**
     * 求2点间是距离（米），
     */
    public static double getDistanceTwo(LatLng l1, LatLng l2) {
        DecimalFormat df = new DecimalFormat("######0.00");
        Double distance = DistanceUtil.getDistance(l1, l2);
        // Both branches return the raw meter value, with no rounding applied.
        if (distance < 1000) {

            return distance;

        }

        return distance;

    }


}
