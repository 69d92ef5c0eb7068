package com.soltelor.looking.bean;

import com.soltelor.looking.base.BaseBean;

/**
 * Response that carries only code and message.
 */
public class DataBean extends BaseBean {
}
