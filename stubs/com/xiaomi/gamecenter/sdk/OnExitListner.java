// Stand-in for the Xiaomi game-center SDK (see README).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
