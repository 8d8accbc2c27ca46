// Stand-in for the Xiaomi game-center SDK (see README): the real SDK replaces it in an app build.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> list, int code);
    void onMiSplashEnd();
}
