// Stand-in for an ad SDK holder of the reward listener (renamed package rewards).
package rewards;

public class RewardCallbackHolder {
    public Listener listener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
