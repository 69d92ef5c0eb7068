/*
 * Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2, imsdk-plus), which is native and whose cloud
 * these machines lack: see V2TIMManager.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
