package com.soltelor.looking.bean;

/**
 * Event telling the screens that the user signed in or changed.
 */
public class UserBean {
}
