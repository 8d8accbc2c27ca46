// Stand-in for the Xiaomi game-center SDK (see README).
package com.xiaomi.gamecenter.sdk;

/** The answer codes that the listeners get. */
public class MiErrorCode {
    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_CANCEL = -12;
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_CANCEL = -18;
    public static final int EXIT = 10001;
}
