/*
 * Holds the ad app id, app name, ad position ids, main activity class name, token, key and the
 * banner loop flag as static fields. All but APP_TOKEN and APP_KEY are public and non-final, so
 * any class can overwrite them at run time.
 */
package org.garlebex.mio.media;

public class Constants {
    // 填写AndroidManifest.xml中meta-data标签指定的app id
    public static String APP_ID = "YOUR_APP_ID";
    // 下边的是广告平台的信息，请从集成文档或广告平台查询
    public static String APP_NAME = "小枪手";
    public static String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    public static String INTER_POS_ID = "YOUR_INTER_POS_ID";
    public static String NATIVE_POS_ID = "0";
    public static String VIDEO_POS_ID = "YOUR_VIDEO_POS_ID";
    // 填写程序的主Activity名称
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
    public static final String APP_TOKEN = "fake_app_token";
    public static final String APP_KEY = "fake_app_key";
    // 是否更新banner
    public static boolean IS_BANNER_LOOP = false;
}
