package com.soltelor.looking.pushbean;

/**
 * Request body for the whole province, city, district and street tree (app/Address/getCityList); it
 * sends only the common fields.
 */
public class ProvinceCityVo extends BaseVo {
}
