// Stand-in for the Xiaomi ad mediation SDK (see README): the real SDK replaces it in an app build.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
