package org.garlebex.mio.billing;

/**
 * 小米计费配置参数
 */
public class Constants {
    // 媒体id
    public static String APP_ID = "YOUR_APP_ID";
    // 媒体key
    public static String APP_KEY = "YOUR_APP_KEY";
    // 媒体密钥 appsecret
    public static String APP_SECRET = "YOUR_APP_SECRET";
}
