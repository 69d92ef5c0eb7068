/*
 * Stand-in for Tencent's IM SDK (com.tencent.imsdk.v2, imsdk-plus), which is native and whose cloud
 * these machines lack. One SDK per process, as in the real one, with the cloud in the process too:
 * the groups of this run, their members, and the listeners that deliver to them. It signs in with
 * the userSig that the backend stand-in's app/live/genSig issues (md5 of "userID:" + SIG_KEY), and
 * hands a group message to the listeners of the group's other members; a sender is not sent its own
 * messages. A listener belongs to the user signed in when it is added (or, added before any sign-in,
 * to the next one), and stays with that user: after a sign-in as someone else (in a test, another
 * phone) the first user's screens still receive the room. Callbacks come on the main
 * thread, later, as from the real SDK. Another application (a new run of the app) starts with a
 * fresh cloud: no groups, no one signed in, only the listeners that wait for their first sign-in.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    /** The key this cloud shares with the backend stand-in, which signs userSigs with it. */
    public static final String SIG_KEY = "looking-im-stand-in";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Map<String, Group> groups = new HashMap<>();
    private final List<Object[]> listeners = new ArrayList<>(); // {listener, user or null}
    private Context app;
    private boolean inited;
    private String loginUser;
    private int msgSeq;

    private static class Group {
        String owner;
        final Set<String> members = new LinkedHashSet<>();
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Connects (onConnecting, onConnectSuccess) unless the SDK is already up. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        if (context.getApplicationContext() != app) {
            app = context.getApplicationContext();
            groups.clear();
            loginUser = null;
            inited = false;
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.get(i)[1] != null) {
                    listeners.remove(i);
                }
            }
        }
        if (!inited) {
            inited = true;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnecting();
                    listener.onConnectSuccess();
                }
            });
        }
        return true;
    }

    public void unInitSDK() {
        inited = false;
        loginUser = null;
    }

    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        if (!inited) {
            fail(callback, 6013, "sdk not init");
        } else if (userID == null || !md5(userID + ":" + SIG_KEY).equals(userSig)) {
            fail(callback, 70003, "userSig invalid");
        } else {
            loginUser = userID;
            for (Object[] entry : listeners) {
                if (entry[1] == null) {
                    entry[1] = userID;
                }
            }
            succeed(callback);
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        succeed(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // Never LOGINING, as sign-in finishes at once here; the SDK reports that status while a
        // login is under way.
        return inited && loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.add(new Object[]{listener, loginUser});
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        listeners.add(new Object[]{listener, loginUser});
    }

    /**
     * groupType and groupName are not kept here, unlike the SDK, which creates a group of that
     * type and name.
     */
    public void createGroup(String groupType, String groupID, String groupName, final V2TIMValueCallback<String> callback) {
        if (loginUser == null) {
            fail(callback, 6014, "not logged in");
        } else if (groups.containsKey(groupID)) {
            fail(callback, 10025, "group id has been used");
        } else {
            Group group = new Group();
            group.owner = loginUser;
            groups.put(groupID, group);
            succeed(callback, groupID);
        }
    }

    /** Joins a group (one that no one made yet is made); joining again is no change. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, 6014, "not logged in");
            return;
        }
        if (!groups.containsKey(groupID)) {
            groups.put(groupID, new Group());
        }
        if (groups.get(groupID).members.add(loginUser)) {
            final List<V2TIMGroupMemberInfo> entered = Collections.singletonList(new V2TIMGroupMemberInfo(loginUser));
            for (final Object listener : others(groupID, V2TIMGroupListener.class)) {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        ((V2TIMGroupListener) listener).onMemberEnter(groupID, entered);
                    }
                });
            }
        }
        succeed(callback);
    }

    public void quitGroup(final String groupID, V2TIMCallback callback) {
        Group group = groups.get(groupID);
        if (group == null || !group.members.contains(loginUser)) {
            fail(callback, 10007, "not a group member");
            return;
        }
        final V2TIMGroupMemberInfo left = new V2TIMGroupMemberInfo(loginUser);
        for (final Object listener : others(groupID, V2TIMGroupListener.class)) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    ((V2TIMGroupListener) listener).onMemberLeave(groupID, left);
                }
            });
        }
        group.members.remove(loginUser);
        succeed(callback);
    }

    /** Only the group's owner may dismiss it; its other members are told. */
    public void dismissGroup(final String groupID, V2TIMCallback callback) {
        Group group = groups.get(groupID);
        if (group == null) {
            fail(callback, 10010, "group does not exist");
            return;
        }
        if (loginUser == null || !loginUser.equals(group.owner)) {
            fail(callback, 10007, "no permission to dismiss the group");
            return;
        }
        final V2TIMGroupMemberInfo owner = new V2TIMGroupMemberInfo(loginUser);
        for (final Object listener : others(groupID, V2TIMGroupListener.class)) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    ((V2TIMGroupListener) listener).onGroupDismissed(groupID, owner);
                }
            });
        }
        groups.remove(groupID);
        succeed(callback);
    }

    public String sendGroupCustomMessage(final byte[] customData, final String groupID, int priority,
                                         V2TIMValueCallback<V2TIMMessage> callback) {
        Group group = groups.get(groupID);
        if (loginUser == null) {
            fail(callback, 6014, "not logged in");
            return null;
        }
        if (group == null || !group.members.contains(loginUser)) {
            fail(callback, 10007, "not a group member");
            return null;
        }
        final String msgID = "msg-" + (++msgSeq);
        final V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(loginUser);
        for (final Object listener : others(groupID, V2TIMSimpleMsgListener.class)) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    ((V2TIMSimpleMsgListener) listener).onRecvGroupCustomMessage(msgID, groupID, sender, customData.clone());
                }
            });
        }
        succeed(callback, new V2TIMMessage(msgID, loginUser, groupID));
        return msgID;
    }

    /** The listeners of the kind given that belong to the group's members other than the signed-in user. */
    private List<Object> others(String groupID, Class<?> kind) {
        List<Object> out = new ArrayList<>();
        Group group = groups.get(groupID);
        for (Object[] entry : listeners) {
            if (kind.isInstance(entry[0]) && entry[1] != null && !entry[1].equals(loginUser)
                    && group != null && group.members.contains(entry[1])) {
                out.add(entry[0]);
            }
        }
        return out;
    }

    private void deliver(Runnable runnable) {
        post(runnable);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    private <T> void succeed(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(value);
                }
            });
        }
    }

    private void fail(final Object callback, final int code, final String desc) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback instanceof V2TIMCallback) {
                        ((V2TIMCallback) callback).onError(code, desc);
                    } else {
                        ((V2TIMValueCallback<?>) callback).onError(code, desc);
                    }
                }
            });
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
