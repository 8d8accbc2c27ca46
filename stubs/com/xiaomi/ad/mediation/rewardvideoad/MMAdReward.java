// Stand-in for the Xiaomi ad mediation SDK (see README).
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
