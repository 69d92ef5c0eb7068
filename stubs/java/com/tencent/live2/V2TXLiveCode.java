/*
 * Stand-in for Tencent's live SDK (com.tencent.live2): the return codes the stand-ins give.
 */
package com.tencent.live2;

public class V2TXLiveCode {
    public static final int V2TXLIVE_OK = 0;
    public static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    public static final int V2TXLIVE_ERROR_INVALID_LICENSE = -5;
}
