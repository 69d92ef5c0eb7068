/*
 * Empty class with no members; CityBean and CommentBean extend the BaseBean of the base package
 * instead.
 */
package com.soltelor.looking.bean;

public class BaseBean {
}
