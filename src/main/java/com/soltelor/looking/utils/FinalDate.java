package com.soltelor.looking.utils;

/**
 * Values the screens share while the app runs.
 */
public class FinalDate {
    /** The logged-in user's number, sent as userId; empty when nobody is logged in. */
    public static String TOKEN = "";
    /** Where the user is, sent with an SMS code request. */
    public static String COUNTRY = "";
    /** The user's last known position, as text; null until LocationService has one. */
    public static String LATITUDE;
    /**
     * Longitude, set together with LATITUDE; null until the first fix.
     */
    public static String LONGITUDW;
    /** The phone area codes the user can choose from. */
    public static final String[] PHONE = {"+86", "+49"};
}
