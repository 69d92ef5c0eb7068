/*
 * Declares an empty bean type with no fields or methods.
 */
package com.soltelor.looking.bean;

public class GoodsNewBean {}
