// Stand-in for the Xiaomi game-center SDK (see README): the real SDK replaces it in an app build.
package com.xiaomi.gamecenter.sdk;

public interface OnRealNameVerifyProcessListener {
    void closeProgress();
    void onFailure();
    void onSuccess();
}
