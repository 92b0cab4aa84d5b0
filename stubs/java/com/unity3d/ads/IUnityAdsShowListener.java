// Plain stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads), not that SDK: no registry here
// serves it. It acts as an ad network with no ad to give.
package com.unity3d.ads;

public interface IUnityAdsShowListener {

    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
