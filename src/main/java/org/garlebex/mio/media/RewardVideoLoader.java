/*
 * Acts as the load listener for reward video ads and passes every method body to Vmp.call1 under a
 * fixed number. Each call's argument array holds the receiver first (for instance methods),
 * followed by the parameters. Load results arrive through onRewardVideoAdLoaded and
 * onRewardVideoAdLoadError. Playback events such as shown, reward, skip, close and error arrive
 * through the inner RewardVideoInteractionListener. The static reward, close and fail string
 * triples and the isComplete flag are shared by all instances.
 */
package org.garlebex.mio.media;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.garlebex.vmp.Vmp;

public class RewardVideoLoader implements MMAdRewardVideo.RewardVideoAdListener {

    private MMAdRewardVideo mVideoAdWorker;
    private MMAdConfig adConfig;
    private Activity hActivity;
    private boolean isPlayOnLoad = false;
    /**
     * Static, so one completion flag is seen by every loader and every listener; isPlayOnLoad, by
     * contrast, is per instance and starts false.
     */
    private static boolean isComplete = false;

    public static String rewardId;
    public static String rewardObject;
    public static String rewardFunction;
    public static String rewardCloseId;
    public static String rewardCloseObject;
    public static String rewardCloseFunction;
    public static String rewardFailId;
    public static String rewardFailObject;
    public static String rewardFailFunction;

    // Setter for isComplete, reached by name from the protected listener code
    static boolean access$002(boolean value) {
        // The value is boxed into the array, and the result is cast to Boolean and unboxed; a null
        // result would throw NullPointerException and a non-Boolean result a ClassCastException.
        return (Boolean) Vmp.call1(157, new Object[]{value});
    }

    /**
     * sendMessage takes obj, method, id while setCallback takes id, obj, method; callers must keep
     * each order, since all three are plain Strings and a swap compiles silently.
     */
    public static void sendMessage(String obj, String method, String id){
        Vmp.call1(158, new Object[]{obj, method, id});
    }
    public static void setCallback(String id, String obj, String method){
        Vmp.call1(159, new Object[]{id, obj, method});
    }
    /**
     * Passes this with the activity so the routed code can reach this instance's fields.
     */
    public void init(Activity activity) {
        Vmp.call1(160, new Object[]{this, activity});
    }
    
    public void loadVideo() {
        Vmp.call1(161, new Object[]{this});
    }

	/**
	 * Non-static inner class, so each instance holds its enclosing loader; the this it passes is
	 * the listener itself, not the loader.
	 */
	private class RewardVideoInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {

        @Override
        public void onAdShown(MMRewardVideoAd adWorker) {
            Vmp.call1(124, new Object[]{this, adWorker});
        }

		@Override
        public void onAdReward(MMRewardVideoAd adWorker, MMAdReward reward) {
            Vmp.call1(123, new Object[]{this, adWorker, reward});
        }

		@Override
        public void onAdVideoComplete(MMRewardVideoAd adWorker) {
            Vmp.call1(125, new Object[]{this, adWorker});
        }

        @Override
        public void onAdVideoSkipped(MMRewardVideoAd adWorker) {
            Vmp.call1(126, new Object[]{this, adWorker});
        }

		@Override
        public void onAdClicked(MMRewardVideoAd adWorker) {
            Vmp.call1(120, new Object[]{this, adWorker});
        }

		@Override
        public void onAdClosed(MMRewardVideoAd adWorker) {
            Vmp.call1(121, new Object[]{this, adWorker});
        }

        @Override
        public void onAdError(MMRewardVideoAd adWorker, MMAdError error) {
            Vmp.call1(122, new Object[]{this, adWorker, error});
        }
    }
	/**
	 * Passes the loaded ad together with this loader, so the routed code can pair the ad with this
	 * instance's state.
	 */
	@Override
	public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {
        Vmp.call1(163, new Object[]{this, rewardVideoAd});
	}

    @Override
    public void onRewardVideoAdLoadError(MMAdError error) {
        Vmp.call1(162, new Object[]{this, error});
    }
}
