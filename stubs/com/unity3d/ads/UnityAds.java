// Stand-in for Unity Ads UnityAds (its enums only).
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsLoadError {
        /**
         * Only INITIALIZE_FAILED, where the real enum also has values such as NO_FILL and TIMEOUT.
         */
        INITIALIZE_FAILED
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
