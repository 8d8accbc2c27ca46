// Stand-in for the Xiaomi game-center SDK (see README): the real SDK replaces it in an app build.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
