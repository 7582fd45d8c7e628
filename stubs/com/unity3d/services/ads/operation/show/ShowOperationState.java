// Stand-in for Unity Ads ShowOperationState: b marks the show started, d records how it completed.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public String startedPlacement;
    public UnityAds.UnityAdsShowCompletionState completion;

    public static void b(ShowOperationState state, String placementId) {
        state.startedPlacement = placementId;
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        state.completion = completion;
    }
}
