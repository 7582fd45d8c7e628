// Stand-in for Unity Ads UnityAdsImplementation: without the SDK every load fails.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsImplementation {
    public static void a(IUnityAdsLoadListener listener, String placementId) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAds.UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized.");
    }
}
