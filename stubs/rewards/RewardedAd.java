// Stand-in for an ad SDK rewarded ad (renamed package rewards).
package rewards;

public class RewardedAd {
}
