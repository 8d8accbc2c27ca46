// Stand-in for the Xiaomi game-center SDK (see README).
package com.xiaomi.gamecenter.sdk;

public interface OnRealNameVerifyProcessListener {
    void closeProgress();
    void onFailure();
    void onSuccess();
}
