/*
 * Extends JPush's JCommonService without adding or overriding anything.
 */
package com.soltelor.looking.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
