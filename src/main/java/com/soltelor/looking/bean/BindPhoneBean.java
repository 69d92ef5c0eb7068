/*
 * An empty class: no fields, no methods, and no BaseBean parent.
 */
package com.soltelor.looking.bean;

public class BindPhoneBean {
}
